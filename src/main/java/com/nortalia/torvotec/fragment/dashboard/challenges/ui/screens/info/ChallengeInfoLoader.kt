/*
 * Draws a static skeleton of rounded placeholder boxes that are all painted with the brush from
 * shimmerBrush. A centred header block holds a square cover placeholder and a title bar. Below it
 * come two identical rows, each with a square thumbnail and three text bars. The composable takes
 * no data, so its layout depends only on the available width and the theme padding constants.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torvotec.core.compose.shimmerBrush
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin

/**
 * Takes no parameters, so callers can only place it; any change to its shape has to be made here.
 */
@Composable
fun ChallengeInfoShimmerLoader() {

    // The outer column aligns its children to the top and start, and the header column below sets
    // its own alignment to override this.
    Column(
        modifier = Modifier.fillMaxWidth()
            .scrollable(
                state = rememberScrollState(),
                orientation = Orientation.Vertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One brush is created here and passed to every placeholder box, so all boxes are painted
        // with the same brush object.
        val shimmerColorShades = shimmerBrush()

        // Centres the cover and title placeholders horizontally. The rows below stay start-aligned
        // because they sit in the outer column.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Challenge cover image
            Box(
                modifier = Modifier
                    .padding(
                        start = md_drawable_padding,
                        top = md_layout_margin,
                        end = md_drawable_padding,
                        bottom = md_drawable_padding
                    )
                    .fillMaxWidth(0.33f)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush = shimmerColorShades)
            )

            // Challenge Name
            Box(
                modifier = Modifier
                    .padding(
                        start = md_drawable_padding,
                        top = md_drawable_padding,
                        end = md_drawable_padding,
                        bottom = md_drawable_padding
                    )
                    .height(30.dp)
                    .fillMaxWidth(0.75f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush = shimmerColorShades)
            )
        }

        // Emits exactly two row placeholders; the count is fixed and has nothing to do with any
        // real data size.
        repeat(2) {
            // Each row has a fixed 100dp height, and the thumbnail's fillMaxHeight resolves
            // against that height. The rows get top padding but no bottom padding, so the gap
            // between them comes only from md_layout_margin.
            Box(
                modifier = Modifier
                    .padding(start = md_layout_margin,
                        top = md_layout_margin,
                        end = md_layout_margin)
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Padding is applied before fillMaxHeight and aspectRatio, so the square's
                    // side is 100dp minus twice md_drawable_padding. For example, with 8dp padding
                    // the thumbnail is 84dp on each side.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = md_drawable_padding,
                                top = md_drawable_padding,
                                end = md_drawable_padding,
                                bottom = md_drawable_padding
                            )
                            .fillMaxHeight()
                            .aspectRatio(1.0f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush = shimmerColorShades)
                    )

                    // This column is measured after the thumbnail, so the fillMaxWidth of its bars
                    // fills only the width left over in the row.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This 20dp bar is the tallest of the three text bars, with each of the
                        // two bars below it 12dp. Inside the 100dp row, the three bars plus their
                        // paddings must fit, or the lower bars are cut short.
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
                                .clip(RoundedCornerShape(8.dp))
                                .background(brush = shimmerColorShades)
                        )

                        // This bar is identical to the one that follows, and both repeat the same
                        // padding and 8dp corner clipping as every other placeholder.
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
                                .clip(RoundedCornerShape(8.dp))
                                .background(brush = shimmerColorShades)
                        )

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
                                .clip(RoundedCornerShape(8.dp))
                                .background(brush = shimmerColorShades)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the loader with no arguments, so the preview shows exactly what callers get at runtime.
 */
@Preview
@Composable
fun ChallengeInfoShimmerLoaderPreview() {
    ChallengeInfoShimmerLoader()
}
