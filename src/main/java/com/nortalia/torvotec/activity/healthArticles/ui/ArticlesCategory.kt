/*
 * Shows one health-article category as a screen: a toolbar, then an error panel, a shimmer
 * placeholder during the first load, or a swipe-to-refresh list of article cards. State comes from
 * the view model's uiState flow, which this screen collects, and every fetch goes through
 * getArticleCategoryList with the category id. Retry and pull-to-refresh pass true as a second
 * argument, while first load and paging pass only the id. The list asks for the next page when its
 * last row is composed, and a footer spinner shows while loading is true.
 */
package com.nortalia.torvotec.activity.healthArticles.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.healthArticles.ui.components.HealthArticleCardBig
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingShimmerLoader
import com.nortalia.torvotec.util.NavigationUtil
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.models.ErrorModel

/**
 * categoryName is used only as the toolbar title; categoryId is passed to every fetch.
 */
@Composable
fun ArticlesCategory(
    categoryId: Int,
    categoryName: String,
    viewModel: HealthArticlesViewModel,
    onBackClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // The key is a constant, so the fetch runs once when this composable enters composition and
    // not on recomposition.
    LaunchedEffect(true) {
        viewModel.getArticleCategoryList(categoryId)
    }
    // Each new uiState value recomposes the screen; error, initialLoading, loading,
    // paginationEndReached and generalArticlesItems choose what is drawn.
    val articlesCategoryUiState by viewModel.uiState.collectAsState()
    val error = articlesCategoryUiState.error
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.background
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(title = categoryName) {
            onBackClick()
        }
        // An error takes priority: while it is non-null neither shimmer nor list is shown, even if
        // items were already loaded.
        if (error != null) {
            Error(
                model = ErrorModel(
                    false,
                    positiveButtonOnClick = { viewModel.getArticleCategoryList(categoryId, true) }, model = ErrorViewModel(
                        context = context,
                        errorResponse = error
                    ),
                    positiveButtonText = context.getString(R.string.android_main_refresh)
                )
            )
        } else {
            // While initialLoading is true the shimmer replaces the whole list; later page loads
            // show only the footer spinner.
            if (articlesCategoryUiState.initialLoading) {
                ChallengeListingShimmerLoader()
            } else {
                // This flag lives only in this branch, so it starts again at false if the branch
                // leaves composition. It is cleared only by the completion lambda passed to the
                // refresh fetch.
                var isRefreshing by remember { mutableStateOf(false) }
                SwipeRefresh(
                    state = rememberSwipeRefreshState(isRefreshing),
                    onRefresh = {
                        isRefreshing = true
                        viewModel.getArticleCategoryList(categoryId, true) {
                            isRefreshing = false
                        }
                    },
                    indicator = { state, refreshTrigger ->
                        SwipeRefreshIndicator(
                            state = state,
                            refreshTriggerDistance = refreshTrigger
                        )
                    }) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // With 10 items, composing index 9 requests another page unless
                        // paginationEndReached is true or loading is true; a null loading counts
                        // as not loading. The request is made during composition, so the loading
                        // check is what keeps recompositions from sending it again.
                        items(articlesCategoryUiState.generalArticlesItems.size) { index ->
                            val healthArticleInfo = articlesCategoryUiState.generalArticlesItems[index]
                            // Load the next page once the last item is shown
                            if (index >= articlesCategoryUiState.generalArticlesItems.size - 1 && !articlesCategoryUiState.paginationEndReached && articlesCategoryUiState.loading != true) {
                                viewModel.getArticleCategoryList(categoryId)
                            }
                            // The spacer sits above every card, including the first, so each card
                            // gets a top gap.
                            Spacer(modifier = Modifier.height(md_layout_margin))

                            // A null link is passed on as an empty string rather than skipping the
                            // tab launch.
                            HealthArticleCardBig(
                                item = healthArticleInfo,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = md_layout_margin),
                                onClick = {
                                    NavigationUtil.startChromeTab(context, healthArticleInfo.link ?: "")
                                }
                            )
                        }
                        // This footer row is always present; its spacer gives the last card a
                        // bottom gap even when no spinner is shown.
                        item {
                            Spacer(modifier = Modifier.height(md_layout_margin))
                            // Only an explicit true shows the spinner; null and false both hide
                            // it.
                            if (articlesCategoryUiState.loading == true) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(md_section_margin),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(color = md_theme_light_primary)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
