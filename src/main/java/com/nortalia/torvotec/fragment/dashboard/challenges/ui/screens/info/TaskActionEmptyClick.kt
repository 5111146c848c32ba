/*
 * A shared zero-argument function object whose invoke does nothing at all.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

internal object TaskActionEmptyClick : () -> Unit {
    override fun invoke() { /* Default no-op click */ }
}
