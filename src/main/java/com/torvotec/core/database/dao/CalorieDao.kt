/*
 * Reads and writes rows of the calorie table through Room, keyed by a date string and a source_id.
 * Callers insert rows or look them up by date, by date range, or by date plus source. Once rows
 * have been sent elsewhere, callers set is_synced and stamp updated_at on many rows at once. None
 * of the methods suspend, so each runs on the calling thread.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.CalorieEntity

@Dao
interface CalorieDao {
    /**
     * No conflict strategy is given, so Room's default abort applies and a row that clashes with
     * an existing key throws instead of overwriting.
     */
    @Insert
    fun insert(calorieEntity: CalorieEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(calorieEntity: CalorieEntity)

    @Delete
    fun delete(calorieEntity: CalorieEntity)

    @Query("DELETE FROM calorie")
    fun deleteAll()

    /**
     * The newest inserts come first by calorie_id. A null date matches nothing in SQL, so the list
     * comes back empty rather than null.
     */
    @Query("SELECT * FROM calorie WHERE date = :date ORDER BY calorie_id DESC")
    fun getExercisesByDate(date: String?): List<CalorieEntity>?

    @Query("SELECT * FROM calorie WHERE date BETWEEN :startDate AND :endDate ORDER BY calorie_id DESC")
    fun getExercisesBetweenDate(startDate: String?, endDate: String?): List<CalorieEntity>?

    @Query("SELECT * FROM calorie WHERE date = :date AND source_id = :id ORDER BY calorie_id DESC")
    fun getExercisesByDateAndId(id: Long?, date: String?): List<CalorieEntity>?

    @Query("UPDATE calorie SET is_synced = :isSynced ,updated_at = :updateTime WHERE source_id = :id")
    fun updateSyncById(id: Long, isSynced: Boolean, updateTime: String?)

    @Query("UPDATE calorie SET is_synced = :isSynced ,updated_at = :updateTime WHERE date = :date")
    fun updateSyncByDate(date: String?, isSynced: Boolean, updateTime: String?)

    /**
     * Both bounds are inclusive and compared as text, so the range only follows the calendar when
     * stored dates sort lexically, such as year-month-day.
     */
    @Query("UPDATE calorie SET is_synced = :isSynced ,updated_at = :updateTime WHERE date BETWEEN :startDate AND :endDate")
    fun updateSyncBetweenDate(startDate: String?, endDate: String?, isSynced: Boolean, updateTime: String?)

    /**
     * Matches on source_id, not calorie_id, so every row for that source on that date gets the
     * same burned value and sync flag.
     */
    @Query("UPDATE calorie SET calorie_burned = :burnedCalorie ,updated_at = :updateTime, is_synced = :isSynced WHERE date = :date AND source_id = :id")
    fun updateCalorieByDateAndId(id: Long?, date: String?, burnedCalorie: Double, updateTime: String?, isSynced: Boolean)
}
