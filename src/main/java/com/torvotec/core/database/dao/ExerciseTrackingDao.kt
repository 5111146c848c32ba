/*
 * Stores exercise sessions in exercise_tracking, where start_time acts as the lookup value for
 * fetching a single session and for marking it synced.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.ExerciseEntity

@Dao
interface ExerciseTrackingDao {
    /**
     * No conflict strategy is given, so Room aborts and throws on a key clash.
     */
    @Insert
    fun insert(exerciseEntity: ExerciseEntity)

    @Update
    fun update(exerciseEntity: ExerciseEntity)

    @Delete
    fun delete(exerciseEntity: ExerciseEntity)

    @Query("DELETE FROM exercise_tracking")
    fun deleteAll()

    /**
     * Rows come back newest autoId first. getExerciseByTime applies the same order with LIMIT 1,
     * while updateSync changes every row with that start_time, not only the newest.
     */
    @Query("SELECT * FROM exercise_tracking WHERE date = :date ORDER BY autoId DESC")
    fun getExercisesByDate(date: String): List<ExerciseEntity>?

    @Query("SELECT * FROM exercise_tracking WHERE start_time = :startTime ORDER BY autoId DESC LIMIT 1")
    fun getExerciseByTime(startTime: String): ExerciseEntity?

    @Query("UPDATE exercise_tracking SET is_synced = :isSynced WHERE start_time = :startTime")
    fun updateSync(startTime: String, isSynced: Boolean)
}
