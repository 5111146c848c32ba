/*
 * Animates a background color toward the color of the selected milestone.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutMilestone

private suspend fun animateMilestoneBackground(
    animatedBackgroundColor: Animatable<Color, AnimationVector4D>,
    milestone: LayoutMilestone,
    selectedIndex: Int
) {
    // Suspends until the 500 ms tween ends. A null backgroundColor falls back to opaque black. An
    // unparseable color string throws IllegalArgumentException, and so does an index outside
    // milestones.
    animatedBackgroundColor.animateTo(
        targetValue = Color(
            android.graphics.Color.parseColor(milestone.milestones[selectedIndex].backgroundColor ?: "#000000")
        ),
        animationSpec = tween(durationMillis = 500)
    )
}
