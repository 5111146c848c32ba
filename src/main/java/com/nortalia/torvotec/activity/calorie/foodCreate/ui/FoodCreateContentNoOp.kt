/*
 * A six-argument callback matching onConfirm's signature that ignores every argument and does
 * nothing.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import kotlin.Pair

private val FoodCreateContentNoOp: (String, String, Float, String, Float, List<Pair<Int, String>>) -> Unit =
    { _, _, _, _, _, _ -> }
