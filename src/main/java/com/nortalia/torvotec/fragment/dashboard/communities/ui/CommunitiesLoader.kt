/*
 * Draws a loading placeholder for a communities screen: a full-width column of six repeated pairs
 * of rounded shimmer blocks, a short half-width bar above a tall full-width card. One shimmer
 * brush is made per column and shared by all twelve blocks, and a preview function renders the
 * loader.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torvotec.core.compose.shimmerBrush
import com.torvotec.core.compose.theme.md_layout_margin

@Composable
fun CommunitiesLoader() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()   // must fill width
    ) {
        // Built once, outside repeat, so every block paints with the same brush instead of calling
        // shimmerBrush twelve times.
        val shimmer = shimmerBrush()
        // The count is fixed at six pairs and does not depend on any data.
        repeat(6){
            // Padding comes before fillMaxWidth(0.5f), so the bar takes half of the width left
            // after the start margin; clip precedes background so the shimmer keeps the rounded
            // corners.
            Box(
                modifier = Modifier
                    .padding(start = md_layout_margin, top = md_layout_margin)
                    .fillMaxWidth(0.5f)                    // fixed percentage width
                    .height(20.dp)                     // fixed height
                    .clip(RoundedCornerShape(12.dp))
                    .background(shimmer)             // shimmer effect
            )
            // Padded on start and end, so the card spans the width between both margins.
            Box(
                modifier = Modifier
                    .padding(start = md_layout_margin, top = md_layout_margin, end = md_layout_margin)
                    .fillMaxWidth()                    // full width
                    .height(200.dp)                     // fixed height
                    .clip(RoundedCornerShape(12.dp))
                    .background(shimmer)             // shimmer effect
            ) {
            }
        }

    }
}

/**
 * Takes no arguments, since the loader has no state or inputs to supply.
 */
@Composable
@Preview
fun WorkLifeLoaderPreview() {
    CommunitiesLoader()
}
