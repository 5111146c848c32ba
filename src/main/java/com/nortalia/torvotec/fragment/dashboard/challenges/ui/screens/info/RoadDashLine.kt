/*
 * Draws a half-transparent white dashed line along the top edge of the drawing area, spanning its
 * full width.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

internal val RoadDashLine: DrawScope.() -> Unit = {
    val pathEffect = PathEffect.dashPathEffect(
        FloatArray(20) {
            if (it % 2 == 0)
                15f
            else
                30f
        }, 0f
    )
    drawLine(
        Color.White.copy(alpha = 0.5f),
        start = Offset(0f, 0f),
        end = Offset(this.size.width, 0f),
        strokeWidth = 4f,
        cap = StrokeCap.Round,
        pathEffect = pathEffect
    )
}
