package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
    outerChanged: Int,
    onRecomposed: () -> Unit,
    private val iconRes: Int,
    changed1: Int,
    private val value: String,
    private val title: String,
) : Function2<Composer, Int, Unit> {
    private val outerChanged: Int
    private val changed1: Int
    private val onRecomposed: Function0<Unit>
    init {
        this.outerChanged = outerChanged
        this.changed1 = changed1
        this.onRecomposed = onRecomposed
    }

    @Composable
    override operator fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // The body runs unless the flags report no change (the masked bits equal 2) while the
        // composer is allowed to skip.
        if (changedFlags and 11 xor 2 != 0 || !composer.skipping) {
            // The hash is read before reset so that any change to the helpers made during this
            // pass can be detected at the end.
            val previousHash = scope.helpersHashCode
            scope.reset()
            // Skip check of the layout content against the scope
            val dirty = outerChanged shr 3 and 112 or 8
            // If the flags do not yet say whether the scope changed, the composer is asked: 4
            // marks it changed, 2 marks it unchanged.
            val scopeDirty = if (dirty and 14 == 0) dirty or (if (composer.changed(scope)) 4 else 2) else dirty
            if (scopeDirty and 91 != 18 || !composer.skipping) {
                with(
                    receiver = scope,
                ) {
                    // The references are created after reset, so every pass builds its constraints
                    // from fresh ids.
                    val (refVantage, refTitle, refType, refIcon) = createRefs()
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
                    // The value and title texts link to each other, which stacks the value above
                    // the title, beside the icon.
                    Text(
                        text = value,
                        modifier = Modifier
                            .constrainAs(
                                ref = refVantage,
                                constrainBlock = remember(refTitle, refIcon) {
                                    // remember, keyed on the references, reuses the constraint
                                    // object while they stay equal instead of building a new one
                                    // on every pass.
                                    NutritionDetailsBelowConstraints(refTitle, refIcon)
                                },
                            )
                            .padding(
                                start = md_drawable_padding,
                            ),
                        color = md_theme_text_secondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // A single line with ellipsis and a filled width keeps a long title from
                    // overlapping the arrow.
                    Text(
                        text = title,
                        modifier = Modifier
                            .constrainAs(
                                ref = refTitle,
                                constrainBlock = remember(refVantage, refType) {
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
            } else {
                composer.skipToGroupEnd()
            }
            // onRecomposed is called only when the hash has changed during this pass.
            if (previousHash != scope.helpersHashCode) {
                onRecomposed()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
