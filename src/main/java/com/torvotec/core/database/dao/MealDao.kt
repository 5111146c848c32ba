/*
 * Manages two tables: meal_recent, grouped by a time_secession value passed as mealBreak, and
 * meal, a per-date history also filtered by food_name and mealBreak. Every insert and update uses
 * REPLACE, so writing an entity whose key already exists overwrites the stored row. Lookups and
 * deletes use the same filters, so callers can read a meal slot and clear it with matching
 * arguments.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.MealHistoryEntity
import com.torvotec.core.database.entity.MealRecentEntity

@Dao
interface MealDao {
    /**
     * The overloads resolve by entity type, so the argument's class alone decides which table
     * receives the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: MealRecentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: MealHistoryEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: MealRecentEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: MealHistoryEntity)

    @Delete
    fun delete(obj: MealRecentEntity)

    @Delete
    fun delete(obj: MealHistoryEntity)

    /**
     * Returns an empty list rather than null when the slot has no rows.
     */
    @Query("SELECT * FROM meal_recent WHERE time_secession = :mealBreak")
    fun queryMealRecentByMealBreak(mealBreak: String): List<MealRecentEntity>

    @Query("DELETE FROM meal_recent WHERE time_secession = :mealBreak")
    fun deleteMealRecentByMealBreak(mealBreak: String)

    @Query("DELETE FROM meal_recent")
    fun clearMealRecentTable()

    @Query("SELECT * FROM meal WHERE date = :date")
    fun queryMealHistoryByDate(date: String): List<MealHistoryEntity>

    @Query("SELECT * FROM meal WHERE date = :date AND time_secession = :mealBreak")
    fun queryMealHistoryByDateMealBreak(date: String, mealBreak: String): List<MealHistoryEntity>

    /**
     * All three columns must match exactly. If several rows share them, all are returned, and the
     * delete below removes all of them at once.
     */
    @Query("SELECT * FROM meal WHERE food_name = :name AND date = :date AND time_secession = :mealBreak")
    fun queryMealHistoryByNameDateMealBreak(name: String, date: String, mealBreak: String): List<MealHistoryEntity>

    @Query("DELETE FROM meal WHERE food_name = :name AND date = :date AND time_secession = :mealBreak")
    fun deleteMealHistoryByNameDateMealBreak(name: String, date: String, mealBreak: String)

    @Query("DELETE FROM meal WHERE date = :date")
    fun deleteMealHistoryByDate(date: String)

    @Query("DELETE FROM meal")
    fun clearMealHistoryTable()

    /**
     * Runs the same statement as clearMealHistoryTable.
     */
    @Query("DELETE FROM meal")
    fun nukeMealHistory()
}
