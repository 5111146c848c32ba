/*
 * After boot, reloads every saved reminder and schedules one alarm per enabled weekday. onReceive
 * must set reminderAlarmManager before restartAllReminders runs, because startReminderAlarm uses
 * it.
 */
package com.torvotec.reminders.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.ReminderEntity
import com.torvotec.reminders.helpers.ReminderAlarmManager
import com.torvotec.reminders.models.ReminderItem
import com.torvotec.reminders.util.dayNameToInt
import com.torvotec.reminders.util.toReminderEntity
import com.torvotec.reminders.util.toReminderItem

class DeviceBootReceiver : BroadcastReceiver() {

    private val TAG = "DeviceBootReceiver"

    private lateinit var reminderAlarmManager: ReminderAlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            reminderAlarmManager = ReminderAlarmManager.getInstance(context)

            //restart all saved reminders
            restartAllReminders()

        }
    }

    private fun restartAllReminders() {
        // The repository block fills this list and the result block then iterates it, so no saved
        // reminders means no alarms.
        var reminders: List<ReminderEntity> = arrayListOf()
        GlobalRepo.getInstance().reminderRepository {
            reminders = this.getAllReminders()
        }.result {
            for (entity in reminders) {
                val reminder = entity.toReminderItem()
                startReminderAlarm(reminder)
            }
        }
    }

    private fun startReminderAlarm(reminder: ReminderItem) {
        val entity = reminder.toReminderEntity()
        // A reminder enabled for Monday and Friday gets two alarms that share its id, time and
        // text, each on dayNameToInt of that day's name.
        for (day in reminder.weekDays) {
            if (day.reminderOn) {
                reminderAlarmManager.setUpAlarmOnASpecificDay(entity.id, entity.hour, entity.minute, dayNameToInt(day.dayName), entity.title, entity.desc, entity.tag)
            }
        }
    }
}
