/*
 * Limits how often calorie and step saves go through: each kind is allowed once per 15 seconds,
 * with its last allowed time kept in this process-wide object. Step saves for any date other than
 * today are always allowed.
 */
package com.nortalia.torvotec.fitTracker

import android.text.format.DateUtils
import com.torvotec.core.utils.DateTimeManager
import java.util.Date

/**
 * Throttles calorie and step API calls to at most one per [timeDiff] milliseconds.
 */
object ApiCallTimeBuffer {
    /**
     * Milliseconds since the epoch of the last allowed call. Both start at 0, so the first call of
     * each kind is allowed.
     */
    var lastStepSaveDateTime: Long = 0
    var lastCalorieSaveDateTime: Long = 0
    private const val timeDiff = 15000L

    fun allowCalorieApiCall(): Boolean {
        val time = Date().time
        if (time - lastCalorieSaveDateTime >= timeDiff) {
            lastCalorieSaveDateTime = time
            return true
        }
        return false
    }

    private fun isToday(strdate: String?): Boolean {
        if (strdate == null) return false
        val date = DateTimeManager
            .convertStringToDate(strdate, DateTimeManager.dateFormatReverse24)
        // If the string cannot be parsed, the current time is used, so the date counts as today
        // and is throttled.
        return DateUtils.isToday(if (date != null) date.time else Date().getTime())
    }

    fun allowStepApiCall(date: String): Boolean {
        // Past or future dates skip the timer and leave lastStepSaveDateTime unchanged.
        if (!isToday(date)) return true
        val time = Date().time
        if (time - lastStepSaveDateTime >= timeDiff) {
            lastStepSaveDateTime = time
            return true
        }
        return false
    }
}
