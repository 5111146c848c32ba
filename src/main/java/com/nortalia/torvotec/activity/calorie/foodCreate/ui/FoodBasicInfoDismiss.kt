package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.MutableState

// Collapses the dropdown
private fun foodBasicInfoDismiss(expanded: MutableState<Boolean>): () -> Unit = {
    expanded.value = false
}
