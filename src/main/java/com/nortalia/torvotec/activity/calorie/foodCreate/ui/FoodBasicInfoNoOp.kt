package com.nortalia.torvotec.activity.calorie.foodCreate.ui

// No-op text callback
private val FoodBasicInfoNoOp: (String) -> Unit = {}
