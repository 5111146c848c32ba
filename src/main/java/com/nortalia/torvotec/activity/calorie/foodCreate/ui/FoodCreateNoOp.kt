package com.nortalia.torvotec.activity.calorie.foodCreate.ui

// No-op callback
private val FoodCreateNoOp: () -> Unit = {}
