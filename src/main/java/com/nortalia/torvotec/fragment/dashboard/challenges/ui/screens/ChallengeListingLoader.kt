/*
 * Draws a loading placeholder shaped like a list of challenges: five fixed-height rows, each with
 * a square block beside a column of three line blocks, all painted with one shimmer brush. The
 * function takes no parameters and keeps no state, so it can be placed wherever the list would
 * appear.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torvotec.core.compose.shimmerBrush
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin

/**
 * Fills the whole available space and stacks the rows from the top. The layout does not scroll, so
 * rows that do not fit are cut off.
 */
@Composable
fun ChallengeListingShimmerLoader() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The brush is created once, outside the loop, so every placeholder block in all five rows
        // paints with the same brush value.
        val brush = shimmerBrush()
        // The row count is fixed and does not depend on any data.
        repeat(5) {
            // There is no bottom padding here, so the gap between rows comes only from the next
            // row's top margin. Each row therefore uses md_layout_margin plus 100dp of height.
            Box(
                modifier = Modifier
                    .padding(start = md_layout_margin, top = md_layout_margin, end = md_layout_margin)
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Padding comes before fillMaxHeight, so the square fills the 100dp row minus
                    // two md_drawable_padding, and aspectRatio makes its width equal. For example,
                    // an 8dp padding gives an 84dp square. Clip comes before background, so the
                    // fill takes the rounded shape.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = md_drawable_padding,
                                top = md_drawable_padding,
                                end = md_drawable_padding,
                                bottom = md_drawable_padding
                            )
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .background(brush = brush)
                    )

                    // This column gets only the width left beside the square, so the fillMaxWidth
                    // bars below stretch across that remainder, not the full row.
                    Column (
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The taller bar stands in for a title line. Padding comes before clip, so
                        // the spacing stays outside the rounded fill.
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = md_drawable_padding,
                                    top = md_drawable_padding,
                                    end = md_drawable_padding,
                                    bottom = md_drawable_padding
                                )
                                .height(20.dp)
                                .fillMaxWidth()
                                .clip(shape = RoundedCornerShape(8.dp))
                                .background(brush = brush)
                        )
                        // A shorter bar sized like a secondary line, with the same padding and
                        // rounding as the others.
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = md_drawable_padding,
                                    top = md_drawable_padding,
                                    end = md_drawable_padding,
                                    bottom = md_drawable_padding
                                )
                                .height(12.dp)
                                .fillMaxWidth()
                                .clip(shape = RoundedCornerShape(8.dp))
                                .background(brush = brush)
                        )

                        // A second short bar matching the one above, making three stacked lines in
                        // total.
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = md_drawable_padding,
                                    top = md_drawable_padding,
                                    end = md_drawable_padding,
                                    bottom = md_drawable_padding
                                )
                                .height(12.dp)
                                .fillMaxWidth()
                                .clip(shape = RoundedCornerShape(8.dp))
                                .background(brush = brush)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the loader with no arguments, since it needs no inputs.
 */
@Composable
fun ChallengeListingShimmerLoaderPreview() {
    ChallengeListingShimmerLoader()
}
