/*
 * Keeps water intake rows by water_date, read back as at most one row for a date.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.WaterEntity

@Dao
interface WaterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: WaterEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: WaterEntity)

    @Delete
    fun delete(obj: WaterEntity)

    /**
     * LIMIT 1 returns a single row or null. All rows for the date share the sort key, so if
     * several exist the one returned is left to SQLite.
     */
    @Query("SELECT * FROM water WHERE water_date = :date ORDER BY water_date DESC LIMIT 1")
    fun queryWaterByDate(date: String): WaterEntity?

    @Query("DELETE FROM water")
    fun clearWaterTable()

    /**
     * Deletes every row for the date.
     */
    @Query("DELETE FROM water WHERE water_date = :date")
    fun deleteWaterByDate(date: String)
}
