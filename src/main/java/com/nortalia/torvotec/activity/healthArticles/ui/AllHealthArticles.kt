/*
 * Renders a health articles screen whose category tabs and per-tab article sections come from the
 * view model's UI state. AllHealthArticles starts a load when it enters composition. Once article
 * types exist, it builds tab titles and a pager, and each change of the pager's target page asks
 * the view model for that tab's content. AllHealthArticlesContent stacks the tabs and the paged
 * content in one lazy column. ArticleSectionContent draws each section as a headline, a View All
 * button and a horizontal article list. Loading, error and content are read from the same state
 * fields for whichever tab was requested last.
 */
package com.nortalia.torvotec.activity.healthArticles.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleContent
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleTypes
import com.nortalia.torvotec.activity.healthArticles.ui.components.HealthArticlesHorizontalList
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingShimmerLoader
import com.nortalia.torvotec.util.NavigationUtil
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.ScrollableTabContent
import com.torvotec.core.compose.components.ScrollableTabs
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.models.ErrorModel

import kotlinx.coroutines.flow.collectLatest

/**
 * Reads all fields from one collected uiState snapshot, so every branch below recomposes whenever
 * the view model emits new state. The constant effect key means getContent runs once per entry
 * into composition, not on every recomposition.
 */
@Composable
fun AllHealthArticles(
    viewModel: HealthArticlesViewModel,
    onBack: () -> Unit = {},
    onCategoryClick: ((categoryId: Int, categoryName: String) -> Unit) = { _, _ -> },
) {
    val uiState by viewModel.uiState.collectAsState()
    val error = uiState.error
    val loading = uiState.loading
    val healthArticleTypes = uiState.healthArticleTypes
    val healthArticleContent = uiState.healthArticleContent
    LaunchedEffect(key1 = "tabsApiCall", block = {
        viewModel.getContent()
    })
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            title = "Health Articles",
            onNavigationClick = onBack,
        )
        if (healthArticleTypes != null) {
            // A null category becomes an empty tab title, so the tab count still equals the number
            // of article types.
            val tabs by remember {
                derivedStateOf {
                    run {
                        healthArticleTypes.data.map { it.category ?: "" }
                    }
                }
            }
            // The pager starts on page 0, so the flow below first requests the first type's
            // content.
            val pagerState = rememberPagerState()
            // Load the content of the tab the pager is moving to
            LaunchedEffect(pagerState) {
                // snapshotFlow emits each new targetPage, and collectLatest cancels the work for a
                // page that is left before its request finishes. getOrNull skips a page index with
                // no matching type, and a null type is sent as an empty string.
                snapshotFlow { pagerState.targetPage }
                    .collectLatest { page ->
                        healthArticleTypes.data.getOrNull(page)?.let {
                            viewModel.getContentType(type = it.type ?: "")
                        }
                    }
            }
            // The same slot is shown for every page, so it always reflects the most recently
            // requested tab's state.
            AllHealthArticlesContent(tabs, pagerState) {
                // loading is nullable, and a null value counts as not loading.
                if (loading == true)
                    ChallengeListingShimmerLoader()
                else if (error != null) {
                    // Refresh re-requests the type of the page currently settled on, not the
                    // target page.
                    Error(
                        model = ErrorModel(
                            false,
                            model = ErrorViewModel(
                                context = LocalContext.current,
                                errorResponse = error
                            ),
                            positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                            positiveButtonOnClick = {
                                viewModel.getContentType(
                                    type = healthArticleTypes.data[pagerState.currentPage].type ?: ""
                                )
                            }
                        )
                    )
                } else {
                    // When no content has arrived yet, the page area stays empty.
                    healthArticleContent?.let {
                        ArticleSectionContent(content = it, onCategoryClick = onCategoryClick)
                    }
                }
            }
        } else {
            // Until article types exist, only the toolbar plus a loader or error is shown. Retry
            // here repeats getContent rather than a per-type load.
            if (loading == true)
                ChallengeListingShimmerLoader()
            else if (error != null) {
                Error(
                    model = ErrorModel(
                        false,
                        model = ErrorViewModel(
                            context = LocalContext.current,
                            errorResponse = error
                        ),
                        positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                        positiveButtonOnClick = {
                            viewModel.getContent()
                        }
                    )
                )
            }
        }
    }
}

/**
 * Puts the tabs and their pager into one lazy column as two items, so both scroll together
 * vertically. The screen lambda supplies the body for each page.
 */
@Composable
fun AllHealthArticlesContent(
    tabs: List<String>,
    pagerState: PagerState,
    screen: @Composable () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
    ) {
        item {
            ScrollableTabs(listOfTabs = tabs, pagerState = pagerState)
        }
        item {
            // tabCount comes from tabs.size, so the pager has exactly one page per tab title.
            ScrollableTabContent(
                tabCount = tabs.size,
                pagerState = pagerState,
                false,
                screen = screen,
            )
        }
    }
}


/**
 * Draws every section of one content response, with the View All button forwarding that section's
 * category to the caller.
 */
@Composable
fun ArticleSectionContent(
    content: HealthArticleContent,
    onCategoryClick: ((categoryId: Int, categoryName: String) -> Unit) = { _, _ -> },
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // A null data or healthContent field draws an empty column. Each section is preceded by a
        // margin spacer.
        content.data?.healthContent?.forEach { healthArticles ->
            Spacer(modifier = Modifier.height(md_layout_margin))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = md_layout_margin, end = md_layout_margin),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toString on a null headline yields the text "null".
                Text(
                    text = healthArticles.sectionHeadline.toString(),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.titleLarge
                )
                // A missing categoryId is reported as -1 and a missing headline as an empty name.
                TextButton(
                    onClick = {
                        onCategoryClick(
                            healthArticles.categoryId ?: -1,
                            healthArticles.sectionHeadline ?: ""
                        )
                    },
                    modifier = Modifier.clip(RoundedCornerShape(50)),
                ) {
                    Text(
                        text = "View All",
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // The context is read during composition because LocalContext cannot be read inside
            // the non-composable click lambda.
            val context = LocalContext.current
            // A null link is passed on as an empty string when an item is clicked.
            HealthArticlesHorizontalList(
                healthArticleItems = healthArticles.items,
                onItemClick = {
                    NavigationUtil.startChromeTab(context, it.link ?: "")
                })

        }
    }
}


/**
 * The preview shows only an empty AppTheme on a Pixel 5 frame.
 */
@Preview(device = Devices.PIXEL_5, showSystemUi = true)
@Composable
fun HealthArticlesPreview() {
    AppTheme {
    }
}
