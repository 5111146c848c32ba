/*
 * Builds the Compose communities dashboard as a pager of tabs. A Social tab always comes first,
 * and an Events tab is added when the home configuration enables events. Communities reads the
 * home UI state to build the tab list, then passes that list and one pager state to Tabs and
 * TabsContent. EventsContent shows a loader, an error with retry, or a scrollable swipe-to-refresh
 * column, depending on the communities view model state. Both retry and refresh call initialize on
 * that view model. SocialContent embeds FitnessFeedFragment through the activity's support
 * fragment manager.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.communities.FitnessFeedFragment
import com.nortalia.torvotec.fragment.dashboard.communities.viewmodel.CommunitiesViewModel
import com.nortalia.torvotec.fragment.dashboard.home.ui.Banner
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.FragmentContainer
import com.torvotec.core.compose.components.TabItem
import com.torvotec.core.compose.components.Tabs
import com.torvotec.core.compose.components.TabsContent
import com.torvotec.core.models.ErrorModel

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Communities(
    communitiesViewModel: CommunitiesViewModel,
    homeViewModel: HomeViewModel
) {
    // When a new configuration is collected, the screen recomposes and the events check below runs
    // again.
    val homeUIState by homeViewModel.uiState.collectAsState()
    // The list is rebuilt on every recomposition rather than remembered, so it always matches the
    // current configuration. With events disabled it holds only Social, so its size is 1.
    val tabs = mutableListOf<TabItem>()

    tabs.add(
        TabItem(
            title = stringResource(id = R.string.android_main_social),
            screen = { SocialContent() }
        )
    )

    // A null configuration, a null uiConfig or a false flag all leave the Events tab out, because
    // the chain is compared with true.
    if (homeUIState.configuration?.uiConfig?.isEventsEnabled == true) {
        tabs.add(
            TabItem(
                title = stringResource(id = R.string.android_main_events),
                screen = {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier
                            .fillMaxSize(),
                        content = {
                            EventsContent(
                                communitiesViewModel = communitiesViewModel,
                                homeViewModel = homeViewModel
                            )
                        }
                    )
                }
            )
        )
    }

    // A single remembered pager state is shared by Tabs and TabsContent, so the selected tab and
    // the shown page use the same state.
    val pagerState = rememberPagerState()

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth(),
        content = {
            // The tab row is only shown when there is more than one tab
            if (tabs.size > 1) {
                Tabs(tabs = tabs, pagerState = pagerState)
            }

            TabsContent(tabs = tabs, pagerState = pagerState, gesturesEnabled = false)
        }
    )
}

@Composable
fun EventsContent(
    communitiesViewModel: CommunitiesViewModel,
    homeViewModel: HomeViewModel
) {
    val uiState by communitiesViewModel.uiState.collectAsState()

    // Fetching is checked first, so a loader is shown even when an error is also set.
    if (uiState.fetching) {
        CommunitiesLoader()
    } else if (uiState.error != null) {
        val context = LocalContext.current

        // This is created anew on each recomposition of the error branch and is not remembered.
        val errorViewModel = ErrorViewModel(context, uiState.error)

        // Retry calls initialize without a completion callback, unlike the pull-to-refresh path
        // below.
        Error(
            model = ErrorModel(
                false,
                model = errorViewModel,
                positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                positiveButtonOnClick = {
                    communitiesViewModel.initialize()
                }
            )
        )
    } else {
        // The flag is remembered only while this branch stays composed. If the state switches to
        // fetching or error, the branch leaves composition and the flag starts again at false.
        val isRefreshing = remember {
            mutableStateOf(false)
        }

        // The indicator lambda draws nothing. The refreshing state is set to true on pull and
        // reset only from the initialize callback.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = isRefreshing.value),
            onRefresh = {
                isRefreshing.value = true

                communitiesViewModel.initialize {
                    // Until initialize runs this callback, the swipe state stays refreshing.
                    isRefreshing.value = false
                }
            },
            indicator = { _, _ -> }
        ) {
            // The column scrolls vertically, so the banner, calendar, events and note can be
            // taller than the screen. The 100 dp spacer adds room after the last item.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                content = {
                    Banner(viewModel = homeViewModel)
                    Calendar(workLifeViewModel = communitiesViewModel)
                    Events(viewModel = communitiesViewModel)
                    Note(workLifeViewModel = communitiesViewModel)
                    Spacer(modifier = Modifier.height(100.dp))
                }
            )
        }
    }
}

@Composable
fun SocialContent() {
    // The composition context is cast to AppCompatActivity to reach its supportFragmentManager.
    // Any other host context throws ClassCastException.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize(),
        content = {
            val context = LocalContext.current as AppCompatActivity

            FragmentContainer(
                modifier = Modifier
                    .fillMaxSize(),
                fragmentManager = context.supportFragmentManager,
                commit = {
                    replace(it, FitnessFeedFragment())
                }
            )
        }
    )
}
