/*
 * Sets the expanded state to true again, showing the menu when invoked.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import androidx.compose.runtime.MutableState

private class ShowMenuRetryAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
