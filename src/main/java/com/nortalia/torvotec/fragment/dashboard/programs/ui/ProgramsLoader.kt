/*
 * Draws a loading placeholder for a programs list as a column of shimmer blocks, each pair being a
 * half-width title bar above a full-width card. A single brush from shimmerBrush is created once
 * and shared by every block, so all of them paint with the same brush.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.torvotec.core.compose.theme.md_layout_margin

@Composable
fun ProgramsLoader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val brush = shimmerBrush()
        // Six repetitions produce twelve boxes: six title bars and six cards.
        repeat(6) {
            // Title bar is padded on start and top only, so its right edge stops at half the
            // column width.
            Box(
                modifier = Modifier
                    .padding(
                        start = md_layout_margin,
                        top = md_layout_margin
                    )
                    .fillMaxWidth(0.5f)
                    .height(20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(brush)
            )

            // End padding keeps the card inset on both sides, and clipping before background
            // confines the brush to the 12dp rounded shape.
            Box(
                modifier = Modifier
                    .padding(
                        start = md_layout_margin,
                        top = md_layout_margin,
                        end = md_layout_margin
                    )
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(brush)
            ) {}
        }
    }
}

/**
 * Renders the loader alone, since it takes no parameters.
 */
@Composable
fun ProgramsLoaderPreview() {
    ProgramsLoader()
}
