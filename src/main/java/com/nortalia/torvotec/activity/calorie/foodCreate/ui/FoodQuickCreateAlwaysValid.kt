/*
 * Four-float validation predicate that ignores its arguments and accepts every input.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

internal object FoodQuickCreateAlwaysValid : Function4<Float, Float, Float, Float, Boolean> {
    override fun invoke(
        p1: Float,
        p2: Float,
        p3: Float,
        p4: Float,
    ) = true
}
