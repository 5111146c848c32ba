package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Rejected input leaves values[index] unchanged, so "4.5" is stored but "4..5" is dropped. The
 * index must lie within values.
 */
@Composable
internal fun FoodQuickNutritionValueFilter(
    values: SnapshotStateList<String>,
    index: Int,
) = remember(values, index) {
    { text: String ->
        // Accept the input only with at most one decimal point and up to four characters
        val filtered = text.replace(Regex("[^\\d.]"), "")
        val dotsCount = filtered.count { it == '.' }
        if (dotsCount <= 1 && text.length <= 4) values[index] = text
    }
}
