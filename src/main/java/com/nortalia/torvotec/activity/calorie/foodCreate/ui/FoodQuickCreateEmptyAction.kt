/*
 * No-argument callback that does nothing, shared as a stateless singleton.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

internal object FoodQuickCreateEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
