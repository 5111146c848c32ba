/*
 * Stores and reads burned-calorie rows through a process-wide singleton that holds one CalorieDao.
 * Rows are keyed by date and id. Calling the object with a GlobalDB binds the DAO. Every other
 * method forwards to that DAO through a safe call, so before the first invoke writes do nothing
 * and queries return null. The sync updates stamp the current time, formatted with
 * DateTimeManager.dateFormat24, as the update time.
 */
package com.torvotec.core.database.repositories

import androidx.compose.runtime.internal.StabilityInferred

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.CalorieDao
import com.torvotec.core.database.entity.CalorieEntity
import com.torvotec.core.utils.DateTimeManager

import java.util.Date

@StabilityInferred(parameters = 0)
object CalorieRepository {

    private var calorieDao: CalorieDao? = null

    /**
     * Binds the DAO only on the first call. A later call with another GlobalDB keeps the first DAO
     * and returns the same object.
     */
    operator fun invoke(globalDb: GlobalDB): CalorieRepository {
        if (calorieDao == null)
            calorieDao = globalDb.calorieDao()
        return this
    }


    fun addExercise(calorieEntity: CalorieEntity) {
        calorieDao?.insert(calorieEntity)
    }


    fun getExerciseBetweenDate(startDate: String?, endDate: String?): List<CalorieEntity>? {
        return calorieDao?.getExercisesBetweenDate(startDate, endDate)
    }

    fun getExerciseByDate(date: String?): List<CalorieEntity>? {
        return calorieDao?.getExercisesByDate(date)
    }

    fun getExerciseByIdAndDate(id: Long?, date: String?): List<CalorieEntity>? {
        return calorieDao?.getExercisesByDateAndId(
            id, date
        )
    }

    /**
     * The caller supplies updatedTime here, whereas both sync updates below always use the current
     * time.
     */
    fun updateCalorieByDateAndId(
        id: Long?, date: String?, burnedCalorie: Double, updatedTime: String?, isSync: Boolean
    ) {
        calorieDao?.updateCalorieByDateAndId(
            id, date, burnedCalorie, updatedTime, isSync
        )
    }

    /**
     * The timestamp is taken at call time, so running this twice for the same date gives the rows
     * the later time.
     */
    fun updateSyncByDate(date: String?, isSync: Boolean) {
        calorieDao?.updateSyncByDate(
            date, isSync,
            DateTimeManager.convertDateObject(
                Date().time,
                DateTimeManager.dateFormat24
            )
        )
    }

    fun updateSyncBetweenDate(startDate: String?, endDate: String?, isSync: Boolean) {
        calorieDao?.updateSyncBetweenDate(
            startDate, endDate, isSync,
            DateTimeManager.convertDateObject(
                Date().time,
                DateTimeManager.dateFormat24
            )
        )
    }

    fun nukeTables() {
        calorieDao?.deleteAll()
    }
}
