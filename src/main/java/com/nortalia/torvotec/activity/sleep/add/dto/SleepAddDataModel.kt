package com.nortalia.torvotec.activity.sleep.add.dto

import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel
import com.torvotec.core.utils.DateTimeManager
import java.util.Calendar
import java.util.Date

/**
 * validTo defaults to construction time and validFrom to fifteen days earlier.
 */
data class SleepAddDataModel(
    var startDate: LogDataModel,
    var startTime: LogDataModel,
    var endDate: LogDataModel,
    var endTime: LogDataModel,
    val validTo: Long = System.currentTimeMillis(),
    val validFrom: Long = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -15) }.time.time
) {
    // Joins date and time with a space and parses with dateFormat12; an unparsable value falls
    // back to the current time.
    fun getStartTimeLong(): Long {
        return (DateTimeManager.convertStringToDate("${startDate.getStringValue()} ${startTime.getStringValue()}", DateTimeManager.dateFormat12) ?: Date()).time
    }

    fun getEndTimeLong(): Long {
        return (DateTimeManager.convertStringToDate("${endDate.getStringValue()} ${endTime.getStringValue()}", DateTimeManager.dateFormat12) ?: Date()).time
    }
}
