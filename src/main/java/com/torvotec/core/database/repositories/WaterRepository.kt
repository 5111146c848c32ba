/*
 * Singleton repository for daily water intake, bound to the water DAO from GlobalDB on the first
 * invoke. Each date is looked up as a single row. addWaterIntake inserts when queryWaterByDate
 * finds nothing and updates otherwise. The readers take quantity and isSync from that row. A null
 * date or an unbound DAO gives 0, false or no change.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.WaterDao
import com.torvotec.core.database.entity.WaterEntity

object WaterRepository {
    private var waterDao: WaterDao? = null

    operator fun invoke(globalDb: GlobalDB): WaterRepository {
        if (waterDao != null) return this
        waterDao = globalDb.waterDao()
        return this
    }

    fun nukeTables() {
        waterDao?.clearWaterTable()
    }

    /**
     * Values filled in when intake is recorded from a bare quantity: unit "glass", target 8, not
     * synced.
     */
    object Defaults {
        const val DEF_WATER_UNIT = "glass"
        const val DEF_WATER_TARGET = 8
        const val DEF_WATER_IS_SYNC = false
    }

    fun addWaterIntake(quantity: Int, date: String) {
        val water = WaterEntity(
            quantity = quantity, unit = Defaults.DEF_WATER_UNIT,
            target = Defaults.DEF_WATER_TARGET, date = date,
            isSync = Defaults.DEF_WATER_IS_SYNC
        )

        // Goes through the insert-or-update overload below.
        addWaterIntake(water)
    }

    fun removeWaterIntake(date: String?) {
        // remove water
        if (date != null) waterDao?.deleteWaterByDate(date)

    }

    fun getWaterIntake(date: String?): Int {
        if (date == null) return 0
        return waterDao?.queryWaterByDate(date)?.quantity ?: 0
    }


    fun isWaterSynced(date: String?): Boolean {
        if (date == null)
            return false
        // The elvis return covers both an unbound DAO and a date with no stored row.
        return waterDao?.queryWaterByDate(date)?.isSync ?: return false
    }

    fun addWaterIntake(water: WaterEntity) {
        // add water

        if (waterDao?.queryWaterByDate(water.date) == null)
            waterDao?.insert(water)
        else
            waterDao?.update(water)
    }
}
