/*
 * Forwards every broadcast it gets to the reminders module's AlarmReceiver.
 */
package com.nortalia.torvotec.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvotec.reminders.receiver.AlarmReceiver

/**
 * The app's receiver of reminder alarms (request codes 1 and 2, cancelled at logout); the
 * reminders module shows and re-schedules the reminder.
 */
class RemindersAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A fresh AlarmReceiver per broadcast; context and intent pass through unchanged, nulls
        // included.
        AlarmReceiver().onReceive(context, intent)
    }
}
