/*
 * Lays out one row inside a caller's ConstraintLayoutScope: a 34dp icon at the parent start, a
 * value text after it, a one-line title under the value that stretches toward a gray arrow pinned
 * at the parent end. Each child is bound to its reference through a constraint block object. The
 * blocks that read other references are wrapped in remember, keyed on those references, so they
 * are rebuilt only when the references change. Content must run inside the ConstraintLayout that
 * owns the scope, since createRefs and constrainAs come from it.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.nortalia.torvotec.R
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_theme_text_secondary

// Content of the NutritionDetails ConstraintLayout: icon, value text, title text and arrow
class NutritionDetailsConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val iconRes: Int,
    private val value: String,
    private val title: String,
) {
    @Composable
    fun Content() {
        with(scope) {
            // The references are created on every pass, so each builds its constraints from
            // fresh ids.
            val (refVantage, refTitle, refType, refIcon) = createRefs()
            // The icon's block links only to the parent, so the shared object is passed directly
            // without remember.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(34.dp)
                    .constrainAs(
                        ref = refIcon,
                        constrainBlock = NutritionDetailsParentConstraints,
                    ),
            )
            // The value is bottom-linked to the title's top and the title is top-linked to the
            // value's bottom, so the two stack vertically beside the icon.
            Text(
                text = value,
                modifier = Modifier
                    .constrainAs(
                        ref = refVantage,
                        constrainBlock = remember(refTitle, refIcon) {
                            NutritionDetailsBelowConstraints(refTitle, refIcon)
                        },
                    )
                    .padding(
                        start = md_drawable_padding,
                    ),
                color = md_theme_text_secondary,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = title,
                modifier = Modifier
                    .constrainAs(
                        ref = refTitle,
                        constrainBlock = remember(refVantage, refType) {
                            // The title fills the span between the value's start and the arrow's
                            // start, so a title longer than that is cut to one line with an
                            // ellipsis.
                            NutritionDetailsBetweenConstraints(refVantage, refType)
                        },
                    )
                    .padding(
                        start = md_drawable_padding,
                        end = md_drawable_padding,
                    ),
                color = md_theme_text_secondary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            // The arrow is centered vertically on the title, not on the whole row.
            Icon(
                painter = painterResource(R.drawable.arrow_next),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(
                        ref = refType,
                        constrainBlock = remember(refTitle) {
                            NutritionDetailsCenteredConstraints(refTitle)
                        },
                    )
                    .size(12.dp),
                tint = Color.Gray,
            )
        }
    }
}
