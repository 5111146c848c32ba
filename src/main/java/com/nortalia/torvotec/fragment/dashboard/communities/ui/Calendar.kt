/*
 * Shows a community calendar taken from the CommunitiesViewModel UI state, either as a full-screen
 * list or as a compact dashboard section with one page per calendar entry. Both entry points
 * collect uiState with collectAsState and read uiState.workLife.data.calendar, so they recompose
 * whenever the view model emits new state. The full screen calls initialize() when it first
 * appears, and again on retry and on pull-to-refresh. Each event is drawn as a rounded block,
 * filled or outlined depending on the user's response, and tapping a block opens the event details
 * through NavigationUtil. The section's button opens the full list, and it appears only when at
 * least one page has events.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingShimmerLoader
import com.nortalia.torvotec.fragment.dashboard.communities.dto.Calendar
import com.nortalia.torvotec.fragment.dashboard.communities.viewmodel.CommunitiesViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.MarqueeText
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_primaryContainer
import com.torvotec.core.compose.theme.md_theme_stroke
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.models.ErrorModel

/**
 * Full-screen list that checks its state in a fixed order: fetching first, then error, then
 * content. If the view model is neither fetching nor in error but the calendar is still null, only
 * the toolbar is drawn.
 */
@Composable
fun AllCalendarEvents(
    workLifeViewModel : CommunitiesViewModel,
    onBack: () -> Unit = {}
) {

    val uiState by workLifeViewModel.uiState.collectAsState()

    val error = uiState.error
    val fetchState = uiState.fetching
    val calendar = uiState.workLife?.data?.calendar

    // The key is the constant true, so the effect runs once each time this screen enters
    // composition. It does not run again when state emissions cause recomposition, so initialize
    // is not called repeatedly.
    LaunchedEffect(true) {
        workLifeViewModel.initialize()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
    ) {

        // The title falls back to an empty string while the calendar has not loaded.
        Toolbar(
            title = calendar?.title ?: "",
            onNavigationClick = onBack
        )

        if (fetchState) {
            ChallengeListingShimmerLoader()
        } else if (error != null) {
            // The message model is built from the current context and the error. The retry button
            // makes the same initialize call as the first load.
            val messageModel = ErrorViewModel(LocalContext.current, error)
            val retryText = LocalContext.current.getString(R.string.android_main_refresh)

            Error(
                model = ErrorModel(
                    false,
                    model = messageModel,
                    positiveButtonText = retryText,
                    positiveButtonOnClick = {
                        workLifeViewModel.initialize()
                    }
                )
            )

        } else {
            if (calendar != null)
                // The refresh callback runs initialize again and then passes a value back through
                // the setter that the content supplies.
                AllCalendarEventsContent(
                    onRefresh = {
                        workLifeViewModel.initialize()
                        it(true)
                    },
                    calendar = calendar
                )
        }

    }

}

/**
 * onRefresh receives a setter for this composable's refreshing flag, so the caller decides when
 * the indicator state changes. The flag itself lives here.
 */
@Composable
fun AllCalendarEventsContent(
    onRefresh: ((Boolean) -> Unit) -> Unit = {},
    calendar : Calendar
) {

    // The remembered flag drives the swipe indicator. It survives recomposition but resets when
    // the content leaves composition.
    var refreshing by remember { mutableStateOf(false) }

    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = refreshing),
        onRefresh = {
            refreshing = true
            // the caller reports back when the refresh is over
            onRefresh { refreshing = it }
        },
        indicator = { state, refreshTrigger ->
            ComposableSingletonsCalendarKt.lambda_1(state, refreshTrigger)
        }
    ) {

        LazyColumn(Modifier.fillMaxWidth()) {

            // AllCalendarEventsLazyColumn(calendar) returns a function that takes the
            // LazyListScope receiver. Invoking it with this adds its items to this LazyColumn.
            AllCalendarEventsLazyColumn(calendar).invoke(this)

        }

    }

}

/**
 * Dashboard entry point that draws nothing until both the calendar and its data list are non-null.
 * Unlike AllCalendarEvents, it never calls initialize and has no loading or error view.
 */
@Composable
fun Calendar(
    workLifeViewModel : CommunitiesViewModel
) {

    val uiState by workLifeViewModel.uiState.collectAsState()

    val calendar = uiState.workLife?.data?.calendar

    if (calendar?.data != null) {
        CalendarContent(calendar = calendar)
    }

}

@Composable
fun CalendarContent(
    calendar : Calendar
) {

    val context = LocalContext.current

    Column(
        Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin
                )
                .animateContentSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = calendar.title.orEmpty(),
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleLarge
            )

            // Events are flattened across all pages, and the see-all button depends on the
            // combined count. For example, two pages holding zero and three events give three
            // events, so the button shows.
            val events = calendar.data.flatMap { it.events }

            if (events.isNotEmpty()) {

                TextButton(
                    onClick = {
                        NavigationUtil.startAllCalendarEventsActivity(context)
                    },
                    modifier = Modifier.clip(RoundedCornerShape(50))
                ) {
                    ComposableSingletonsCalendarKt.lambda_5(this)
                }

            }

        }

        // Only an empty data list shows the no-events message. A non-null list whose pages all
        // have no events still goes to the pager.
        if (calendar.data.size == 0) {

            Text(
                text = stringResource(id = R.string.android_no_more_calendar_events),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = md_layout_margin,
                        top = md_drawable_padding,
                        end = md_layout_margin
                    ),
                color = md_theme_text_secondary,
                style = MaterialTheme.typography.bodyMedium
            )

        } else {

            val pagerState = rememberPagerState()
            val configuration = LocalConfiguration.current
            val screenWidth = configuration.screenWidthDp.dp

            // The page count is read from the data size when this branch first composes. It sets
            // both the pager's count and the choice of padding below.
            val pageCount by remember { mutableStateOf(calendar.data.size) }

            // With more than one page, the end padding is a seventh of the screen width so that
            // the next page peeks in. On a 420dp-wide screen that is 60dp. With a single page,
            // both sides use the layout margin and the card fills the row.
            val horizontalContentPadding =
                PaddingValues(
                    start = md_layout_margin,
                    end = if (pageCount > 1) screenWidth / 7 else md_layout_margin
                )

            HorizontalPager(
                count = pageCount,
                Modifier
                    .fillMaxWidth(),
                state = pagerState,
                reverseLayout = false,
                itemSpacing = md_layout_margin,
                contentPadding = horizontalContentPadding
            ) { page ->

                val state =
                    remember(calendar.data[page].events) {
                        // The page state is derived from that page's events. It is recomputed only
                        // when the key, that events list, changes by equality, not on every
                        // recomposition.
                        CalendarEventState.getCalendarState(
                            calendar.data[page].events
                        )
                    }

                CardElevated(
                    modifier =
                    Modifier
                        .padding(
                            top = md_drawable_padding
                        )
                        .fillMaxWidth()
                        .fillMaxHeight()
                ) {

                    // Each page gets the whole calendar, its own index and the derived state, and
                    // it renders inside an elevated card that fills the pager's height.
                    CalendarPageContent(calendar, page, state)

                }

            }

        }

    }

}

/**
 * Stacks the title and description as two marquee texts in one color. The title carries the top
 * margin and the description carries the bottom margin, so the block has layout-margin padding on
 * every side.
 */
@Composable
fun CalendarEventContent(
    title: String = "",
    description: String = "",
    color: Color = md_theme_text_primary
) {

    var eventLines by remember { mutableStateOf(0) }

    MarqueeText(
        text = title,
        modifier = Modifier.padding(
            start = md_layout_margin,
            top = md_layout_margin,
            end = md_layout_margin,
        ),
        color = color,
        onTextLayout = { eventLines = it.lineCount },
        style = MaterialTheme.typography.titleMedium
    )

    MarqueeText(
        text = description,
        modifier = Modifier.padding(
            start = md_layout_margin,
            top = md_text_margin,
            end = md_layout_margin,
            bottom = md_layout_margin
        ),
        color = color,
        style = MaterialTheme.typography.labelMedium,
    )

}

/**
 * Picks the block style from the user's response and uses a matching text color: white on the
 * filled primary background, primary text color inside the outline. Both styles open the event
 * details with the event id, or with -1 when the id is null.
 */
@Composable
fun CalendarEventSection(
    modifier: Modifier = Modifier,
    event: Calendar.Data.Events
) {

    val context = LocalContext.current

    // a response of 1 marks an event the user has accepted
    if (event.userResponse == 1) {

        CalendarEventSectionFilled(
            modifier,
            onClick = {
                NavigationUtil.startEventDetailsActivity(context, event.id ?: -1)
            }
        ) {

            CalendarEventContent(
                title = event.title.orEmpty(),
                description = event.description.orEmpty(),
                color = Color.White
            )

        }

    } else {

        CalendarEventSectionOutlined(
            modifier,
            onClick = {
                NavigationUtil.startEventDetailsActivity(context, event.id ?: -1)
            }
        ) {

            CalendarEventContent(
                title = event.title.orEmpty(),
                description = event.description.orEmpty(),
                color = md_theme_text_primary
            )

        }

    }

}

/**
 * Clipping comes before background and clickable, so the fill and the click ripple both follow the
 * rounded corners. The caller's modifier is applied first, ahead of the full-width rule.
 */
@Composable
fun CalendarEventSectionFilled(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {}
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(md_drawable_padding))
            .background(md_theme_light_primary)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }

}

/**
 * Centered secondary-color message on a rounded primary-container box. The text is padded by the
 * section margin plus 2dp on every side.
 */
@Composable
fun CalendarEventSectionMessage(
    modifier: Modifier = Modifier,
    message: String = ""
) {

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(md_drawable_padding))
            .background(md_theme_light_primaryContainer),
        contentAlignment = Alignment.Center
    ) {

        Text(
            text = message,
            Modifier.padding(
                md_section_margin + 2.dp
            ),
            color = md_theme_text_secondary,
            style = MaterialTheme.typography.titleSmall
        )

    }


}

/**
 * The border is 2dp in the stroke color at half alpha, which is the first argument of Color.copy.
 * It uses the same corner radius as the clip so the outline matches the clipped shape. clickable
 * comes last, so the ripple stays inside the clip.
 */
@Composable
fun CalendarEventSectionOutlined(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {}
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(md_drawable_padding))
            .border(
                2.dp,
                md_theme_stroke.copy(.5f),
                RoundedCornerShape(md_drawable_padding)
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }

}
