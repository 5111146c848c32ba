/*
 * Callback object that takes a (Boolean) -> Unit function and ignores it.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

private object AllCalendarEventsContentOnCheck : Function1<(Boolean) -> Unit, Unit> {
    override fun invoke(it: (Boolean) -> Unit) {
        // No-op handler
    }
}
