/*
 * Shows the health-article library screen in one of three states, chosen from the articles view
 * model's UI state: a loading placeholder, an error view with a refresh button, or a
 * pull-to-refresh scrolling column. The column holds a banner fed by the home view model and two
 * tip sections fed by the articles view model. Both retry and swipe-to-refresh call getTopArticles
 * on the articles view model.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.fragment.dashboard.home.ui.Banner
import com.nortalia.torvotec.fragment.dashboard.home.ui.HealthTips
import com.nortalia.torvotec.fragment.dashboard.home.ui.HealthTipsFeatured
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.Error
import com.torvotec.core.models.ErrorModel

@Composable
fun Library(articlesViewModel: HealthArticlesViewModel, homeViewModel: HomeViewModel) {

    // collectAsState subscribes to uiState, so each new state recomposes this function and picks
    // the branch again.
    val state = articlesViewModel.uiState.collectAsState()

    // Only an exact true shows the loader; any other value moves on to the error check.
    if (state.value.loading == true) {
        ProgramsLoader()
    } else {
        // An error wins over the content. The retry button calls getTopArticles without a
        // callback, so leaving this view depends on the view model emitting a state without an
        // error.
        if (state.value.error != null) {
            Error(
                model = ErrorModel(
                    isDialog = false,
                    model = ErrorViewModel(LocalContext.current, state.value.error),
                    positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                    positiveButtonOnClick = {
                        articlesViewModel.getTopArticles()
                    }
                )
            )
        } else {

            // This local flag, not the view model's loading value, drives the spinner. It is kept
            // across recompositions, set true when the user swipes, and reset only by the callback
            // given to getTopArticles.
            val refreshingState = remember { mutableStateOf(false) }

            SwipeRefresh(
                state = rememberSwipeRefreshState(refreshingState.value),
                onRefresh = {
                    refreshingState.value = true
                    articlesViewModel.getTopArticles {
                        // Runs when getTopArticles invokes its callback; until then the indicator
                        // keeps spinning.
                        refreshingState.value = false
                    }
                },
                indicator = { swipeState, trigger ->
                    SwipeRefreshIndicator(swipeState, trigger)
                },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The banner reads from homeViewModel, which onRefresh never calls, so a
                        // swipe reloads only the article sections.
                        Banner(viewModel = homeViewModel)
                        HealthTipsFeatured(viewModel = articlesViewModel)
                        HealthTips(viewModel = articlesViewModel)
                        // Adds 100dp of empty scroll space below the tips.
                        Spacer(Modifier.height(100.dp))
                    }
                }
            )
        }
    }

}
