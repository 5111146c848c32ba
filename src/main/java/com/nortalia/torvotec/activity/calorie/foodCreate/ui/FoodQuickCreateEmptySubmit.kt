/*
 * Submit callback matching the onSubmit signature of FoodQuickCreateSubmitAction that discards all
 * four of its arguments.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

internal object FoodQuickCreateEmptySubmit : Function4<String, String, Float, List<Pair<Int, String>>, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
        p3: Float,
        p4: List<Pair<Int, String>>,
    ) = Unit
}
