/*
 * No-argument callback whose body does nothing, held as one shared object.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

internal object FoodQuickNutritionEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
