/*
 * Room stores each MealRecentEntity as a row of meal_recent holding one food's nutrients and
 * serving.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is food name plus session plus date, so the same food logged twice in one session of one
 * day maps to one row.
 */
@Entity(
    tableName = "meal_recent",
    primaryKeys = ["food_name","time_secession","date"]
)
data class MealRecentEntity(

    @ColumnInfo("food_name")
    var foodName : String,

    @ColumnInfo("food_id")
    var foodId : String,

    @ColumnInfo("calorie")
    var calorie : Double,

    @ColumnInfo("protien")
    var protein : Double,

    @ColumnInfo("carbs")
    var carbs : Double,

    @ColumnInfo("greenScore")
    var greenScore : Double,

    @ColumnInfo("fats")
    var fats : Double,

    @ColumnInfo("serving_unit")
    var servingUnit : String,

    @ColumnInfo("serving_qty")
    var servingQty : Int,

    @ColumnInfo("time_secession")
    var timeSession : String,

    @ColumnInfo("date")
    var date : String
)
