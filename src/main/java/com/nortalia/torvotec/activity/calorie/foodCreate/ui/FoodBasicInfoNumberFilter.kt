package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.MutableState

// Accepts the text only with at most one decimal point and at most four characters
private fun foodBasicInfoNumberFilter(servingSize: MutableState<String>): (String) -> Unit = { text: String ->
    val filtered = text.replace(Regex("[^\\d.]"), "")
    val decimalCount = filtered.count { ch -> ch == '.' }
    if (decimalCount <= 1 && text.length <= 4) {
        // For example, "12.5" is kept, while "1.2.3" and "12345" leave the old value.
        servingSize.value = text
    }
}
