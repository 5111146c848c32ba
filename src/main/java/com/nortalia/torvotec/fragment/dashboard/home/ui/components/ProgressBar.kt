/*
 * Two Compose progress indicators, one circular and one linear, that animate toward the given
 * progress each time it changes. Each keeps a remembered target that starts at 0f and drives
 * animateFloatAsState with a fast-out-slow-in tween. A LaunchedEffect keyed on progress copies the
 * new value into that target after composition, so the first frame draws empty and the bar then
 * sweeps up. The circular version stacks an arc, two round caps and a faint full track; the linear
 * one is a clipped material bar.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun RoundedCircularProgress(
    /*
     *  Progress from 0 to 1
     */
    progress: Float,

    /*
     *  Progress Indictor Width
     */
    strokeWidth: Dp,

    /*
     *  Set the color indictor
     */
    color: Color,

    /*
     *  For styling
     */
    modifier: Modifier = Modifier,

    /*
     *  Animation Duration
     */
    duration: Int = 1500,
) {

    // Starts at 0f instead of progress so the first display animates up from empty; the
    // LaunchedEffect below sets the real target.
    var animatedProgress by remember {
        mutableStateOf(0f)
    }

    // With progress 0.75 and the default duration, the value moves from 0 to 0.75 over 1.5 s; a
    // later change animates from wherever the value currently is.
    val curPercentage = animateFloatAsState(
        targetValue = animatedProgress,
        animationSpec = tween(
            durationMillis = duration,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )

    // Children share one origin. The end cap rotates by 360 times the value, so 0.25 gives 90°,
    // the three o'clock point, matching an arc that begins at the top. The track is drawn last,
    // over the arc, at 10% alpha.
    Box(
        modifier = modifier
            .size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Progress arc
        CircularProgressIndicator(
            progress = curPercentage.value,
            modifier = Modifier
                .fillMaxSize(),
            color = color,
            strokeWidth = strokeWidth,
        )

        // Rounded cap at the start of the arc
        Spacer(
            Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.TopCenter)
                .size(strokeWidth)
                .background(color, CircleShape)
        )

        // Rounded cap at the end of the arc
        Spacer(
            Modifier
                .fillMaxSize()
                .rotate(360 * curPercentage.value) // moves the cap to the current progress angle
                .wrapContentSize(Alignment.TopCenter)
                .size(strokeWidth)
                .background(color, CircleShape)
        )

        // Faint full-circle track
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .fillMaxSize(),
            color = color.copy(alpha = 0.1f),
            strokeWidth = strokeWidth,
        )

        // Reruns only when progress changes, so recomposing with the same value does not restart
        // the animation.
        LaunchedEffect(progress) {
            animatedProgress = progress
        }
    }
}

@Composable
fun RoundedLinearProgressIndicator(
    /*
     *  Progress from 0 to 1
     */
    progress: Float,

    /*
     *  Progress Indictor Width
     */
    strokeWidth: Dp,

    /*
     *  Set the color indictor
     */
    color: Color,

    /*
     *  For styling
     */
    modifier: Modifier = Modifier
) {

    // Same empty-then-animate pattern as the circular version, but with a fixed 1000 ms duration.
    var animatedProgress by remember {
        mutableStateOf(0f)
    }

    val curPercentage = animateFloatAsState(
        targetValue = animatedProgress,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )


    // RoundedCornerShape(50) is a percentage, so both ends stay fully round at any strokeWidth.
    LinearProgressIndicator(
        progress = curPercentage.value,
        modifier = modifier
            .height(strokeWidth)
            .clip(RoundedCornerShape(50)),
        color = color,
        backgroundColor = color.copy(alpha = 0.1f)
    )

    LaunchedEffect(progress) {
        animatedProgress = progress
    }
}
