/*
 * Adapts a pager state to () -> Int, reading its current page on every call.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import com.google.accompanist.pager.PagerState

private class JourneySectionPagerCurrentPage(private val pagerState: PagerState) : Function0<Int> {
    override fun invoke(): Int = pagerState.currentPage
}
