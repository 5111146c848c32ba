/*
 * Holds one composable lambda that fills a swipe-refresh indicator slot, taking the refresh state
 * and a Dp and drawing a large, scaling indicator in the light primary colour.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * The caller's Dp is dropped and 100.dp is used for both threshold and resting offset, so pull
 * distance is fixed here.
 */
internal object ComposableSingletonsTopicsKt {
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
