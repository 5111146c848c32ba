/*
 * Holds two composable lambdas: a swipe-refresh indicator with fixed 100.dp trigger distance and
 * offset, large and scaled, in the light primary colour, and a lazy-list item that reserves 100.dp
 * of empty space.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * Each val is created once when the object is first used and then shared by every caller; the
 * spacer item reads nothing from its LazyItemScope and draws nothing but blank height.
 */
internal object ComposableSingletonsMarketplaceKt {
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

    // Bottom spacer item of the marketplace list
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }
}
