/*
 * Saves sleep sessions in sleep_table, each with Long start and end times and a date string. Rows
 * are edited in place by auto_id and listed per date in start_time order. A session is marked
 * synced by matching its end_time and date together.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.SleepEntity

@Dao
interface SleepDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: SleepEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: SleepEntity)

    @Delete
    fun delete(obj: SleepEntity)

    /**
     * Rewrites the time fields, updated_at and date of one row by auto_id without touching
     * is_synced, so a row keeps its sync flag after this edit.
     */
    @Query("UPDATE sleep_table SET duration = :duration, start_time = :startTime, end_time = :endTime, updated_at = :updatedAt, date = :date WHERE auto_id = :autoId")
    fun updateSleepById(autoId: Long, duration: Int, startTime: Long, endTime: Long, updatedAt: Long, date: String)

    /**
     * Ascending start_time lists the day's sessions in the order they began.
     */
    @Query("SELECT * FROM sleep_table WHERE date = :date ORDER BY start_time")
    fun querySleepByDate(date: String): List<SleepEntity>?

    @Query("SELECT * FROM sleep_table WHERE auto_id = :id")
    fun querySleepById(id: Long): SleepEntity?

    @Query("UPDATE sleep_table SET is_synced = :isSynced WHERE end_time = :time AND date = :date")
    fun updateSync(date: String, time: Long, isSynced: Boolean)

    /**
     * Removes every session stored under that date.
     */
    @Query("DELETE FROM sleep_table WHERE date = :date")
    fun deleteSleepByDate(date: String)

    @Query("DELETE FROM sleep_table WHERE auto_id = :id")
    fun deleteSleepById(id: Long)

    @Query("DELETE FROM sleep_table")
    fun clearSleepTable()
}
