/*
 * Builds the two entries of a dropdown menu that share one flag and one expanded state. Clicking
 * the first entry sets the flag to false and clicking the second sets it to true. Either click
 * also closes the menu. Each entry shows the text of its own State.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

private class DropdownMenuItems(
  private val flag: MutableState<Boolean>,
  private val expanded: MutableState<Boolean>,
  private val firstValue: State<String>,
  private val secondValue: State<String>,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // Remembering with both states as keys reuses the same action across recompositions and
    // rebuilds it only when different state objects are passed in.
    val onSelectG = remember(flag, expanded) { DismissDropdownAction(flag, expanded) }
    DropdownMenuItem(
        onClick = onSelectG,
        content = { DropdownItemText(firstValue).invoke(this) },
    )

    val onSelectKg = remember(flag, expanded) { SelectDropdownAction(flag, expanded) }
    DropdownMenuItem(
        onClick = onSelectKg,
        content = { SecondDropdownItemText(secondValue).invoke(this) },
    )
  }
}
