/*
 * Supplies a pull-to-refresh indicator for SwipeRefresh: a composable that takes the swipe state
 * and trigger distance and draws an accompanist SwipeRefreshIndicator in the light primary color.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * refreshingOffset matches the fixed 100dp trigger distance, so while refreshing the indicator
 * rests where a pull triggers; scale and largeIndication grow it with the pull and draw the larger
 * spinner.
 */
internal object ComposableSingletonsHome {
    // The trigger distance handed in by SwipeRefresh is ignored; a fixed 100dp is used instead.
    val homeRefreshIndicator: @Composable (state: SwipeRefreshState, distance: Dp) -> Unit =
        {state, _ ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = 100.dp,
                scale = true,
                contentColor = md_theme_light_primary,
                refreshingOffset = 100.dp,
                largeIndication = true)
        }
}
