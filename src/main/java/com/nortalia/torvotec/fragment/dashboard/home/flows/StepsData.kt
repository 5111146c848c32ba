/*
 * One step reading with calorie count and targets; numbers default to zero.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

data class StepsData(
    var steps: Int = 0,
    val calorie: Int = 0,
    val targetSteps: Int = 0,
    val targetCalorie: Int = 0,
    var date: String? = null
)
