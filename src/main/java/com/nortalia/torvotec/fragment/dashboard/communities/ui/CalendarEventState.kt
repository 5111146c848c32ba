/*
 * Sorts a list of calendar events into one of four display states by its size, through the
 * companion function.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import com.nortalia.torvotec.fragment.dashboard.communities.dto.Calendar
import java.util.ArrayList

sealed class CalendarEventState {
    object NoEvents : CalendarEventState()
    object SingleEvent : CalendarEventState()
    object MultipleEvents : CalendarEventState()
    object MultipleEventsWithMessage : CalendarEventState()

    companion object {
        fun getCalendarState(eventList: ArrayList<Calendar.Data.Events>): CalendarEventState {
            // An empty list gives NoEvents, and any size above two, such as five events, gives
            // MultipleEventsWithMessage.
            return when (eventList.size) {
                0 -> NoEvents
                1 -> SingleEvent
                2 -> MultipleEvents
                else -> MultipleEventsWithMessage
            }
        }
    }
}
