/*
 * Shows a challenges screen: a toolbar with back navigation above a three-tab pager for ongoing,
 * upcoming and past challenges, each tab topped by the home screen's banners. AllChallenges only
 * stacks the toolbar over AllChallengesContent. AllChallengesContent reads banners from
 * HomeViewModel state, asks ChallengeListingViewModel to load all challenges once, and wraps the
 * tab pages in pull-to-refresh. A refresh passes the pager's current page to the view model and
 * hides the spinner through a completion callback.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ongoing.OngoingChallenges
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.past.PastChallenges
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.upcoming.UpcomingChallenges
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeListingViewModel
import com.nortalia.torvotec.fragment.dashboard.home.ui.Banner
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.TabItem
import com.torvotec.core.compose.components.Tabs
import com.torvotec.core.compose.components.TabsContent
import com.torvotec.core.compose.components.Toolbar

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AllChallenges(
    homeViewModel: HomeViewModel,
    challengeListingViewModel: ChallengeListingViewModel,
    onItemClick: (Long) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back presses go straight to the caller's onBackClick, which by default does nothing.
        Toolbar(title = "Challenges", onNavigationClick = onBackClick)
        AllChallengesContent(homeViewModel, challengeListingViewModel, onItemClick)
    }

}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AllChallengesContent(
    homeViewModel: HomeViewModel,
    challengeViewModel: ChallengeListingViewModel,
    onItemClick: (Long) -> Unit = {}
) {


    // collectAsState recomposes this function whenever uiState emits, so all three tabs pick up
    // new banners.
    val homeUiState by homeViewModel.uiState.collectAsState()
    val banners = homeUiState.banners

    // The constant key runs the load once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) {
        challengeViewModel.initAllChallenges()
    }

    // List order matters: each tab's index is the page number sent to refresh, so 0 is Ongoing, 1
    // is Upcoming and 2 is Past, and reordering these tabs changes which list each index stands
    // for.
    val tabs = listOf(

        TabItem(title = "Ongoing") {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OngoingChallenges(
                    {
                        // When banners is null the header slot draws nothing and the challenge
                        // list still shows.
                        banners?.let { Banner(list = it) }
                    },
                    challengeViewModel, onItemClick
                )
            }

        },
        TabItem(title = "Upcoming") {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UpcomingChallenges(
                    {
                        banners?.let { Banner(list = it) }
                    },
                    challengeViewModel, onItemClick
                )
            }
        },
        TabItem(title = "Past") {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PastChallenges(
                    {
                        banners?.let { Banner(list = it) }
                    },
                    challengeViewModel, onItemClick
                )


            }
        }
    )
    // The pager opens on page 0, the Ongoing tab.
    val pagerState = rememberPagerState(0)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Tabs(tabs = tabs, pagerState = pagerState)
        // The flag turns true on a pull and turns false only when the view model calls the
        // completion callback, so the indicator stays visible until then.
        var isRefreshing by remember { mutableStateOf(false) }
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = {
                isRefreshing = true
                // Reloads the list of the currently shown tab
                challengeViewModel.refresh(pagerState.currentPage) {
                    isRefreshing = false
                }
            },
            indicator = { swipeState, trigger ->
                SwipeRefreshIndicator(state = swipeState, refreshTriggerDistance = trigger)
            }) {
            // Only the tab pages sit inside SwipeRefresh, so a pull on the content refreshes while
            // the Tabs row above stays outside the gesture area.
            TabsContent(tabs, pagerState, false)
        }
    }

}
