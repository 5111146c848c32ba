/*
 * Stores weight readings by date and time, so callers can list a day's readings, take its latest,
 * or clear a day or the whole table.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.WeightEntity

@Dao
interface WeightDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: WeightEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: WeightEntity)

    @Delete
    fun delete(obj: WeightEntity)

    /**
     * Every returned row has the same date, so ORDER BY date leaves their order to SQLite.
     * queryWeightByDateLatest picks the highest time value with LIMIT 1, or returns null.
     */
    @Query("SELECT * FROM weight WHERE date = :date ORDER BY date")
    fun queryWeightByDate(date: String): List<WeightEntity>?

    @Query("SELECT * FROM weight WHERE date = :date ORDER BY time DESC LIMIT 1")
    fun queryWeightByDateLatest(date: String): WeightEntity?

    @Query("DELETE FROM weight")
    fun clearWeightTable()

    /**
     * Removes every reading for the date.
     */
    @Query("DELETE FROM weight WHERE date = :date")
    fun deleteWeightByDate(date: String)
}
