/*
 * Draws a row inside a ConstraintLayoutScope the caller passes in: a 36dp image, three stacked
 * texts to its right, and a small gray arrow at the far end. Content has to run inside the
 * ConstraintLayout content block that owns that scope, because createRefs and constrainAs belong
 * to it. The texts are chained top to bottom: title, then subtitle, then label. They all start at
 * the image's end edge, and the arrow is centred on the label.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.nortalia.torvotec.R
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_theme_text_secondary

class NutritionDetails1ConstraintLayoutContent(private val scope: ConstraintLayoutScope, private val iconRes : Int, private val title : String, private val subtitle : String, private val label : String) {
    @Composable
    fun Content() {
        with(scope) {
            // The references can be linked before their composables are emitted, as the title does
            // with the subtitle's top.
            val (firstText, secondText, thirdText, arrowImg, mainIcon) = createRefs()

            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
                    .constrainAs(mainIcon, NutritionDetails1ParentConstraints)
            )

            Text(
                text = title,
                color = md_theme_text_secondary,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .constrainAs(firstText) {
                        top.linkTo(parent.top)
                        // The title is linked to both the parent top and the subtitle top, so its
                        // vertical position also depends on the subtitle.
                        bottom.linkTo(secondText.top)
                        start.linkTo(mainIcon.end)
                    }
                    .padding(start = md_drawable_padding)

            )

            Text(
                text = subtitle,
                color = md_theme_text_secondary,
                style = MaterialTheme.typography.titleMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .constrainAs(secondText) {
                        top.linkTo(firstText.bottom)
                        start.linkTo(firstText.start)
                        end.linkTo(arrowImg.start)
                        // The subtitle stretches from the title's start to the arrow's start, so
                        // long text is cut to one ellipsized line instead of running under the
                        // arrow.
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = md_drawable_padding, end = md_drawable_padding)

            )


            Text(
                text = label,
                color = md_theme_text_secondary,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .constrainAs(thirdText) {
                        top.linkTo(secondText.bottom)
                        // Starting at the subtitle's start gives all three texts the same left
                        // edge, and each adds its own start padding inside its constrained box.
                        start.linkTo(secondText.start)
                    }
                    .padding(start = md_drawable_padding)

            )

            Icon(
                painter = painterResource(id = R.drawable.arrow_next),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(arrowImg) {
                        // Linking both top and bottom to the label centres the 12dp arrow
                        // vertically on the label line.
                        top.linkTo(thirdText.top)
                        bottom.linkTo(thirdText.bottom)
                        end.linkTo(parent.end)
                    }
                    .size(12.dp),
                tint = Color.Gray
            )
        }
    }
}
