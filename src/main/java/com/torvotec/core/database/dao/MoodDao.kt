/*
 * Stores mood entries by date and time, so callers can list a day's entries, take its most recent
 * one, or wipe a day or the whole table.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.MoodEntity

@Dao
interface MoodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: MoodEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: MoodEntity)

    @Delete
    fun delete(obj: MoodEntity)

    /**
     * Every returned row has the same date, so ORDER BY date leaves their order to SQLite.
     * queryMoodByDateLatest picks the row with the highest time value, or returns null.
     */
    @Query("SELECT * FROM mood WHERE date = :date ORDER BY date")
    fun queryMoodByDate(date: String): List<MoodEntity>?

    @Query("SELECT * FROM mood WHERE date = :date ORDER BY time DESC LIMIT 1")
    fun queryMoodByDateLatest(date: String): MoodEntity?

    @Query("DELETE FROM mood")
    fun clearMoodTable()

    /**
     * Removes every entry for the date, not just the latest one.
     */
    @Query("DELETE FROM mood WHERE date = :date")
    fun deleteMoodByDate(date: String)
}
