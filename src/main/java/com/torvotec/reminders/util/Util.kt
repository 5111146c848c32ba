/*
 * Supplies all seven weekdays switched on from Sunday to Saturday, and maps day names to the
 * numbers 1 (Sunday) through 7 (Saturday) and back, the numbering kept in weekday rows.
 */
package com.torvotec.reminders.util

import com.torvotec.reminders.models.WeekDayItem

fun getAllWeekDays(): List<WeekDayItem> = arrayListOf(
    WeekDayItem("Sunday", true),
    WeekDayItem("Monday", true),
    WeekDayItem("Tuesday", true),
    WeekDayItem("Wednesday", true),
    WeekDayItem("Thursday", true),
    WeekDayItem("Friday", true),
    WeekDayItem("Saturday", true),
)

fun dayNameToInt(day: String): Int {
    // Matching is exact and case-sensitive, so "sunday" or any other unknown name gives -1.
    return when (day) {
        "Sunday" -> 1
        "Monday" -> 2
        "Tuesday" -> 3
        "Wednesday" -> 4
        "Thursday" -> 5
        "Friday" -> 6
        "Saturday" -> 7
        else -> -1
    }
}

//Sun, Mon, Tue, Wed, Thu, Fri, Sat
fun intToDayName(day: Int): String {
    // Numbers outside 1 to 7, such as -1 from dayNameToInt, give an empty string.
    return when (day) {
        1 -> "Sunday"
        2 -> "Monday"
        3 -> "Tuesday"
        4 -> "Wednesday"
        5 -> "Thursday"
        6 -> "Friday"
        7 -> "Saturday"
        else -> ""
    }
}
