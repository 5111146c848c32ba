/*
 * Holds the reminder screens' state: it seeds a list from DefaultReminders, overlays stored rows
 * that share an id, and publishes the result through LiveData. categorizeReminders splits that
 * list into one water reminder and the meal reminders. Edits change the shared reminderItems list
 * in place and republish it. saveReminder writes the item to the database and sets or cancels one
 * alarm per weekday. Turning a reminder off stores it with state false, deletes its weekdays and
 * cancels its alarm. After each database write, the list is reloaded by getAllReminders inside the
 * repository's result callback.
 */
package com.torvotec.reminders.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.ReminderEntity
import com.torvotec.reminders.helpers.ReminderAlarmManager
import com.torvotec.reminders.models.ReminderItem
import com.torvotec.reminders.models.WeekDayItem
import com.torvotec.reminders.util.DefaultReminders
import com.torvotec.reminders.util.ReminderTags
import com.torvotec.reminders.util.dayNameToInt
import com.torvotec.reminders.util.getAllWeekDays
import com.torvotec.reminders.util.toReminderEntity
import com.torvotec.reminders.util.toReminderItem

class RemindersViewModel(application: Application) : AndroidViewModel(application) {

    private val _remindersList: MutableLiveData<List<ReminderItem>> by lazy {
        MutableLiveData()
    }

    private val _remindersListMeal: MutableLiveData<List<ReminderItem>> by lazy {
        MutableLiveData()
    }

    /**
     * Null means nothing is being edited; editReminder sets an item here when checked, and
     * finishEditing clears it.
     */
    private val _reminderToEdit: MutableLiveData<ReminderItem?> = MutableLiveData<ReminderItem?>().apply { value = null }

    private val _reminderWater: MutableLiveData<ReminderItem?> = MutableLiveData()

    val reminderList: LiveData<List<ReminderItem>> = _remindersList
    val reminderListMeal: LiveData<List<ReminderItem>> = _remindersListMeal
    val reminderToEdit: LiveData<ReminderItem?> = _reminderToEdit
    val reminderWater: LiveData<ReminderItem?> = _reminderWater

    /**
     * Backing list that _remindersList publishes as the same instance, so in-place changes reach
     * observers only when the value is set again.
     */
    var reminderItems: MutableList<ReminderItem> = arrayListOf()

    private val reminderAlarmManager: ReminderAlarmManager = ReminderAlarmManager.getInstance(application)

    init {
        // Defaults start with empty weekDays, and their ids are the only ones the database overlay
        // can replace.
        reminderItems = DefaultReminders.values().map { reminders ->
            ReminderItem(
                id = reminders.id,
                title = application.getString(reminders.title),
                tag = reminders.tag,
                desc = application.getString(reminders.desc),
                hourOfTheDay = reminders.hourOfTheDay,
                minute = reminders.minute,
                weekDays = arrayListOf()
            )
        }.toMutableList()
        _remindersList.value = reminderItems
        // The defaults are published first, so observers have items before the stored rows replace
        // them.
        getAllReminders()
    }

    internal fun categorizeReminders() {
        // first throws NoSuchElementException if no tag contains the water value, and it yields
        // null only when the list value is null.
        _reminderWater.value = _remindersList.value?.first { it.tag.lowercase().contains(ReminderTags.WATER.value) }
        _remindersListMeal.value = _remindersList.value?.filter { reminder ->
            reminder.tag.lowercase().contains(ReminderTags.BREAKFAST.value)
                || reminder.tag.lowercase().contains(ReminderTags.LUNCH.value)
                || reminder.tag.lowercase().contains(ReminderTags.DINNER.value)
                || reminder.tag.lowercase().contains(ReminderTags.SNACKS.value)
        }
    }

    private fun getAllReminders() {
        //get data from db
        var reminders: List<ReminderEntity> = arrayListOf()
        // reminders is filled inside the repository block and read in result, which relies on
        // result running after the block.
        GlobalRepo.getInstance().reminderRepository {
            reminders = this.getAllReminders()
        }.result {
            // update the reminder list with the items from the db
            reminders.forEach { reminder ->
                val reminderItem = reminder.toReminderItem()
                val index = reminderItems.indexOfFirst {
                    it.id == reminder.id
                }
                // A stored row whose id matches no default gives index -1 and is dropped.
                if (index >= 0) reminderItems[index] = reminderItem
            }
            _remindersList.value = reminderItems
            categorizeReminders()
        }
    }

    private fun saveRemindersDB(reminderEntity: ReminderEntity) {
        GlobalRepo.getInstance().reminderRepository {
            addReminder(reminderEntity)
            addReminderAllWeekDays(reminderEntity.weekDays)
        }.result {
            getAllReminders()
        }
    }

    private fun turnOffReminderDB(reminderEntity: ReminderEntity) {
        // apply changes this entity, so the stored row keeps its time but is marked off.
        reminderEntity.apply {
            state = false
        }
        GlobalRepo.getInstance().reminderRepository {
            updateReminder(reminderEntity)
            deleteAllReminderWeekdays(reminderEntity)
        }.result {
            getAllReminders()
        }
    }

    fun editReminder(checked: Boolean, reminderItem: ReminderItem?) {
        // Checked opens the item for editing; unchecked turns it off at once, and a null item does
        // nothing.
        when (checked) {
            true -> _reminderToEdit.value = reminderItem
            else -> reminderItem?.run { turnOffReminder(this) }
        }
    }

    fun finishEditing() {
        // Reloading replaces in-memory changes to any item that has a stored row.
        getAllReminders()
        _reminderToEdit.value = null
    }

    fun getReminderItemById(id: Int): ReminderItem {
        // Throws NoSuchElementException for an id absent from reminderItems.
        return reminderItems.first { it.id == id }
    }

    fun saveReminder(id: Int) {
        val reminderItem = getReminderItemById(id).apply {
            // State follows the weekdays: with Monday and Wednesday on, daysWithReminderOn is
            // non-empty, so state is true.
            state = daysWithReminderOn().isNotEmpty()
        }
        val reminder = reminderItem.toReminderEntity()
        saveRemindersDB(reminder)

        // set up alarms
        reminderItem.weekDays.forEach {
            if (it.reminderOn) {
                reminderAlarmManager.setUpAlarmOnASpecificDay(
                    id = reminder.id,
                    hour = reminder.hour,
                    minute = reminder.minute,
                    day = dayNameToInt(it.dayName),
                    title = reminder.title,
                    desc = reminder.desc,
                    tag = reminder.tag
                )
            } else
                reminderAlarmManager.cancelAlarmSpecificDay(type = reminder.id, day = dayNameToInt(it.dayName))
        }
    }

    fun updateReminderItemById(id: Int, hour: Int, minute: Int) {
        getReminderItemById(id).apply {
            hourOfTheDay = hour
            this.minute = minute
            // Weekdays are filled only when empty, so days already chosen survive a time change.
            if (weekDays.isEmpty())
                weekDays = getAllWeekDays()
        }
    }

    fun toggleReminderForAWeekday(id: Int, weekDay: WeekDayItem) {
        when (weekDay.reminderOn) {
            true -> turnOffAReminderOnSpecificWeekday(id = id, weekDay = weekDay.dayName)
            else -> addReminderOnSpecificWeekday(id = id, weekDay = weekDay.dayName)
        }
    }

    private fun addReminderOnSpecificWeekday(id: Int, weekDay: String) {
        getReminderItemById(id).apply {
            // The day must be present in weekDays, which updateReminderItemById ensures; otherwise
            // index -1 throws.
            val date = this.weekDays.indexOfFirst { it.dayName == weekDay }
            weekDays[date].reminderOn = true
        }
        // The same list is republished so observers are notified of the toggled day.
        _remindersList.value = reminderItems
    }

    private fun turnOffAReminderOnSpecificWeekday(id: Int, weekDay: String) {
        getReminderItemById(id).apply {
            val date = this.weekDays.indexOfFirst { it.dayName == weekDay }
            weekDays[date].reminderOn = false
        }
        _remindersList.value = reminderItems
    }

    fun turnOffReminder(reminder: ReminderItem) {
        turnOffReminderDB(reminder.toReminderEntity())
        reminderAlarmManager.cancelAlarm(reminder.id)
        // This reloads now, and again once the database update reports its result.
        getAllReminders()
    }

    fun editWaterReminder(checked: Boolean) {
        // Before categorizeReminders runs, the value is null, so unchecking does nothing and
        // checking sets no item to edit.
        editReminder(checked, _reminderWater.value)
    }
}
