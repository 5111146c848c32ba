/*
 * Wraps onClick in a function object; each invoke simply calls it.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

internal class TaskActionCallback(
    val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() { onClick() }
}
