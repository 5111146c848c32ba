/*
 * Value pair of two floats, amount and quantity, both defaulting to zero.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.dto

data class NutritionalMacroUnit(val amount:Float = 0f, val quantity:Float = 0f)
