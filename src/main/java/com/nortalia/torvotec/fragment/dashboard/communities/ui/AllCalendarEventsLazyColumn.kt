/*
 * Builds the contents of a lazy column that lists every calendar entry with its events. Each entry
 * in calendar.data adds a leading item, then a sticky header with its title, then either one
 * CalendarEventSection row per event or one placeholder item when it has no events. A final item
 * closes the list. Because the class is a Function1<LazyListScope, Unit>, it can be passed to a
 * lazy list as its content function.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.fragment.dashboard.communities.dto.Calendar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_text_secondary

internal class AllCalendarEventsLazyColumn(
    private val calendar: Calendar
) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // Each entry adds 2 + max(events.size, 1) list items. For example, entries with 3 and 0
        // events, plus the closing item, give 5 + 3 + 1 = 9 items.
        for (item in calendar.data) {
            lazyColumn.item(
                content = ComposableSingletonsCalendarKt.lambda_2
            )
            // The opaque white background keeps rows that scroll under the pinned header from
            // showing through it, and a null title shows as empty text.
            lazyColumn.stickyHeader {
                Text(
                    text = item.displayTitle ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(
                            start = md_layout_margin,
                            top = md_layout_margin,
                            end = md_layout_margin,
                            bottom = md_layout_margin
                        ),
                    color = md_theme_text_secondary,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            if (item.events.isNotEmpty()) {
                val selectedEventsData = item.events
                // The first row of an entry gets no top padding and later rows get
                // md_layout_margin, so with 3 events the top paddings are 0, margin and margin.
                lazyColumn.items(selectedEventsData.size) { page: Int ->
                    val top = if (page > 0) md_layout_margin else 0.dp
                    val formThisDate = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = md_layout_margin,
                            top = top,
                            end = md_layout_margin
                        )
                    CalendarEventSection(
                        modifier = formThisDate,
                        event = selectedEventsData[page]
                    )
                }
            } else {
                lazyColumn.item(
                    content = ComposableSingletonsCalendarKt.lambda_3
                )
            }
        }
        lazyColumn.item(
            content = ComposableSingletonsCalendarKt.lambda_4
        )
    }
}
