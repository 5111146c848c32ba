package com.nortalia.torvotec.fragment.dashboard.programs.ui

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration

/** Default sponsor link handler; ignores the clicked link. */
private object SponsorLinkItemAction : Function1<Configuration.LinkItem, Unit> {
    /**
     * Being an object, one shared instance serves every caller needing this default.
     */
    override fun invoke(it: Configuration.LinkItem) {}
}
