/*
 * Draws the content, then darkens its lower half with a vertical gradient. The gradient runs from
 * 30% black at the vertical middle to transparent at the bottom edge.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal object JourneySectionContentGradient : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        // Built in the cache scope, outside onDrawWithContent, so each redraw reuses the brush
        // until the cache rebuilds.
        val brush = Brush.verticalGradient(
            colors = listOf(Color.Black.copy(alpha = 0.3f), Color.Transparent),
            startY = drawScope.size.height / 2f,
            endY = drawScope.size.height
        )
        return drawScope.onDrawWithContent {
            drawContent()
            // For height 400, the rect spans y 200 to 400, matching the brush's range. SrcAtop
            // paints only over existing content pixels.
            drawRect(
                brush = brush,
                topLeft = Offset(0f, size.height / 2f),
                size = Size(size.width, size.height / 2f),
                blendMode = BlendMode.SrcAtop
            )
        }
    }
}
