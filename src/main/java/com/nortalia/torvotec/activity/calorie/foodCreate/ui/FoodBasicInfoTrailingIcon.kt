/*
 * Shows the standard exposed-dropdown arrow icon, whose open or closed look follows the current
 * value of expanded.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun FoodBasicInfoTrailingIcon(
    expanded: MutableState<Boolean>
) {
    ExposedDropdownMenuDefaults.TrailingIcon(
        expanded = expanded.value,
    )
}
