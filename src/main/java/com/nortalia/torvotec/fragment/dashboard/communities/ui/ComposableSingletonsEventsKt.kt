/*
 * Holds two reusable composable lambdas for the events screen: a gap item for a lazy layout and a
 * wrapper that draws EventsGroup.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvotec.core.compose.theme.md_layout_margin

// Shared composable lambdas used by the events screen.
internal object ComposableSingletonsEventsKt {
    /**
     * Sets width rather than height, so it only separates items laid out side by side.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(md_layout_margin))
    }

    internal val lambda_2: @Composable () -> Unit = {
        EventsGroup()
    }
}
