/*
 * Handles a fired weekly reminder alarm by copying its extras into fields, re-arming the same
 * alarm for next week, then checking today's logged water and meals to decide whether to notify.
 * The fields carry the reminder's data from onReceive into the repository blocks and
 * showNotification, so they must be set first.
 */
package com.torvotec.reminders.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.reminders.ReminderApp
import com.torvotec.reminders.helpers.ReminderAlarmManager
import com.torvotec.reminders.util.MealBreaks
import com.torvotec.reminders.util.ReminderIds
import java.util.Calendar

class AlarmReceiver : BroadcastReceiver() {

    /**
     * Overwritten on each broadcast from the intent extras; missing extras fall back to an empty
     * string or 0.
     */
    var id: String? = ""
    var title: String? = ""
    var desc: String? = ""
    var tag: String? = ""
    var day: Int? = null
    var hour: Int? = null
    var minute: Int? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        id = intent?.extras?.getString("id", "")
        title = intent?.extras?.getString("title", "")
        desc = intent?.extras?.getString("desc", "")
        tag = intent?.extras?.getString("tag", "")
        day = intent?.extras?.getInt("day", 0)
        hour = intent?.extras?.getInt("hour", 0)
        minute = intent?.extras?.getInt("minute", 0)

        //repeat it next week
        ReminderAlarmManager.getInstance(context!!).repeatAlarmNextWeek(id!!.toInt(), hour!!, minute!!, title!!, desc!!, tag!!, day!!)

        // The alarm is re-armed before this check, so the weekly repeat continues whether or not a
        // notification is shown.
        shouldShowReminder(context)
    }

    fun shouldShowReminder(context: Context?) {
        val todayDate = Calendar.getInstance()
        // Today's date formatted with DateTimeManager.dateFormat, used as the key for both
        // repository queries.
        val today = DateTimeManager.dateFormat.format(todayDate.time)

        //check water reminder
        GlobalRepo.getInstance().waterRepository {
            val todayWaterIntake = this.getWaterIntake(today);
            // The water check matches "water" case-sensitively, so a tag of "water" with an intake
            // of 25 notifies but one with an intake of 40 does not.
            if (tag!!.contains("water") && todayWaterIntake < 40) {
                showNotification(context, ReminderIds.WATER.value)
            }
        }

        //check meal reminder
        GlobalRepo.getInstance().mealRepository {
            val breakFastMeals = this.getMealHistoryByDateMealBreak(today, MealBreaks.BREAKFAST.value)
            val lunchMeals = this.getMealHistoryByDateMealBreak(today, MealBreaks.LUNCH.value)
            val snackMeals = this.getMealHistoryByDateMealBreak(today, MealBreaks.SNACKS.value)
            val dinnerMeals = this.getMealHistoryByDateMealBreak(today, MealBreaks.DINNER.value)
            // Both sides are lowercased, so a tag "Breakfast,Lunch" with only lunch unlogged fires
            // just the lunch notification; one tag can fire several.
            if (tag!!.lowercase().contains(MealBreaks.BREAKFAST.value.lowercase())
                    && breakFastMeals.isEmpty()) {
                showNotification(context, ReminderIds.BREAKFAST.value)
            }
            if (tag!!.lowercase().contains(MealBreaks.LUNCH.value.lowercase())
                    && lunchMeals.isEmpty()) {
                showNotification(context, ReminderIds.LUNCH.value)
            }
            if (tag!!.lowercase().contains(MealBreaks.SNACKS.value.lowercase())
                    && snackMeals.isEmpty()) {
                showNotification(context, ReminderIds.SNACKS.value)
            }
            if (tag!!.lowercase().contains(MealBreaks.DINNER.value.lowercase())
                    && dinnerMeals.isEmpty()) {
                showNotification(context, ReminderIds.DINNER.value)
            }

        }
    }

    /**
     * Sends the stored fields to ReminderApp.reminderAppInterface, and the ?. call skips delivery
     * while it is null.
     */
    private fun showNotification(context: Context?, requestCode: Int) {
        ReminderApp.reminderAppInterface?.onReceiveReminder(id!!, title!!, desc!!, tag!!)
    }
}
