/*
 * Manages reminders stored in two tables: the reminders themselves and weekday rows linked to a
 * reminder id. Both DAOs are set on the first invoke with a database, each only if still null.
 * Reading all reminders runs one weekday query per reminder and attaches the result to it, while
 * weekday rows are added and deleted separately by id.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.ReminderDao
import com.torvotec.core.database.dao.ReminderWeekdayRelationDao
import com.torvotec.core.database.entity.ReminderEntity
import com.torvotec.core.database.entity.ReminderWeekdayEntity

object ReminderRepository {
    private var reminderDao: ReminderDao? = null
    private var reminderWeekdayRelationDao: ReminderWeekdayRelationDao? = null
    operator fun invoke(globalDb: GlobalDB): ReminderRepository {
        if (reminderDao == null) {
            reminderDao = globalDb.reminderDao()
        }
        if (reminderWeekdayRelationDao == null) {
            reminderWeekdayRelationDao = globalDb.reminderWeekdayRelationDao()
        }
        return this
    }

    fun getAllReminders(): List<ReminderEntity> {
        // Each reminder found triggers its own weekday query, so N reminders cost N+1 queries.
        val reminders = reminderDao?.queryAllReminders()
        if (reminders != null) {
            for (reminder in reminders) {
                val reminderWeekdays = reminderWeekdayRelationDao?.queryReminderById(reminder.id)
                if (reminderWeekdays != null) {
                    // The cast reuses the list object the DAO returned, without copying it.
                    reminder.weekDays = reminderWeekdays as MutableList<ReminderWeekdayEntity>
                }
            }
            return reminders
        }
        // Reached only when the reminder DAO is unset; an empty table returns the DAO's own list
        // above.
        return ArrayList()
    }

    fun getReminderWeekDays(id: Int): List<ReminderWeekdayEntity> {
        return reminderWeekdayRelationDao?.queryReminderById(id) ?: ArrayList()
    }

    fun addReminderWeekday(day: ReminderWeekdayEntity) {
        reminderWeekdayRelationDao?.insert(day)
    }

    /**
     * Each day goes in through its own insert call, so the days inserted before a failing one stay
     * stored.
     */
    fun addReminderAllWeekDays(reminderWeekdays: List<ReminderWeekdayEntity>) {
        for (day in reminderWeekdays) {
            reminderWeekdayRelationDao?.insert(day)
        }
    }

    /**
     * Removes the reminder's weekday rows only; the reminder row itself stays.
     */
    fun deleteAllReminderWeekdays(reminder: ReminderEntity) {
        reminderWeekdayRelationDao?.deleteReminderById(reminder.id)
    }

    fun deleteReminderByIdAndWeekday(id: Int, weekday: Int) {
        reminderWeekdayRelationDao?.deleteReminderByIdAndDay(id, weekday)
    }

    /**
     * Picks insert or update by whether a reminder with the same tag already exists; for example,
     * adding a second reminder with tag "x" takes the update path.
     */
    fun addReminder(reminder: ReminderEntity) {
        val temp = reminderDao?.queryReminderByTag(reminder.tag)

        if (temp == null) {
            reminderDao?.insert(reminder)
        } else {
            reminderDao?.update(reminder)
        }

    }

    fun getReminderByTAG(tag: String): ReminderEntity? {
        return reminderDao?.queryReminderByTag(tag) ?: null
    }

    fun updateReminder(reminder: ReminderEntity) {
        reminderDao?.update(reminder)
    }

    /**
     * Clears reminders first, then weekday rows, through two separate DAO calls.
     */
    fun nukeTables() {
        reminderDao?.clearReminderTable()
        reminderWeekdayRelationDao?.clearReminderTable()
    }
}
