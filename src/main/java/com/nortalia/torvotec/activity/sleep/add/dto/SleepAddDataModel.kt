/*
 * Holds a sleep entry's start and end as separate date and time values and converts each pair to
 * epoch milliseconds.
 */
package com.nortalia.torvotec.activity.sleep.add.dto

import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel
import com.torvotec.core.utils.DateTimeManager
import java.util.Calendar
import java.util.Date

/**
 * validTo is the construction time, and validFrom is 15 calendar days before it.
 */
data class SleepAddDataModel(
    var startDate: LogDataModel,
    var startTime: LogDataModel,
    var endDate: LogDataModel,
    var endTime: LogDataModel,
    val validTo: Long = System.currentTimeMillis(),
    val validFrom: Long = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -15) }.time.time
) {
    val startTimeLong: Long get() {
        // If parsing fails, the current time is used instead of throwing.
        return (DateTimeManager.convertStringToDate("${startDate.stringValue} ${startTime.stringValue}", DateTimeManager.dateFormat12) ?: Date()).time
    }

    val endTimeLong: Long get() {
        return (DateTimeManager.convertStringToDate("${endDate.stringValue} ${endTime.stringValue}", DateTimeManager.dateFormat12) ?: Date()).time
    }
}
