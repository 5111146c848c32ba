/*
 * Waits 1.5 seconds, then animates the pager so the target page sits fully aligned.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.State

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.delay

private suspend fun autoScrollPager(pagerState: PagerState, targetPage: State<Int>) {
    delay(1500)
    // The value is read after the delay, so a change made during the wait picks the target.
    val target = targetPage.value
    pagerState.animateScrollToPage(page = target, pageOffset = 0f)
}
