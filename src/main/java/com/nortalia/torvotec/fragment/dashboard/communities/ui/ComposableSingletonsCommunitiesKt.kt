package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_theme_light_primary

// Shared composable lambdas used by the communities screen.
internal object ComposableSingletonsCommunitiesKt {
    /**
     * Fills all the space offered and shows SocialContent, called without arguments, in a single
     * column.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            SocialContent()
        }
    }

    // Refresh indicator; the trigger distance passed in is ignored in favour of a fixed one.
    internal val lambda_2: @Composable (SwipeRefreshState, Dp) -> Unit = { state, _ ->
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
