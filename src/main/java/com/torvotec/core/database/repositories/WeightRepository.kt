/*
 * Holds one shared WeightDao and offers reads by date, inserts and a table wipe over it. Reads
 * return null when the date is null or no DAO is set yet, and writes then do nothing.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.WeightDao
import com.torvotec.core.database.entity.WeightEntity

object WeightRepository {

    private var weightDao: WeightDao? = null

    /**
     * Only the first call stores a DAO, and later calls with another GlobalDB keep the first one.
     * It must run once before any read or write has an effect.
     */
    operator fun invoke(globalDb: GlobalDB): WeightRepository {
        if (weightDao == null) {
            weightDao = globalDb.weightDao()
        }
        return this
    }

    fun getWeight(date: String?): List<WeightEntity>? {
        return if (date != null && weightDao != null) {
            weightDao!!.queryWeightByDate(date)
        } else null

    }

    fun getWeightLatest(date: String?): WeightEntity? {
        return if (date != null && weightDao != null) {
            weightDao!!.queryWeightByDateLatest(date)
        } else null

    }

    fun addWeight(weight: WeightEntity) {
        addWeightByDate(weight)
    }

    fun addWeightByDate(weight: WeightEntity) {
        weightDao?.insert(weight)
    }

    fun nukeTables() {
        if (weightDao != null) {
            weightDao?.clearWeightTable()

        }
    }
}
