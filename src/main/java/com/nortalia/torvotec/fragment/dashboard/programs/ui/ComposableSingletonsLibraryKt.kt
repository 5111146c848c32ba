/*
 * Holds one composable lambda with the (SwipeRefreshState, Dp) shape of a swipe-refresh indicator
 * slot; it draws a large, scaling indicator tinted with the light theme's primary colour.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * Both the trigger distance and the refreshing offset are fixed at 100.dp here, so the indicator's
 * threshold and resting position stay the same whatever Dp the caller hands in.
 */
internal object ComposableSingletonsLibraryKt {
    // Pull-to-refresh indicator; the trigger distance passed in is not used
    internal val lambda_1: @Composable (SwipeRefreshState, Dp) -> Unit = { state, _ ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = 100.dp,
            scale = true,
            contentColor = md_theme_light_primary,
            refreshingOffset = 100.dp,
            largeIndication = true
        )
    }
}
