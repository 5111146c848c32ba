/*
 * Holds rows in reminder_weekday that pair a reminder_id and reminder_tag with a week_day. They
 * can be read by either value and deleted per reminder or per reminder and day.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.torvotec.core.database.entity.ReminderWeekdayEntity

@Dao
interface ReminderWeekdayRelationDao {
    /**
     * REPLACE overwrites an existing row with the same key instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: ReminderWeekdayEntity)

    @Query("SELECT * FROM reminder_weekday WHERE reminder_id = :id")
    fun queryReminderById(id: Int): List<ReminderWeekdayEntity>?

    @Query("SELECT * FROM reminder_weekday WHERE reminder_tag = :tag")
    fun queryReminderByTag(tag: String): List<ReminderWeekdayEntity>?

    @Query("DELETE FROM reminder_weekday WHERE reminder_id = :id")
    fun deleteReminderById(id: Int)

    /**
     * Removes a single weekday for a reminder and keeps its other days; deleteReminderById removes
     * them all.
     */
    @Query("DELETE FROM reminder_weekday WHERE reminder_id = :id AND week_day = :day")
    fun deleteReminderByIdAndDay(id: Int, day: Int)

    /**
     * Shares its name with ReminderDao.clearReminderTable but only deletes from reminder_weekday.
     */
    @Query("DELETE FROM reminder_weekday")
    fun clearReminderTable()
}
