package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.MutableState

// Selects the item and collapses the dropdown
internal fun foodBasicInfoSelectItem(
    selected: MutableState<String>,
    value: String,
    expanded: MutableState<Boolean>,
): () -> Unit = {
    selected.value = value
    expanded.value = false
}
