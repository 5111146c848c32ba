/*
 * Holds a date with a selection flag and display strings derived from it.
 */
package com.torvotec.heartratetracker.models

import com.torvotec.core.utils.DateTimeManager
import java.util.Date

data class DateModel(
    var date: Date,
    var isSelected: Boolean = false
) {
    /**
     * These body properties are left out of equals and go stale if date is reassigned.
     */
    var viewDate: String = DateTimeManager.dateFormatWithMonth.format(date)
    var weekDay: String = DateTimeManager.shortDayOfWeek.format(date)
    var dateNumber: String = DateTimeManager.shortDateOfMonth.format(date)
}
