/*
 * A page callback that ignores the page index it receives.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

internal object JourneySectionPagerPageListener : Function1<Int, Unit> {
    override fun invoke(page: Int) = Unit
}
