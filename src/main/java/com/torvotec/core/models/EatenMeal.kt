package com.torvotec.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One food of a meal in the diary: what the meal tables store, what is passed to the food detail
 * screen, and an item of the food history that is posted and read back (the keys that
 * FoodHistoryJson writes).
 */
@Parcelize
data class EatenMeal(
    @SerializedName("objectID") var foodId: String = "",
    var foodName: String = "",
    var serving: String = "",
    @SerializedName("quantity") var servigQty: Int = 0,
    var calorie: Double = 0.0,
    @SerializedName("crabs") var carbohydrates: Double = 0.0,
    var protein: Double = 0.0,
    var fat: Double = 0.0,
    var greenScore: Double = 0.0,
    var cholesterol: Double = 0.0,
    var fibre: Double = 0.0,
    var timeSecession: String = "",
    var date: String = ""
) : Parcelable
