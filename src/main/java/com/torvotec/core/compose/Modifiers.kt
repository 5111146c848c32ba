/*
 * Compose helpers: ifThen applies a modifier only when a condition holds. shimmerBrush returns a
 * gradient whose end point is read from an endless animation, so the caller recomposes on each
 * frame while the animation runs.
 */
package com.torvotec.core.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Applies block to this modifier only when condition holds.
 */
fun Modifier.ifThen(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

/**
 * A grey gradient that sweeps diagonally, again and again, for loading placeholders.
 */
@Composable
fun shimmerBrush(): Brush {
    // The middle stop is more transparent than the two ends, so one lighter band crosses the
    // gradient.
    val colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f))
    val translate by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer"
    )
    // The end point slides along the diagonal. At 500 ms translate is 500, so the gradient spans
    // (0,0) to (500,500) px, and it jumps back to 0 when each second restarts.
    return Brush.linearGradient(colors = colors, start = Offset.Zero, end = Offset(translate, translate))
}
