/*
 * Draws the exposed-dropdown arrow icon. It reads the shared expanded state, so the arrow flips
 * whenever the menu opens or closes.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DropdownTrailingIcon(
  private val expanded: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
  }
}
