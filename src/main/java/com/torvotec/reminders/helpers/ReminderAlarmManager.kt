/*
 * Schedules and cancels weekly reminder alarms through the system AlarmManager, delivering them as
 * broadcasts to AlarmReceiver. Each public entry point sets a Calendar to the requested hour and
 * minute. createThePendingIntent packs the reminder fields into an Intent whose data URI holds the
 * weekday. scheduleAlarm then moves a time that has already passed one week ahead before
 * registering it. One reminder id serves as the request code for every weekday, so the day in the
 * URI keeps the per-day alarms apart, and cancelling rebuilds the same id and day to find them.
 */
package com.torvotec.reminders.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.torvotec.reminders.receiver.AlarmReceiver
import java.util.Calendar

class ReminderAlarmManager(private val context: Context) {
    private var alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun createThePendingIntent(id: Int, hour: Int, minute: Int, day: Int, title: String, desc: String, tag: String): PendingIntent {
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        // PendingIntent matching ignores extras but compares the data URI, so this per-day URI
        // makes, for example, id 3 on Monday and id 3 on Friday two separate alarms.
        alarmIntent.data = Uri.parse("reminder_day://$day")

        val pendingIntentBundle = Bundle()
        pendingIntentBundle.putString("id", "" + id)
        pendingIntentBundle.putString("tag", tag)
        pendingIntentBundle.putString("title", title)
        pendingIntentBundle.putString("desc", desc)
        pendingIntentBundle.putInt("day", day)
        pendingIntentBundle.putInt("hour", hour)
        pendingIntentBundle.putInt("minute", minute)
        alarmIntent.putExtras(pendingIntentBundle)

        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent; from
        // Android 12 a mutability flag must be given, so FLAG_MUTABLE is used there.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context,
                id,
                alarmIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context,
                id,
                alarmIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return pendingIntent

    }

    private fun scheduleAlarm(calendar: Calendar, pendingIntent: PendingIntent) {
        // Setting DAY_OF_WEEK stays within the current week, so a day already gone, such as Monday
        // 09:00 set on a Wednesday, lands in the past and is moved seven days on.
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            // Past time
            val nextWeek = 7
            calendar.add(Calendar.DAY_OF_YEAR, nextWeek)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without the exact-alarm permission setExact would throw, so the fallback requests a
            // windowed delivery instead.
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent)
            }else{
                // Five minutes in milliseconds (300000); the window opens 5 minutes early and
                // lasts 10, centring it on the target time.
                val alarmBuffer: Long = 5*60*1000
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis - alarmBuffer,
                    2 * alarmBuffer,
                    pendingIntent)
            }
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent)
        }
    }

    /**
     * type is used as the request code, so passing a reminder's id clears its alarm on all seven
     * days.
     */
    fun cancelAlarm(type: Int) {
        cancelAlarmSpecificDay( type, Calendar.MONDAY)
        cancelAlarmSpecificDay( type, Calendar.TUESDAY)
        cancelAlarmSpecificDay( type, Calendar.WEDNESDAY)
        cancelAlarmSpecificDay( type, Calendar.THURSDAY)
        cancelAlarmSpecificDay( type, Calendar.FRIDAY)
        cancelAlarmSpecificDay( type, Calendar.SATURDAY)
        cancelAlarmSpecificDay( type, Calendar.SUNDAY)
    }

    fun cancelAlarmSpecificDay(type: Int, day: Int) {
        // Only the request code and the day's URI decide the match, so these -1 and empty
        // placeholders do not affect which alarm is cancelled.
        val pendingIntent = createThePendingIntent(type, -1,-1, day,"","","")
        alarmManager.cancel(pendingIntent)
    }

    fun repeatAlarmNextWeek( id: Int, hour: Int, minute: Int, title: String, desc: String, tag: String, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        // This keeps today's weekday rather than setting day, so it lands on the right day only
        // when run on the day the alarm fired.
        calendar.add(Calendar.DAY_OF_WEEK,7)

        val pendingIntent = createThePendingIntent(id,hour, minute, day, title, desc, tag)
        scheduleAlarm(calendar,pendingIntent)
    }

    fun setUpAlarm(id: Int, hour: Int, minute: Int, title: String, desc: String, tag: String, weekDays: List<Int>) {
        //set calendar time
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute

        weekDays.forEach { day ->
            val pendingIntent = createThePendingIntent(id, hour, minute, day, title, desc, tag)
            // each day gets its own copy so a shift to next week does not carry over to the other days
            scheduleAlarm(addTheDayToCalendar(calendar.clone() as Calendar, day), pendingIntent)
        }
    }

    fun setUpAlarmOnASpecificDay(id: Int, hour: Int, minute: Int, day: Int, title: String, desc: String, tag: String) {
        //set calendar time
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute

        val pendingIntent = createThePendingIntent(id, hour, minute, day, title, desc, tag)
        scheduleAlarm(addTheDayToCalendar(calendar, day), pendingIntent)
    }

     /**
      * Mutates and returns the same Calendar, so callers pass a clone when the base must stay
      * unchanged.
      */
     private fun addTheDayToCalendar(calendar: Calendar, dayOfWeek: Int): Calendar {
        calendar[Calendar.DAY_OF_WEEK] = dayOfWeek
        return calendar
    }

    companion object {
        /**
         * Builds a new manager on every call; nothing is cached.
         */
        fun getInstance(context: Context): ReminderAlarmManager {
            return ReminderAlarmManager(context)
        }
    }

}
