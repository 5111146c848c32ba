/*
 * Keeps reminders in the reminder table, where reminder_tag is the value used to look up and
 * delete them.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.ReminderEntity

@Dao
interface ReminderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: ReminderEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: ReminderEntity)

    @Delete
    fun delete(obj: ReminderEntity)

    @Query("SELECT * FROM reminder")
    fun queryAllReminders(): List<ReminderEntity>

    /**
     * LIMIT 1 returns one row when several share a tag, or null when none does.
     */
    @Query("SELECT * FROM reminder WHERE reminder_tag = :tag LIMIT 1")
    fun queryReminderByTag(tag: String): ReminderEntity?

    @Query("DELETE FROM reminder")
    fun clearReminderTable()

    /**
     * Deletes every reminder row carrying that tag.
     */
    @Query("DELETE FROM reminder WHERE reminder_tag = :tag")
    fun deleteReminderByTAG(tag: String)
}
