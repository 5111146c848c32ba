/*
 * Turns a date into the millisecond bounds of its local calendar day, so a day's step reads span
 * getStartTime to getEndTime.
 */
package com.nortalia.torvotec.fitTracker

import java.util.Calendar
import java.util.Date

/**
 * Day bounds, in the device's time zone, of the step reads.
 */
object TimeCalculationHelper {

    val yesterdayDate: Date
        get() = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time

    /**
     * Midnight that starts the day of [date], or of the day [daysBefore] days earlier.
     */
    fun getStartTime(date: Date, daysBefore: Int = 0): Long = Calendar.getInstance().run {
        time = date
        // A negative daysBefore moves forward: getEndTime passes -1, takes the next midnight and
        // subtracts 1 ms, so 14:30 on day D gives 23:59:59.999 of D.
        add(Calendar.DAY_OF_MONTH, -daysBefore)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    /**
     * The last millisecond of the day of [date].
     */
    fun getEndTime(date: Date): Long = getStartTime(date, -1) - 1
}
