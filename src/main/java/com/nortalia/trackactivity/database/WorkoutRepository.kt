/*
 * Singleton that wraps the three DAOs of the workout Room database and a lazily built calorie
 * store. invoke(context) must run first to open the database and fetch the DAOs. Until then every
 * DAO is null, so no workout rows are written and reads return null or 0. saveWorkout writes the
 * workout row, the location list from MapUtil and the splits. It then records calories and asks
 * the application listener to sync them.
 */
package com.nortalia.trackactivity.database

import android.content.Context
import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.database.dao.MapDao
import com.nortalia.trackactivity.database.dao.SplitDao
import com.nortalia.trackactivity.database.dao.WorkoutDao
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.trackactivity.utils.MapUtil
import com.nortalia.trackactivity.utils.WorkoutCalorieCalculator
import com.torvotec.core.database.util.Calorie
import com.torvotec.core.database.util.CalorieImpl
import kotlin.math.roundToInt

object WorkoutRepository {
    private val calorieDelegate: Calorie by lazy {
        CalorieImpl()
    }
    private var workoutDao: WorkoutDao? = null
    private var mapDao: MapDao? = null
    private var splitDao: SplitDao? = null
    private var workoutDatabase: WorkoutTrackDB? = null

    /**
     * A null context leaves any earlier database and DAOs in place, while each later call fetches
     * them again from WorkoutTrackDB.getDatabase.
     */
    operator fun invoke(context: Context?) {
        context?.let {
            workoutDatabase = WorkoutTrackDB.getDatabase(it)
            workoutDao = workoutDatabase?.workoutDao()
            mapDao = workoutDatabase?.mapDao()
            splitDao = workoutDatabase?.splitDao()
        }
    }

    private fun insertCalorie(workoutModel: WorkoutCompleteEntity?) {
        calorieDelegate.insertTrackWorkoutCalorie(
            type = workoutModel?.workoutEntity?.activityType,
            burnedCalorie = WorkoutCalorieCalculator.getCalorie(
                workoutModel?.workoutEntity?.activityType,
                workoutModel?.workoutEntity?.distance?.roundToInt() ?: 0
            ).toDouble(),
            date = workoutModel?.workoutEntity?.date,
            startTime = workoutModel?.workoutEntity?.startTime,
            endTime = workoutModel?.workoutEntity?.endTime
        )
    }


    private fun insertWorkout(workoutModel: WorkoutEntity?) {
        workoutModel?.let {
            workoutDao?.insert(it)
        }

    }

    private fun insertMapList(workoutCompleteEntity: WorkoutCompleteEntity) {
        // The stored locations come from MapUtil rather than straight from the entity, and a null
        // result inserts nothing.
        val optimisedLocationList = MapUtil.getOptimisedLocationList(workoutCompleteEntity)
        optimisedLocationList?.let { list ->
            mapDao?.insertList(list)
        }
    }

    private fun insertSplitList(splitList: List<SplitEntity>?) {
        splitList?.let {
            splitDao?.insertList(it)
        }
    }

    fun saveWorkout(workoutModel: WorkoutCompleteEntity?) {
        workoutModel?.let {
            insertWorkout(it.workoutEntity)
            insertMapList(it)
            insertSplitList(it.splitList)

        }
        // This call sits outside the let, so it also runs for a null workoutModel, passing null
        // fields and a distance of 0.
        insertCalorie(workoutModel)
        TrackApplication.mListener?.syncCalories()
    }

    fun getDistanceByTimeAndType(date: String?, workoutType: String?): Long {
        // Null arguments return 0 without a query, and a DAO that is still null also gives 0.
        return if (date == null || workoutType == null) {
            0L
        } else {
            workoutDao?.getDistanceByDateAndType(date, workoutType) ?: 0L
        }
    }

    fun getDistanceByTimeAndTypeHasTarget(date: String?, workoutType: String?): Long {
        return if (date == null || workoutType == null) {
            0L
        } else {
            workoutDao?.getDistanceByDateAndTypeHasTarget(date, workoutType) ?: 0L
        }
    }

    fun getNonSyncWorkouts(): List<WorkoutCompleteEntity>? {
        return workoutDao?.getNonSyncWorkouts()
    }

    fun getWorkoutsByType(workoutType: String?): List<WorkoutEntity>? {
        // A null type returns null rather than an empty list.
        return workoutType?.let {
            workoutDao?.getWorkoutsByType(it)
        }
    }

    fun updateSync(hasSync: Boolean, startTime: String) {
        // The Boolean reaches the DAO as 1 for true and 0 for false, together with startTime.
        workoutDao?.updateSync(if (hasSync) 1 else 0, startTime)
    }

    fun getWorkoutCompleteByTime(startTime: String?): WorkoutCompleteEntity? {
        return startTime?.let {
            workoutDao?.getWorkoutCompleteByTime(startTime)
        }
    }

    /**
     * Both arguments are non-null here, so only a missing DAO gives null.
     */
    fun getActivityByDateAndTYpe(date: String, type: String): List<WorkoutEntity>? {
        return workoutDao?.getWorkoutsByDateAndType(date, type)
    }
}
