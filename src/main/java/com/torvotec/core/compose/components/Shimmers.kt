/*
 * Draws a loading placeholder as a column of rounded boxes painted with a brush from shimmerBrush:
 * a half-width bar, a wider bar, and a row of two equal cards. One brush is created per
 * composition and shared by all four boxes, so they all paint with the same brush. The preview
 * function only renders the loader with no arguments.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torvotec.core.compose.shimmerBrush
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin

@Composable
fun HorizontalShimmerLoader() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Created once inside the column and reused by each box below, so the boxes share one
        // brush instead of each calling shimmerBrush.
        val brush = shimmerBrush()


        // Placeholder lines: a half-width heading followed by a wider text line,
        // then a row of two card placeholders.
        Box(
            modifier = Modifier
                .padding(start = md_layout_margin, top = md_layout_margin)
                .fillMaxWidth(0.5f)
                .height(md_section_margin)
                .clip(RoundedCornerShape(8.dp))
                .background(brush = brush)
        )

        Box(
            modifier = Modifier
                .padding(start = md_layout_margin, top = md_layout_margin)
                .fillMaxWidth(0.85f)
                .height(md_layout_margin)
                .clip(RoundedCornerShape(8.dp))
                .background(brush = brush)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each card has weight 1f, so the two split equally the row width left after their
            // paddings and the trailing spacer; aspectRatio 1.25f then sets height to width
            // divided by 1.25, so a 200dp-wide card is 160dp tall.
            repeat(2) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = md_layout_margin,
                            top = md_layout_margin,
                            bottom = md_layout_margin
                        )
                        .weight(1f)
                        .aspectRatio(1.25f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush = brush)
                )
            }

            // Gives the right-hand card a right margin equal to the start paddings, since each
            // card pads only its start side.
            Spacer(modifier = Modifier.width(md_layout_margin))
        }


    }
}

@Composable
fun ShimmerLoaderPreview() {
    HorizontalShimmerLoader()
}
