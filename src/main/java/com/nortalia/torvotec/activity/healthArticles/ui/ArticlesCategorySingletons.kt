/*
 * Holds one swipe-refresh indicator lambda: a large Accompanist indicator in the light theme's
 * primary color that scales in as it appears.
 */
package com.nortalia.torvotec.activity.healthArticles.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_theme_light_primary

private object ArticlesCategorySingletons {
    /**
     * The offset parameter is discarded, so the caller's offset has no effect. A 100 dp pull
     * triggers refresh, and the indicator rests 100 dp down while refreshing.
     */
    @Suppress("COMPOSABLE_FUNCTION_RETURN_TYPE")
    val swipeRefreshIndicator:
            @Composable ((state: SwipeRefreshState, indicatorOffset: Dp) -> Unit) =
        { state: SwipeRefreshState, _: Dp ->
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
