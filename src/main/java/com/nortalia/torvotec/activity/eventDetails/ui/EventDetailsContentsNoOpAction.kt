package com.nortalia.torvotec.activity.eventDetails.ui

import com.nortalia.torvotec.activity.eventDetails.viewModel.EventDetailsViewModel

// Default event action handler of EventDetailsContents that does nothing
internal object EventDetailsContentsNoOpAction : Function1<EventDetailsViewModel.EventAction, Unit> {
    /**
     * Accepts every EventAction and drops it, so nothing reacts to user actions unless a real
     * handler is passed.
     */
    override fun invoke(it: EventDetailsViewModel.EventAction) {
    }
}
