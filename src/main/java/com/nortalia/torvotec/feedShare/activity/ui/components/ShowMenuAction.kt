/*
 * Opens the menu by setting the shared expanded state to true, which recomposes its readers.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import androidx.compose.runtime.MutableState

private class ShowMenuAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
