/*
 * Stores logged activities through a singleton LogActivityDao bound once by invoke. Each insert
 * also writes calorie data through a lazily created Calorie delegate. Reads, deletes and sync
 * updates go straight to the DAO and do nothing, or return null, while it is unbound.
 */
package com.torvotec.core.database.repositories

import androidx.compose.runtime.internal.StabilityInferred

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.LogActivityDao
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.database.util.Calorie
import com.torvotec.core.database.util.CalorieImpl

@StabilityInferred(parameters = 0)
object LogActivityRepository {
    private var logDao: LogActivityDao? = null

    operator fun invoke(globalDb: GlobalDB): LogActivityRepository {
        if (logDao == null)
            logDao = globalDb.logActivityDao()
        return this
    }


    fun insertLogActivity(logActivity: LogActivityEntity) {
        logDao?.insert(logActivity)
        // Called after the DAO insert and regardless of whether the DAO is bound.
        calorieDelegate.insertLogActivityCalorie(logActivity)

    }

    fun deleteById(autoId: Int) {
        logDao?.deleteLogActivityById(autoId)
    }

    fun updateSync(id: Int, sync: Boolean): Int {
        // Returns -1 when the DAO is unbound, otherwise whatever the DAO update returns.
        return logDao?.update(id, sync) ?: -1
    }

    fun getLogActivitiesByDate(date: String): List<LogActivityEntity>? {
        return logDao?.getAllLogActivityByDate(date)
    }


    /**
     * A database calorie delegate
     */
    private val calorieDelegate: Calorie by lazy { CalorieImpl() }

    fun nukeTables() {
        logDao?.deleteAll()
    }


}
