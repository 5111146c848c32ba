/*
 * Immutable food record holding a name, a serving's name, value and unit, calories, and nutrition
 * per string key, with every field defaulting to empty or zero.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.dto

data class FoodDataModel(val foodName:String = "",
                             val servingName:String = "",
                             val servingValue:Float = 0f,
                             val servingUnit:String = "",
                             val calorieAmount:Float=0f,
                             val nutritionalInfo: Map<String, NutritionalMacroUnit> = mapOf(),
)
