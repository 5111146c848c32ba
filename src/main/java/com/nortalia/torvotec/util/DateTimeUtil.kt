/*
 * Holds date helpers for spotting a device clock that differs from server time and a non-Gregorian
 * default calendar.
 */
package com.nortalia.torvotec.util

import com.torvotec.core.utils.DateTimeManager
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs

fun findDifference(start_date: Date, end_date: Date): Long {

    try {
        val diff: Long = abs(start_date.time - end_date.time)
        // Whole hours, truncated: a 90-minute gap (5,400,000 ms) gives 1, and any gap under an
        // hour gives 0.
        if (diff > 0) return diff / (60 * 60 * 1000)  // divide by 1000*60*60
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return 0
}

fun isDefaultCalendarGregorian(): Boolean = Calendar.getInstance(Locale.getDefault()) is GregorianCalendar

fun isDeviceTimeOutOfSync(dateTimeFromServer: String): Boolean {
    try {
        val currentDate = Calendar.getInstance().time
        // If conversion yields null, the current date is compared with itself, giving 0 and so
        // false; otherwise a gap of one hour or more means out of sync.
        return findDifference(
            currentDate, DateTimeManager.convertStringToDate(
                dateTimeFromServer,
                DateTimeManager.dateFormatReverse24
            )
                ?: currentDate
        ) >= 1
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
