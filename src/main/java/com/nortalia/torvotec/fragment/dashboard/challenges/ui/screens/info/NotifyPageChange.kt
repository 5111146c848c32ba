/*
 * Passes the index straight to the callback and never actually suspends.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

private suspend fun notifyPageChange(index: Int, onPageChange: (Int) -> Unit) {
    onPageChange(index)
}
