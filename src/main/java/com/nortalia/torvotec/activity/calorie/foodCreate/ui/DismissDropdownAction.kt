/*
 * Menu click action that sets the flag to false and then collapses the dropdown.
 * SelectDropdownAction does the same but sets the flag to true.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.MutableState

internal class DismissDropdownAction(
  private val flag: MutableState<Boolean>,
  private val expanded: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    flag.value = false
    expanded.value = false
  }
}
