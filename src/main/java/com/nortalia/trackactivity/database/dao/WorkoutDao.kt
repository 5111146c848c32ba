/*
 * Queries and updates the workout table by start time, sync flag, date and activity type. Lookups
 * that return WorkoutCompleteEntity also load each workout's map points and splits through Room
 * relations. The two SUM queries total run_distance for one day and activity type.
 */
package com.nortalia.trackactivity.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity

@Dao
interface WorkoutDao : BaseDao<WorkoutEntity> {

    @Query("SELECT * FROM user_workout_table WHERE run_date_start = :startTime")
    @Transaction
    fun getWorkoutCompleteByTime(startTime: String): WorkoutCompleteEntity?

    @Query("SELECT * FROM user_workout_table WHERE is_sync = 0")
    fun getNonSyncWorkouts(): List<WorkoutCompleteEntity>?

    @Query("UPDATE user_workout_table SET is_sync = :hasSync WHERE run_date_start = :startTime")
    fun updateSync(hasSync: Int, startTime: String)

    @Query("SELECT * FROM user_workout_table WHERE activity_type = :workoutType")
    fun getWorkoutsByType(workoutType: String): List<WorkoutEntity>?

    @Query("SELECT * FROM user_workout_table WHERE date = :date AND activity_type = :workoutType")
    fun getWorkoutsByDateAndType(date: String, workoutType: String): List<WorkoutEntity>?

    @Query("SELECT SUM(run_distance) FROM user_workout_table WHERE date = :date AND activity_type = :workoutType")
    fun getDistanceByDateAndType(date: String, workoutType: String): Long

    /**
     * Only workouts flagged is_target_achieved = 1 count here and in the distance sum below.
     */
    @Query("SELECT * FROM user_workout_table WHERE date = :date AND activity_type = :workoutType AND is_target_achieved = 1")
    fun getTargetWorkoutsByDateAndType(date: String, workoutType: String): List<WorkoutEntity>?

    @Query("SELECT SUM(run_distance) FROM user_workout_table WHERE date = :date AND activity_type = :workoutType AND is_target_achieved = 1")
    fun getDistanceByDateAndTypeHasTarget(date: String, workoutType: String): Long
}
