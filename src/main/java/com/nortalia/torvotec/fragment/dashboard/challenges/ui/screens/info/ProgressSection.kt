/*
 * Draws a challenge progress card: a coloured backdrop band with an elevated card laid over it.
 * The card holds a title and subtitle row, a rounded progress bar and a caption. ProgressSection
 * turns the layout's colour string into a Compose colour and passes it through
 * ProgressSectionContent to Progress; the preview sends a sample LayoutProgress down the same
 * path. Progress measures its own size after layout and uses it to set the backdrop's height, so
 * the band follows the card's height from the next recomposition on.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutProgress
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeInfoViewModel
import com.nortalia.torvotec.fragment.dashboard.home.ui.components.RoundedLinearProgressIndicator
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_secondary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary

@Composable
fun Progress(color: Color = Color.Transparent, layout: LayoutProgress) {

    // Measured pixel size of the whole box. It starts at zero, so the backdrop has no height in
    // the first frame; writing the real size in onGloballyPositioned triggers a recomposition with
    // the real height.
    var size by remember {
        mutableStateOf(Size.Zero)
    }

    BoxWithConstraints(Modifier
        .fillMaxWidth()
        .onGloballyPositioned { coordinates ->
            size = coordinates.size.toSize()
        }) {


        // Converts the measured pixels to dp for the band height, for example a 400 px tall box at
        // density 2 gives 0.55 × 400 = 220 px, which is 110 dp.
        var density = LocalDensity.current
        // Colored backdrop behind the upper part of the card
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(density.run { (size.height * 0.55f).toDp() })
                .background(color), contentAlignment = Alignment.TopStart
        ) {


        }
        // The backdrop and the card are stacked children of BoxWithConstraints, and the card comes
        // later, so it is drawn on top and the band shows only behind its upper part.
        CardElevated(
            modifier = Modifier.padding(
                start = md_layout_margin, end = md_layout_margin, bottom = md_drawable_padding
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = md_text_margin, vertical = 0.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,

                ) {


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // SpaceBetween pushes the title to the left edge and the subtitle to the
                    // right; a null title or subtitle is shown as empty text.
                    Text(
                        text = layout.title ?: "",
                        color = md_theme_text_secondary,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Text(
                        text = layout.subtitle ?: "",
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium

                    )


                }

                // Treats value as a percentage, so 50 gives 0.5, a half-filled bar, and 100 fills
                // it.
                val progressValue = (layout.value / 100f)

                // RoundedCornerShape(50) is a 50 percent corner radius, which gives the bar
                // pill-shaped ends.
                RoundedLinearProgressIndicator(
                    progress = progressValue,
                    strokeWidth = 10.dp,
                    color = md_theme_light_secondary,
                    modifier = Modifier.padding(top = md_layout_margin)
                        .fillMaxWidth().clip(
                        RoundedCornerShape(50)
                    )
                )



                Text(
                    text = layout.caption ?: "",
                    modifier = Modifier.padding(top = md_layout_margin),
                    color = md_theme_text_secondary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )


            }

        }


    }


}


@Composable
fun ProgressSection(
    layout: LayoutProgress,
    challengeDetail: ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Data
) {


    // parseColor accepts strings such as "#4CAF50" or "#AARRGGBB" and throws
    // IllegalArgumentException for text it cannot parse.
    ProgressSectionContent(
        color = Color(android.graphics.Color.parseColor(layout.color)),
        layout = layout
    )
}

@Composable
fun ProgressSectionContent(
    color: Color = Color.Transparent,
    layout: LayoutProgress
) {


    // When the caller leaves out color, the transparent default makes the backdrop band invisible.
    Progress(color = color, layout = layout)
}

@Composable
fun ProgressSectionPreview() {


    AppTheme {

        Column(
            modifier = Modifier.padding(md_layout_margin)
        ) {
            // No colour is passed, so the backdrop is transparent here; the sample's colour string
            // is parsed only by ProgressSection.
            ProgressSectionContent(
                layout = LayoutProgress(
                    title = "Title",
                    subtitle = "Subtitle",
                    caption = "Caption",
                    color = "#4CAF50",
                    value = 50
                )
            )
        }
    }

}
