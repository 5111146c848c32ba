/*
 * A callback taking a Food that ignores it and does nothing.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import com.nortalia.torvotec.model.calorie.Food

private val FoodCreateSelectedNoOp: (Food) -> Unit = {}
