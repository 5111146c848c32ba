/*
 * Click callback object whose invoke performs no action at all.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

private object CalendarEventSectionOutlinedOnClick : Function0<Unit> {
    override fun invoke() {
        // No-op click handler
    }
}
