/*
 * Carries one day's nutrition figures as display-ready strings, with energy and water units kept
 * separately.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

data class NutritionData(
    val meals: String,
    val mealUnit: String,
    val water: String,
    val waterUnit: String,
    val totalCarbs: String,
    val totalProtein: String,
    val totalFats: String
)
