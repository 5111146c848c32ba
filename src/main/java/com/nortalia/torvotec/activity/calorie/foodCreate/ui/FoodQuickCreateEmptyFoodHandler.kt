/*
 * Callback taking a Food that ignores it and does nothing.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import com.nortalia.torvotec.model.calorie.Food

internal object FoodQuickCreateEmptyFoodHandler : Function1<Food, Unit> {
    override fun invoke(food: Food) = Unit
}
