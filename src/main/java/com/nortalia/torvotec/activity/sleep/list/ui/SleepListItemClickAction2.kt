/*
 * Binds one sleep to an id callback, yielding a no-argument action.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

import com.nortalia.torvotec.activity.sleep.list.dto.Sleep

private class SleepListItemClickAction2(
    private val onClick: (Long) -> Unit,
    private val sleep: Sleep,
) : () -> Unit {
    override fun invoke() {
        // Each call passes this sleep's sleepId to onClick.
        onClick(sleep.sleepId)
    }
}
