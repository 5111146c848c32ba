/*
 * Menu click action that sets the flag to true and then collapses the dropdown. It is the
 * counterpart of DismissDropdownAction, which sets the flag to false.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.MutableState

internal class SelectDropdownAction(
  private val flag: MutableState<Boolean>,
  private val expanded: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    flag.value = true
    expanded.value = false
  }
}
