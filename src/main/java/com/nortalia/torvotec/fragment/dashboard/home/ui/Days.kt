package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.nortalia.torvotec.fragment.dashboard.challenges.dto.WeekItem
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.WeekStrip

import java.util.Calendar
import java.util.Date

/**
 * Shows the 30 days ending today as a strip and passes the tapped day's Date to onDateClick.
 */
@Composable
fun Days(onDateClick: (Date) -> Unit = {}) {
    // State holding the selected date
    val selectedDate = remember { mutableStateOf(Date()) }

    // Derived state for a list of dates
    val dateList = remember {
        // Reads no snapshot state, so the list is built once and each entry keeps the time of day
        // of the first composition.
        derivedStateOf {
            val dates = mutableListOf<Date>()
            val calendar = Calendar.getInstance()
            calendar.time = Date() // Start from current date
            repeat(30) {
                dates.add(calendar.time) // Add the current date
                calendar.add(Calendar.DATE, -1) // Move back by one day
            }
            // asReversed is a view, so index 0 is 29 days ago and index 29 is today.
            dates.asReversed() // Reverse the list to show dates in ascending order
        }
    }

    // Generate a list of WeekItem based on the date list and selected date
    val weekList = dateList.value.mapIndexed { index, date ->
        val dayCalendar = Calendar.getInstance().apply { time = date }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one.
        val dayName = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")[dayCalendar.get(Calendar.DAY_OF_WEEK) - 1]
        // Compares whole epoch hours: 7,199,999 ms is hour 1 and 7,200,000 ms is hour 2.
        val isSelected = dayCalendar.time.time/(1000 * 60 * 60) == selectedDate.value.time/(1000 * 60 * 60) // Same hour as the selected date
        WeekItem(
            isSelected = isSelected,
            title = dayName,
            week = dayCalendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    // Forward the clicked date to the caller
    val onDateClicking = remember(onDateClick, dateList) { { index: Int, _: WeekItem -> onDateClick(dateList.value[index]) } }

    WeekStrip(
        list = weekList,
        initialIndex = dateList.value.size - 1, // Set default selected index to the last date
        onItemSelected = onDateClicking
    )
}
