package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Two GradientEdge calls take the same pair of colours in reverse order.
 */
private data class MarqueeGradientRow(
    private val color: Color,
    @Suppress("unused")
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            GradientEdge(color, Color.Transparent)
            // Weight 1 with fill true makes the spacer take the leftover width, pushing the
            // trailing edge to the far side.
            Spacer(Modifier.weight(1f))
            GradientEdge(Color.Transparent, color)
        }
}
