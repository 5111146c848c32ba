/*
 * Contract for pushing calorie entries to the server and syncing the calories of a given date or
 * of today.
 */
package com.nortalia.torvotec.backgroundSync

import com.torvotec.core.database.entity.CalorieEntity
import java.util.Date

interface CalorieSync {

    suspend fun pushCalorieData(list: List<CalorieEntity>?, shouldValidate: Boolean = false): Boolean?

    fun syncDatedCalorie(date: Date)

    fun syncTodayCalorie()

}
