/*
 * Exercises the reminders module through its screens, its alarm manager and its receivers, while
 * Robolectric's AlarmManager shadow records every scheduled alarm. scheduled() turns those alarms
 * into Calendars so tests can check weekday, hour and minute, and shown() reduces posted
 * notifications to "title: text". The tests cover turning a reminder on and off from the screen, a
 * fired alarm that sets itself again and notifies only when the day's log calls for it, the
 * inexact fallback, and setting alarms again after boot. Before each test, the process-wide view
 * model factory is reset and ReminderApp is restarted.
 */
package com.torvotec.reminders

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.nortalia.torvotec.activity.settings.SettingsActivity
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.models.EatenMeal
import com.torvotec.core.startCore
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.idleUntil
import com.torvotec.reminders.helpers.ReminderAlarmManager
import com.torvotec.reminders.ui.ReminderActivity
import com.torvotec.reminders.ui.ReminderModalBottomSheet
import com.torvotec.reminders.viewmodels.RemindersViewModel
import com.torvotec.restart
import com.torvotec.screenshot
import com.torvotec.viewWithText
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager

/** Meal and water reminders as the app (GlobalAppData) runs them: the screen from Settings, its alarms, the notifications. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemindersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The real service is kept for cancel calls, and its shadow exposes scheduledAlarms.
     */
    private val system = app.getSystemService(AlarmManager::class.java)!!
    private val alarmManager = shadowOf(system)

    /** The reminders that the app shows as notifications: title and text. */
    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { "${it.extras.getString(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" }

    @Before
    fun start() {
        // The view model factory that the screen's AndroidViewModel comes from is kept process-wide with the application it
        // was first made for: an earlier test's, as Robolectric gives each test a new one
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        startCore(app)
        // The module keeps the process's first application; GlobalAppData hands it on as the reminders' host
        restart(ReminderApp) { initializeApp(app) }
        // The user has let the app set exact alarms
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Runs everything due on the main looper without moving the clock on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each trigger time becomes a Calendar in the default time zone, so its fields can be
     * compared.
     */
    private fun scheduled() = alarmManager.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }

    @Test
    fun reminderTurnedOnSetsAnExactAlarmEachChosenDayAndOffCancelsThem() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idleUntil { viewWithText(settings.window.decorView, "Reminder settings") != null }
        // Tapping the entry only records an intent, and the reminder screen is then built from it.
        viewWithText(settings.window.decorView, "Reminder settings")!!.performClick()
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idleUntil { viewWithText(screen.window.decorView, "Dinner") != null }
        listOf("Water", "Breakfast", "Lunch", "Snacks").forEach { viewWithText(screen.window.decorView, it)!! }
        screenshot(screen, "reminders-1-list")

        // The water switch, as a finger turns it on, opens the editor
        val switch = screen.findViewById<SwitchMaterial>(R.id.reminderSwitchId)!!
        switch.isPressed = true
        switch.performClick()
        // The bottom sheet is looked up by its tag once its view exists.
        idleUntil { screen.supportFragmentManager.findFragmentByTag(ReminderModalBottomSheet.TAG)?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag(ReminderModalBottomSheet.TAG) as ReminderModalBottomSheet
        val picker = sheet.requireView().findViewById<TimePicker>(R.id.timePicker)!!
        // The picker is set to 7:30 before saving.
        picker.hour = 7
        picker.minute = 30
        // All days start on: Tuesday and Thursday are kept
        val days = sheet.requireView().findViewById<RecyclerView>(R.id.rvDays)!!
        // All seven day rows must be laid out before they are tapped by position. Rows 0, 1, 3, 5
        // and 6 are turned off, which leaves rows 2 and 4: the Tuesday and Thursday checked below.
        idleUntil { days.childCount == 7 }
        for (day in listOf(0, 1, 3, 5, 6)) {
            days.getChildAt(day).findViewById<View>(R.id.containerLinearLayout)!!.performClick()
            // Each tap's posted work runs before the next tap.
            idle()
        }
        screenshot(screen, "reminders-2-editor", sheet.dialog!!.window!!.decorView)
        sheet.requireView().findViewById<View>(R.id.saveButton)!!.performClick()
        idle()

        // Each alarm must be at 7:30 and no more than seven days ahead. For example, run on a
        // Tuesday after 7:30, the Tuesday alarm must be next week's.
        val now = System.currentTimeMillis()
        assertEquals(listOf(Calendar.TUESDAY, Calendar.THURSDAY), scheduled().map { it[Calendar.DAY_OF_WEEK] }.sorted())
        scheduled().forEach {
            assertEquals(7 to 30, it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE])
            assertTrue(it.timeInMillis in now..now + 7 * 86_400_000L)
        }
        alarmManager.scheduledAlarms.forEach {
            // Each alarm is an RTC wake-up alarm with the exact window.
            assertEquals(AlarmManager.RTC_WAKEUP, it.type)
            assertEquals(ShadowAlarmManager.WINDOW_EXACT, it.windowLengthMs)
        }
        fun stored() = GlobalRepo.getInstance().reminderRepository { getAllReminders() }.await()
        // The single stored row still lists seven weekDays entries, and the list row shows the new
        // time.
        idleUntil { stored().singleOrNull()?.weekDays?.size == 7 && viewWithText(screen.window.decorView, "7:30 AM") != null }

        // Switched off: its alarms are gone and it is stored as off
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        assertEquals(0, alarmManager.scheduledAlarms.size)
        idleUntil { !stored().single().state }

        // Opened again and switched on for every day: each alarm carries the reminder, not the blanks its days were cancelled with
        val again = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        idleUntil { viewWithText(again.window.decorView, "7:30 AM") != null }
        // A new screen shows the saved 7:30 AM, and switching on and saving straight away keeps
        // that time.
        again.findViewById<SwitchMaterial>(R.id.reminderSwitchId)!!.run { isPressed = true; performClick() }
        idleUntil { again.supportFragmentManager.findFragmentByTag(ReminderModalBottomSheet.TAG)?.view != null }
        again.supportFragmentManager.findFragmentByTag(ReminderModalBottomSheet.TAG)!!.requireView().findViewById<View>(R.id.saveButton)!!.performClick()
        // The PendingIntent of each of the seven alarms must carry the water tag, hour 7 and
        // minute 30.
        assertEquals(List(7) { Triple("water", 7, 30) }, alarmManager.scheduledAlarms.map {
            shadowOf(it.operation).savedIntent.run { Triple(getStringExtra("tag"), getIntExtra("hour", 0), getIntExtra("minute", 0)) }
        })
    }

    @Test
    fun firedReminderIsSetForNextWeekAndShownOnlyWhenWaterIsShortOrTheMealNotLogged() {
        // Today's log holds a water intake of 2 and a logged breakfast.
        val today = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat)!!
        GlobalRepo.getInstance().waterRepository { addWaterIntake(2, today) }.await()
        GlobalRepo.getInstance().mealRepository {
            addEatenMealHistory(EatenMeal(foodId = "f2", foodName = "Oat porridge", timeSecession = "Breakfast", date = today))
        }.await()
        val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val alarms = ReminderAlarmManager.getInstance(app)
        // Both alarms are set for today's weekday, at 9:00 and at 12:23.
        alarms.setUpAlarmOnASpecificDay(2, 9, 0, day, "Breakfast", "Log your breakfast", "breakfast")
        alarms.setUpAlarmOnASpecificDay(1, 12, 23, day, "Water", "Drink water", "water")

        // The alarms go off, breakfast first, then water: the system hands each intent to the app's receiver
        alarmManager.scheduledAlarms.sortedBy { shadowOf(it.operation).savedIntent.getStringExtra("tag") }.forEach { it.operation!!.send() }
        idleUntil { shown().isNotEmpty() }
        // The breakfast checks, queued first, have run once these have
        GlobalRepo.getInstance().mealRepository { }.await()
        GlobalRepo.getInstance().waterRepository { }.await()
        // Only the water reminder appears, because breakfast is already logged.
        assertEquals(listOf("Water: Drink water"), shown())

        // Each is set again a week on, at its time
        val nextWeek = scheduled().sortedBy { it.timeInMillis }
        assertEquals(listOf(9 to 0, 12 to 23), nextWeek.map { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] })
        // Each must be six to eight days ahead, so an alarm fired at any hour today still lands a
        // week on.
        nextWeek.forEach { assertTrue(it.timeInMillis - System.currentTimeMillis() in 6 * 86_400_000L..8 * 86_400_000L) }
    }

    @Test
    fun withoutExactAlarmsTheReminderComesWithinFiveMinutesOfItsTime() {
        // The user has not let the app set exact alarms
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        // Set for today's weekday at 9:00 while exact alarms are refused.
        ReminderAlarmManager.getInstance(app).setUpAlarmOnASpecificDay(2, 9, 0, day, "Breakfast", "Log your breakfast", "breakfast")
        val alarm = alarmManager.scheduledAlarms.single()
        // The alarm starts five minutes early with a ten-minute window, so 9:00 is its centre: the
        // window runs from 8:55 to 9:05.
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime + 5 * 60_000L }
        assertEquals(9 to 0, time[Calendar.HOUR_OF_DAY] to time[Calendar.MINUTE])
        assertEquals(10 * 60_000L, alarm.windowLengthMs)
    }

    @Test
    fun afterARebootEveryStoredReminderIsSetAgain() {
        // The view model is created directly, with no screen, and its reminder lists load in the
        // background.
        val reminders = RemindersViewModel(app)
        idleUntil { reminders.reminderWater.value != null }
        // The first two meal reminders are set to 8:15 and saved, giving two stored reminders of
        // seven days each.
        for (meal in reminders.reminderListMeal.value!!.take(2)) {
            reminders.updateReminderItemById(meal.id, 8, 15)
            reminders.saveReminder(meal.id)
        }
        // Stored in the background: both reminders with their seven days
        idleUntil { GlobalRepo.getInstance().reminderRepository { getAllReminders() }.await().sumOf { it.weekDays.size } == 14 }

        // A reboot clears every alarm
        alarmManager.scheduledAlarms.toList().forEach { system.cancel(it.operation!!) }
        assertEquals(0, alarmManager.scheduledAlarms.size)
        // The boot broadcast must lead to all 14 alarms being set again, every one at 8:15.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idleUntil { alarmManager.scheduledAlarms.size == 14 }
        assertEquals(setOf(8 to 15), scheduled().map { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] }.toSet())
    }
}
