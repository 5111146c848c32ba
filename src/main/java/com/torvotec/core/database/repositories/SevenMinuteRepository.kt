/*
 * Singleton repository for seven-minute workouts. The first invoke call takes the DAO from
 * GlobalDB, and later calls keep that first DAO. Until invoke runs, DAO calls are skipped and
 * queries return null. Saving writes the workout through the DAO and then hands the same entity to
 * the calorie delegate.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.SevenMinuteDao
import com.torvotec.core.database.entity.SevenMinuteEntity
import com.torvotec.core.database.util.Calorie
import com.torvotec.core.database.util.CalorieImpl

object SevenMinuteRepository {
    private var sevenMinuteDao: SevenMinuteDao? = null

    private val calorieDelegate: Calorie by lazy { CalorieImpl() }

    /**
     * Returns the object itself so callers can chain calls, as in
     * SevenMinuteRepository(db).saveSevenMinuteWorkout(e). A GlobalDB passed on a later call is
     * ignored.
     */
    operator fun invoke(globalDb: GlobalDB): SevenMinuteRepository {
        if (sevenMinuteDao != null) return this
        sevenMinuteDao = globalDb.sevenMinuteDao()
        return this
    }

    fun nukeTables() {
        sevenMinuteDao?.clearSevenMinuteTable()
    }

    fun saveSevenMinuteWorkout(entity: SevenMinuteEntity) {
        sevenMinuteDao?.insert(entity)
        // Runs even when the DAO is null, so the delegate still receives the entity.
        calorieDelegate.insertSevenMinuteCalorie(entity)
    }

    fun updateSync(date: String?, time: String?, isSync: Boolean) {
        // A missing date or time ends the call without touching the table.
        if (date == null || time == null) return
        sevenMinuteDao?.updateSync(date, time, isSync)
    }

    fun getSevenMinuteWorkouts(date: String): List<SevenMinuteEntity>? {
        return sevenMinuteDao?.getWorkoutByDate(date)
    }
}
