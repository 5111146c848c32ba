/*
 * Tab rows and pagers that share one PagerState. The title rows read its current page to mark the
 * selected tab and animate to a page when a tab is tapped. The content pagers render the page the
 * state holds, so both stay in step whichever side moves.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import kotlinx.coroutines.launch

/**
 * One page of a tab row: its title and what the pager shows for it.
 */
data class TabItem(val title: String, val screen: @Composable () -> Unit)

/**
 * A fixed row of tab titles; a tap scrolls the pager to that page, and the pager's page marks the
 * selected tab.
 */
@Composable
fun Tabs(tabs: List<TabItem>, pagerState: PagerState) =
    TabTitles(tabs.map { it.title }, pagerState, scrollable = false)

/**
 * Takes bare titles and lets the row scroll sideways instead of dividing the width equally.
 */
@Composable
fun ScrollableTabs(listOfTabs: List<String>, pagerState: PagerState) =
    TabTitles(listOfTabs, pagerState, scrollable = true)

@Composable
private fun TabTitles(titles: List<String>, pagerState: PagerState, scrollable: Boolean) {
    // Taps launch the suspending scroll in this scope, which is cancelled when the row leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // One lambda of tabs serves both kinds of row.
    val tabs = @Composable {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(text = title, style = MaterialTheme.typography.titleSmall) },
                selectedContentColor = md_theme_light_primary,
                unselectedContentColor = md_theme_text_secondary
            )
        }
    }
    // TabRow gives every tab an equal share of the width; ScrollableTabRow lays the tabs side by
    // side and scrolls.
    if (scrollable) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = Color.White,
            contentColor = md_theme_light_primary,
            tabs = tabs
        )
    } else {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = Color.White,
            contentColor = md_theme_light_primary,
            tabs = tabs
        )
    }
}

/**
 * The pages of the tabs; gesturesEnabled lets the user swipe between them.
 */
@Composable
fun TabsContent(tabs: List<TabItem>, pagerState: PagerState, gesturesEnabled: Boolean = true) {
    // One page per TabItem, and the page index picks the screen, so tabs and titles must keep the
    // same order.
    HorizontalPager(
        count = tabs.size,
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = gesturesEnabled
    ) { page ->
        tabs[page].screen()
    }
}

/**
 * A pager of tabCount pages that all show screen; the caller reads the current page from
 * pagerState to choose what screen draws.
 */
@Composable
fun ScrollableTabContent(
    tabCount: Int,
    pagerState: PagerState,
    gesturesEnabled: Boolean = true,
    screen: @Composable () -> Unit
) {
    // Unlike TabsContent, this pager fills only the width, and every page calls the same screen
    // lambda.
    HorizontalPager(
        count = tabCount,
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = gesturesEnabled
    ) {
        // The page index is ignored here.
        screen()
    }
}
