package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_theme_light_primary

// The supplied trigger distance is ignored; a fixed 100.dp is used instead.
val allChallengesLambda1: @Composable (SwipeRefreshState, Dp) -> Unit =
    { state, _ ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = 100.dp,
            scale = true,
            contentColor = md_theme_light_primary,
            refreshingOffset = 100.dp,
            largeIndication = true
        )
    }
