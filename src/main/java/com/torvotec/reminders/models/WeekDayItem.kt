/*
 * One weekday's display name and whether its reminder is enabled.
 */
package com.torvotec.reminders.models

class WeekDayItem(
        val dayName: String,
        var reminderOn: Boolean)
