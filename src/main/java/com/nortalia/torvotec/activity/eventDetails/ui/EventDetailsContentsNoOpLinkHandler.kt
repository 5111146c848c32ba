package com.nortalia.torvotec.activity.eventDetails.ui

// Default string callback of EventDetailsContents that does nothing
internal object EventDetailsContentsNoOpLinkHandler : Function1<String, Unit> {
    /**
     * The string argument is ignored, so nothing opens until a real handler is supplied.
     */
    override fun invoke(it: String) {
    }
}
