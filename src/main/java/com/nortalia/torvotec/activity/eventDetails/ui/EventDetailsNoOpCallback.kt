package com.nortalia.torvotec.activity.eventDetails.ui

// Default callback of EventDetails that does nothing
internal object EventDetailsNoOpCallback : Function0<Unit> {
    /**
     * A shared stateless instance, so using it as a default allocates nothing. Invoking it has no
     * effect, so callers that need a reaction must pass their own callback.
     */
    override fun invoke() {
    }
}
