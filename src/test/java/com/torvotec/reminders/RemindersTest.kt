package com.torvotec.reminders

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.models.EatenMeal
import com.torvotec.core.startCore
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.idleUntil
import com.torvotec.reminders.helpers.ReminderAlarmManager
import com.torvotec.reminders.models.WeekDayItem
import com.torvotec.reminders.receiver.AlarmReceiver
import com.torvotec.reminders.receiver.DeviceBootReceiver
import com.torvotec.reminders.viewmodels.RemindersViewModel
import com.torvotec.restart
import java.util.Calendar
import java.util.Collections
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** Meal and water reminders: what the reminders screen and its editor sheet do, and the alarms that they set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val system = app.getSystemService(AlarmManager::class.java)!!
    private val alarmManager = shadowOf(system)

    /** The reminders that the app hands on to be shown (the main app shows them as notifications). */
    private val shown = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun start() {
        startCore(app)
        restart(ReminderApp) {
            initializeApp(app)
            initInterface { id, title, _, tag -> shown += "$id $title $tag" }
        }
        // The user has let the app set exact alarms
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    private fun scheduled() = alarmManager.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }

    @Test
    fun reminderTurnedOnSetsAnExactAlarmEachChosenDayAndOffCancelsThem() {
        val reminders = RemindersViewModel(app)
        idleUntil { reminders.reminderWater.value != null }
        assertEquals(listOf("Breakfast", "Lunch", "Snacks", "Dinner"), reminders.reminderListMeal.value!!.map { it.title })

        // The switch opens the editor; there the time is set to 07:30 and all days but Tuesday and Thursday turned off
        reminders.editWaterReminder(checked = true)
        val water = reminders.reminderToEdit.value!!
        reminders.updateReminderItemById(water.id, 7, 30)
        listOf("Sunday", "Monday", "Wednesday", "Friday", "Saturday")
            .forEach { reminders.toggleReminderForAWeekday(water.id, WeekDayItem(it, true)) }
        reminders.saveReminder(water.id)
        reminders.finishEditing()

        val now = System.currentTimeMillis()
        assertEquals(listOf(Calendar.TUESDAY, Calendar.THURSDAY), scheduled().map { it[Calendar.DAY_OF_WEEK] }.sorted())
        scheduled().forEach {
            assertEquals(7 to 30, it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE])
            assertTrue(it.timeInMillis in now..now + 7 * 86_400_000L)
        }
        alarmManager.scheduledAlarms.forEach {
            assertEquals(AlarmManager.RTC_WAKEUP, it.type)
            assertEquals(ShadowAlarmManager.WINDOW_EXACT, it.windowLengthMs)
        }
        fun stored() = GlobalRepo.getInstance().reminderRepository { getAllReminders() }.await()
        idleUntil { stored().singleOrNull()?.weekDays?.size == 7 }
        assertEquals("7:30 AM", reminders.reminderWater.value!!.time12hr)

        // Switched off: its alarms are gone and it is stored as off
        reminders.editReminder(false, reminders.reminderWater.value)
        assertEquals(0, alarmManager.scheduledAlarms.size)
        idleUntil { !stored().single().state }
    }

    @Test
    fun firedReminderIsSetForNextWeekAndShownOnlyWhenWaterIsShortOrTheMealNotLogged() {
        val today = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat)!!
        GlobalRepo.getInstance().waterRepository { addWaterIntake(2, today) }.await()
        GlobalRepo.getInstance().mealRepository {
            addEatenMealHistory(EatenMeal(foodId = "f2", foodName = "Oat porridge", timeSecession = "Breakfast", date = today))
        }.await()
        val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val alarms = ReminderAlarmManager.getInstance(app)
        alarms.setUpAlarmOnASpecificDay(2, 9, 0, day, "Breakfast", "Log your breakfast", "breakfast")
        alarms.setUpAlarmOnASpecificDay(1, 12, 23, day, "Water", "Drink water", "water")

        // The system hands each alarm's intent to a new receiver: breakfast first, then water
        val intents = alarmManager.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
        intents.sortedBy { it.getStringExtra("tag") }.forEach { AlarmReceiver().onReceive(app, it) }
        idleUntil { shown.isNotEmpty() }
        // The breakfast checks, queued first, have run once these have
        GlobalRepo.getInstance().mealRepository { }.await()
        GlobalRepo.getInstance().waterRepository { }.await()
        assertEquals(listOf("1 Water water"), shown)

        // Each is set again a week on, at its time
        val nextWeek = scheduled().sortedBy { it.timeInMillis }
        assertEquals(listOf(9 to 0, 12 to 23), nextWeek.map { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] })
        nextWeek.forEach { assertTrue(it.timeInMillis - System.currentTimeMillis() in 6 * 86_400_000L..8 * 86_400_000L) }
    }

    @Test
    fun afterARebootEveryStoredReminderIsSetAgain() {
        val reminders = RemindersViewModel(app)
        idleUntil { reminders.reminderWater.value != null }
        for (meal in reminders.reminderListMeal.value!!.take(2)) {
            reminders.updateReminderItemById(meal.id, 8, 15)
            reminders.saveReminder(meal.id)
        }
        // Stored in the background: both reminders with their seven days
        idleUntil { GlobalRepo.getInstance().reminderRepository { getAllReminders() }.await().sumOf { it.weekDays.size } == 14 }

        // A reboot clears every alarm
        alarmManager.scheduledAlarms.toList().forEach { system.cancel(it.operation!!) }
        assertEquals(0, alarmManager.scheduledAlarms.size)
        DeviceBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        idleUntil { alarmManager.scheduledAlarms.size == 14 }
        assertEquals(setOf(8 to 15), scheduled().map { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] }.toSet())
    }
}
