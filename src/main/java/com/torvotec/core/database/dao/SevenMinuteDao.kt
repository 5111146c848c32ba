/*
 * Stores seven-minute workout sessions in seven_minute, listed by date newest auto_id first, and
 * marks a session synced by its start_time together with its date.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.SevenMinuteEntity

@Dao
interface SevenMinuteDao {
    /**
     * REPLACE overwrites a row whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: SevenMinuteEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: SevenMinuteEntity)

    @Delete
    fun delete(obj: SevenMinuteEntity)

    /**
     * Returns an empty list when the date has none. updateSync takes the date before the time and
     * sets the flag on every row matching both.
     */
    @Query("SELECT * FROM seven_minute WHERE date = :date ORDER BY auto_id DESC")
    fun getWorkoutByDate(date: String): List<SevenMinuteEntity>?

    @Query("UPDATE seven_minute SET is_synced = :isSynced WHERE start_time = :time AND date = :date")
    fun updateSync(date: String, time: String, isSynced: Boolean)

    @Query("DELETE FROM seven_minute")
    fun clearSevenMinuteTable()
}
