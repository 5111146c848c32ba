/*
 * Builds the Programs screen as pages that share one pager. It reads the home view model's state
 * and always adds a library page. A marketplace page comes first, but only when the configuration
 * enables it. One pager state drives both the optional tab strip and the page content.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.AllMarketPlaceTopicViewModel
import com.google.accompanist.pager.rememberPagerState
import com.torvotec.core.compose.components.TabItem
import com.torvotec.core.compose.components.Tabs
import com.torvotec.core.compose.components.TabsContent

@Composable
fun Programs(
    marketPlaceViewModel: AllMarketPlaceTopicViewModel,
    articlesViewModel: HealthArticlesViewModel,
    homeViewModel: HomeViewModel
) {
    // Collecting the state makes this function recompose when the home state changes. The tab list
    // below is then rebuilt from the latest configuration.
    val homeState by homeViewModel.uiState.collectAsState()
    // A new list is built on every recomposition. The order of the adds sets the tab order.
    val tabList: ArrayList<TabItem> = ArrayList()
    // A null configuration, a null uiConfig or a false flag all skip the marketplace. For example,
    // with configuration null the list ends with one library tab.
    if (homeState.configuration?.uiConfig?.isMarketplaceEnabled == true) {
        tabList.add(TabItem(
            title = stringResource(R.string.android_marketplace),
            screen = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    MarketPlace(homeViewModel, marketPlaceViewModel)

                }
            }))
    }
    tabList.add(
        TabItem(
            title = stringResource(R.string.android_library),
            screen = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Library(articlesViewModel, homeViewModel)

                }
            }
        )
    )
    // The pager starts at index 0. That is the marketplace when it is enabled, otherwise the
    // library.
    val pagerState = rememberPagerState(0)


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab strip is shown only when there is more than one tab
        if (tabList.size > 1)
            Tabs(tabs = tabList, pagerState = pagerState)
        // The content is rendered even with a single tab, and gesturesEnabled is passed as false.
        TabsContent(tabs = tabList, pagerState = pagerState, gesturesEnabled = false)
    }
}
