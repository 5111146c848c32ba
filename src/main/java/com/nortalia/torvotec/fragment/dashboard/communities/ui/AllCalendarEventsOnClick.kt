/*
 * Click callback object that does nothing when it is invoked.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

private object AllCalendarEventsOnClick : Function0<Unit> {
    override fun invoke() {
        // No-op click handler
    }
}
