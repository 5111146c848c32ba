/*
 * Keeps two empty composable lambdas in one object, so passing either to a slot renders nothing.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.past

import androidx.compose.runtime.Composable

object ComposableSingletons_PastChallengesKt {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}
}
