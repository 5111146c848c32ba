/*
 * Stores and reads heart-rate readings through a singleton bound once to a HeartRateDao by invoke.
 * While no DAO is bound, the list queries return an empty list rather than null. getOnlyHeartRates
 * turns one date's string readings into integers, keeping one entry per stored row.
 */
package com.torvotec.core.database.repositories

import androidx.compose.runtime.internal.StabilityInferred

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.HeartRateDao
import com.torvotec.core.database.entity.HeartRateEntity

@StabilityInferred(parameters = 0)
object HeartRateRepository {
    private var heartRateDao: HeartRateDao? = null

    operator fun invoke(globalDb: GlobalDB): HeartRateRepository {
        if (heartRateDao == null) heartRateDao = globalDb.heartRateDao()
        return this
    }

    fun addHeartRate(entity: HeartRateEntity?) {
        entity?.let {
            heartRateDao?.insert(it)
        }

    }

    /**
     * The third argument is always true.
     */
    fun updateHeartRate(date: String, time: String) {
        heartRateDao?.updateEntity(date, time, true)
    }

    fun getAllHeartRates(): List<HeartRateEntity> {
        return heartRateDao?.getHeartRates() ?: arrayListOf()
    }

    fun getAllHeartRates(date: String): List<HeartRateEntity> {
        return heartRateDao?.getHeartRates(date) ?: arrayListOf()
    }

    fun getAllHeartRates(limit: Int): List<HeartRateEntity> {
        return heartRateDao?.getHeartRates(limit) ?: arrayListOf()
    }

    fun getOnlyHeartRates(date: String): List<Int> {
        val list = arrayListOf<Int>()
        getAllHeartRates(date).forEach {
            var value: Int = 0
            try {
                // A null reading becomes "0", and a non-numeric one leaves value at 0, so the
                // result keeps one entry per row. For example, readings "72", null and "x" give
                // [72, 0, 0].
                value = Integer.parseInt(it.heartRate ?: "0")
            } catch (_: Exception) {
                // unparseable readings count as 0
            }
             list.add(value)
        }
        return list
    }

    fun nukeTables() {
        heartRateDao?.deleteAll()
    }
}
