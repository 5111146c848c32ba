package com.nortalia.torvotec.activity.calorie.foodCreate.ui

// No-op callback
private val FoodNutritionalInfoNoOp: () -> Unit = {}
