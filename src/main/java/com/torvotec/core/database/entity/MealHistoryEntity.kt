/*
 * Holds one food entry of a meal in the Room table meal, with its nutrients and serving.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is name, session and date together, so logging the same food twice in one session on one
 * day clashes with the existing row. Queries must use the column spellings "protien" and
 * "time_secession".
 */
@Entity(
    tableName = "meal",
    primaryKeys = ["food_name", "time_secession", "date"]
)
data class MealHistoryEntity(
    @ColumnInfo("food_name") var foodName: String,
    @ColumnInfo("food_id") var foodId: String,
    @ColumnInfo("calorie") var calorie: Double,
    @ColumnInfo("protien") var protein: Double,
    @ColumnInfo("carbs") var carbs: Double,
    @ColumnInfo("greenScore") var greenScore: Double,
    @ColumnInfo("fats") var fats: Double,
    @ColumnInfo("serving_unit") var servingUnit: String,
    @ColumnInfo("serving_qty") var servingQty: Int,
    @ColumnInfo("time_secession") var timeSession: String,
    @ColumnInfo("date") var date: String
)
