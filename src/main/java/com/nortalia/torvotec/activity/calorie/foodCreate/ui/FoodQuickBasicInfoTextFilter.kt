package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Rejected input leaves the state untouched, so "1.2" is kept but "1.2.3" or "12345" is dropped.
 */
@Composable
internal fun FoodQuickBasicInfoTextFilter(state: MutableState<String>) =
    remember(state) {
        { text: String ->
            // Accept the input only with at most one decimal point and up to four characters
            val filtered = text.replace(Regex("[^\\d.]"), "")
            val dotsCount = filtered.count { it == '.' }
            if (dotsCount <= 1 && text.length <= 4) state.value = text
        }
    }
