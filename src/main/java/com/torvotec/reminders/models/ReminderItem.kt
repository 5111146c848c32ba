/*
 * Holds one reminder's settings, renders its hour and minute as 24-hour or 12-hour text, and picks
 * its enabled days out of weekDays.
 */
package com.torvotec.reminders.models

class ReminderItem(
        var id: Int,
        var title: String = "",
        var tag: String,
        var period: Long = 0,
        var desc: String = "",
        var hourOfTheDay: Int,
        var minute: Int,
        var state: Boolean = false,
        var weekDays: List<WeekDayItem>) {

    /**
     * Keeps the order of weekDays; the result is empty when no day is on.
     */
    fun daysWithReminderOn(): List<WeekDayItem> {
        val daysWithReminderOnList = arrayListOf<WeekDayItem>()
        weekDays.forEach{ weekDay ->
            if(weekDay.reminderOn){
                daysWithReminderOnList.add(weekDay)
            }
        }
        return daysWithReminderOnList
    }

    val time: String
        get(){
            // -1 in either field means no time is set. For example, 9 and 5 give 09:05:00.
            if (hourOfTheDay == -1 || minute == -1) {
                return ""
            } else {
                val hour = if (hourOfTheDay < 10) "0$hourOfTheDay" else "" + hourOfTheDay
                val min = if (minute < 10) "0$minute" else "" + minute
                return "$hour:$min:00"
            }
        }

    val time12hr: String
        get() {
            val drivingTime12hr: String
            // For example, 13:05 gives 1:05 PM, while 12 stays 12 and is marked PM by the check
            // below.
            val hourChanged = if (hourOfTheDay > 12) {
                hourOfTheDay % 12
            } else {
                hourOfTheDay
            }

            val mins = if (minute < 10) "0$minute" else minute
            val midDay = if (hourOfTheDay >= 12) "PM" else "AM"

            drivingTime12hr = "$hourChanged:$mins $midDay"
            return drivingTime12hr
        }
}
