/*
 * Keeps exercise tracking rows in a singleton bound once to an ExerciseTrackingDao by invoke. Each
 * added exercise also gets a calorie record through a lazily created Calorie delegate. Until
 * invoke has run, DAO writes are skipped and queries return null.
 */
package com.torvotec.core.database.repositories

import androidx.compose.runtime.internal.StabilityInferred

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.ExerciseTrackingDao
import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.database.util.Calorie
import com.torvotec.core.database.util.CalorieImpl

@StabilityInferred(parameters = 0)
object ExerciseTrackingRepository {
    private var exerciseTrackingDao: ExerciseTrackingDao? = null

    operator fun invoke(globalDb: GlobalDB): ExerciseTrackingRepository {
        if (exerciseTrackingDao == null)
            exerciseTrackingDao = globalDb.exerciseTrackingDao()
        return this
    }


    fun addExercise(exerciseEntity: ExerciseEntity) {
        exerciseTrackingDao?.insert(exerciseEntity)
        // Runs after the insert and does not depend on the DAO. The calorie record is written even
        // when the DAO was never bound and nothing was inserted.
        calorieDelegate.insertSquatCalorie(exerciseEntity)
    }

    fun updateSync(time: String?, isSync: Boolean = true) {
        // A null time skips the update entirely. isSync defaults to true.
        time?.let {
            exerciseTrackingDao?.updateSync(it, isSync)
        }
    }

    fun getExercisesByDate(date: String): List<ExerciseEntity>? {
        return exerciseTrackingDao?.getExercisesByDate(date)
    }

    /**
     * Created on first use, which is the first addExercise call.
     */
    private val calorieDelegate: Calorie by lazy { CalorieImpl() }

    fun getExerciseByTime(time: String): ExerciseEntity? {
        return exerciseTrackingDao?.getExerciseByTime(time)
    }

    fun nukeTables() {
        exerciseTrackingDao?.deleteAll()
    }


}
