/*
 * Defines the water and meal reminders, each with fixed id, tag, title and description plus a
 * mutable time and repeat period.
 */
package com.nortalia.torvotec.enums

enum class Reminder(
    val id: String, val tag: String, val title: String, val desc: String
) {
    WATER("water", "water", "TEST:Water", "Water reminder"),
    BREAKFAST("breakfast", "breakfast", "TEST:Breakfast", "Breakfast reminder"),
    LUNCH("lunch", "lunch", "TEST:Lunch", "Lunch reminder"),
    DINNER("dinner", "dinner", "TEST:Dinner", "Dinner reminder");

    /**
     * Enum constants are single shared instances, so a time set here is seen by every user of that
     * constant.
     */
    var time = ""
    var period: Long = 1
    /**
     * setTime(7, 5) gives "07:05:00"; the period defaults to 1 when omitted.
     */
    fun setTime(hourOfDay: Int, minute: Int, period: Long = 1): Reminder {
        val hour = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
        val min = if (minute < 10) "0$minute" else minute.toString()
        this.time = "$hour:$min:00"
        this.period = period
        return this
    }

    fun toReminderEntity() {
    }
}
