/*
 * Holds reusable composable lambdas for the calendar screen as properties of one object, so each
 * lambda is created once and passed around by reference. The lambdas cover a swipe-refresh
 * indicator, spacing and message items for a lazy list, a title for a row, and empty column
 * content. They share no state and need no call order; callers choose which one to pass into a
 * slot.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_primary

// Shared composable lambdas used by the calendar screen.
internal object ComposableSingletonsCalendarKt {
    // Refresh indicator; the trigger distance passed in is ignored in favour of a fixed one.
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

    /**
     * Emits one spacer of height md_drawable_padding as a lazy list item. lambda_4 draws the same
     * thing as a separate value, so changing one leaves the other alone.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(md_drawable_padding))
    }

    /**
     * Fills the full width and is inset by md_layout_margin on start, top and end but not bottom.
     * The text is read from resources during composition, so it follows the current locale.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        CalendarEventSectionMessage(
            Modifier
                .fillMaxWidth()
                .padding(start = md_layout_margin, top = md_layout_margin, end = md_layout_margin),
            stringResource(R.string.android_no_more_calendar_events)
        )
    }

    /**
     * Same spacer as lambda_2, kept as its own value.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(md_drawable_padding))
    }

    /**
     * Takes its color from the fixed light primary rather than MaterialTheme, so it stays that
     * color under any color scheme. Only its typography comes from the theme.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.android_calendar),
            color = md_theme_light_primary,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * Composes nothing, for a column slot that needs content but has no children.
     */
    internal val lambda_6: @Composable ColumnScope.() -> Unit = {}

    /**
     * Also empty, the same as lambda_6.
     */
    internal val lambda_7: @Composable ColumnScope.() -> Unit = {}
}
