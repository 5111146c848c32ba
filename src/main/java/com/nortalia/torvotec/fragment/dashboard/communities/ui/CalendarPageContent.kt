/*
 * Draws one page of calendar events: the title of calendar.data[page], followed by content chosen
 * by the type of state. NoEvents shows only a fixed-height message, and SingleEvent shows the
 * first event plus the no-more-events message. MultipleEvents lists every event, and
 * MultipleEventsWithMessage shows the first event plus a count of the rest. Any other state leaves
 * just the title. The caller must keep page a valid index into calendar.data, and must pass a
 * state that suits that entry's number of events.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.communities.dto.Calendar
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_text_secondary

@Composable
internal fun CalendarPageContent(
    calendar: Calendar,
    page: Int,
    state: CalendarEventState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null displayTitle renders as empty text, and a page outside calendar.data fails at
        // this line.
        Text(
            text = calendar.data[page].displayTitle ?: "",
            modifier = Modifier
                .fillMaxWidth(),
            color = md_theme_text_secondary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        if (state is CalendarEventState.NoEvents) {
            // A fixed height of seven section margins plus one drawable padding gives the
            // empty-page message a set size.
            val height = (md_section_margin * 7 + md_drawable_padding)
            CalendarEventSectionMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .padding(
                        top = md_layout_margin
                    ),
                message = stringResource(R.string.android_no_more_calendar_events)
            )
        } else if (state is CalendarEventState.SingleEvent) {
            // This reads events[0], so this state needs at least one event on the page.
            CalendarEventSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = md_layout_margin
                    ),
                event = calendar.data[page].events[0]
            )
            // The no-more-events message follows the single event to show that nothing else is on
            // this page.
            CalendarEventSectionMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = md_layout_margin
                    ),
                message = stringResource(R.string.android_no_more_calendar_events)
            )
        } else if (state is CalendarEventState.MultipleEvents) {
            val selectedEventsData = calendar.data[page].events
            // The closed range 0..size-1 covers each event once, and an empty list gives 0..-1,
            // which draws nothing.
            val indices = 0..selectedEventsData.size - 1
            for (item in indices) {
                CalendarEventSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = md_layout_margin
                        ),
                    event = selectedEventsData[item]
                )
            }
        } else if (state is CalendarEventState.MultipleEventsWithMessage) {
            // Only the first event is drawn here, and the rest are summed up in the message below.
            CalendarEventSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = md_layout_margin
                    ),
                event = calendar.data[page].events[0]
            )
            // This counts the events that are not shown above, so with 4 events the message
            // receives 3.
            CalendarEventSectionMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = md_layout_margin
                    ),
                message = stringResource(
                    R.string.android_you_have_x_more_events,
                    (calendar.data[page].events.size.minus(1)).toString()
                )
            )
        }
    }
}
