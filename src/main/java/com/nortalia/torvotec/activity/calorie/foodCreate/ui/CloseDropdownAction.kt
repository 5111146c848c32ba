/*
 * Collapses a dropdown when invoked by writing false to the shared expanded state.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.MutableState

private class CloseDropdownAction(
  private val expanded: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    expanded.value = false
  }
}
