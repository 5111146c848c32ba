/*
 * Check-change callback that stores each new checked value into the MutableState it wraps.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.runtime.MutableState

private class AllCalendarEventsToggle(
    private val state: MutableState<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        state.value = checked
    }

}
