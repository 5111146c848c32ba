/*
 * Shows one challenge's detail screen and reloads it through ChallengeInfoViewModel when the host
 * resumes, the user swipes to refresh, picks a week, retries after an error or taps a task.
 * OngoingChallengeInfo reads the view model's state and shows a shimmer, an error view with retry,
 * or the ChallengeInfo content. Its optional toolbar links to the about screen and, when allowed,
 * a certificate download. ChallengeInfo renders one section per entry of the loaded layout list,
 * in list order, then a spacer that a team layout may colour. Every load calls initChallengeById
 * with the challenge id and a week number, or -1 when no week is set.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.WeekInfo
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.ChallengeInfoShimmerLoader
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.HeaderSection
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.JourneySection
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.LeaderBoardSection
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.ProgressSection
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.TasksSections
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.TeamSection
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.WeekStrip
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeInfoViewModel
import com.nortalia.torvotec.fragment.dashboard.home.ui.LastUpdated
import com.nortalia.torvotec.util.NavigationUtil
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.models.ErrorModel

/**
 * Screen entry point that owns loading. challengeId defaults to -1 and is passed unchanged to
 * every load and navigation call. showToolBar and spacerHeight let a host embed the content
 * without its own toolbar.
 */
@Composable
fun OngoingChallengeInfo(
    viewModel: ChallengeInfoViewModel,
    challengeId: Long = -1,
    onBackClick: () -> Unit = {},
    showToolBar: Boolean = true,
    spacerHeight: Dp = 0.dp,
    ) {
    val context = LocalContext.current
    // Every read of uiState.value below recomposes this screen when the view model emits a new
    // state.
    val uiState = viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The week the user last picked in the strip, held across recompositions. It stays -1 until a
    // pick, so resume and error retries then load with -1.
    val selectedWeek = remember { mutableStateOf(-1) }

    // Keyed on the lifecycle owner, so a new owner gets its own observer and the old one is
    // removed.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The state object is read when the event fires, so a resume reloads the most
                // recently picked week rather than the one seen at registration.
                viewModel.initChallengeById(challengeId, selectedWeek.value)
            }
        }
        // A lifecycle registry replays events up to its current state to a new observer. If the
        // owner is already resumed, ON_RESUME arrives at once, and that triggers the first load.
        lifecycleOwner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.background)) {

        if (showToolBar){
            Toolbar(
                title = "Challenge Info", onNavigationClick = onBackClick){
                Icon(
                    painter = painterResource(id = R.drawable.ic_outline_info_24),
                    contentDescription = "Challenge Info",
                    modifier = Modifier.padding(end = md_layout_margin).clip(CircleShape).clickable {
                        NavigationUtil.startAboutChallengeActivity(context,challengeId)
                    }

                )
                // The certificate icon needs loaded data, so it stays hidden while the state is
                // Loading or Error.
                if (uiState.value.detail is ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Data){
                    val challengeInfo = uiState.value.detail as ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Data
                    if (challengeInfo.certificate?.showCertificate == true){
                        Icon(
                            painter = painterResource(id = R.drawable.ic_outline_file_download_24),
                            contentDescription = "Download certificate",
                            modifier = Modifier.padding(end = md_layout_margin).clip(CircleShape).clickable {
                                // The !! rests on the showCertificate check above, which is true
                                // only when certificate is non-null. A null link opens an empty
                                // string.
                                NavigationUtil.startChromeTab(context, challengeInfo.certificate!!.certificateLink?:"")
                            }

                        )
                    }
                }
            }

        }

       // Drives the swipe indicator. It is set by refresh() and cleared only by the view model's
       // completion callback.
       val isRefreshing = remember {
            mutableStateOf(false)
        }

        // Local helper shared by swipe-to-refresh and task clicks.
        fun refresh() {
            isRefreshing.value = true
            // Reloads the week in the current state, not the selectedWeek holder. After a resume
            // with no pick, this can be a week the view model chose.
            viewModel.initChallengeById(challengeId, uiState.value.weekInfo?.selectedWeek?:-1, {
                isRefreshing.value = false
            })
        }

        // Rebuilt from isRefreshing on each recomposition, so clearing the flag in the callback
        // hides the indicator.
        val state = rememberSwipeRefreshState(isRefreshing.value)
        SwipeRefresh(
            state = state,
            onRefresh = { refresh() },
            indicator = { swipeState, trigger ->
                SwipeRefreshIndicator(state = swipeState, refreshTriggerDistance = trigger)
            },
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())) {
                // The strip only appears when more than one week exists. initialIndex is
                // zero-based, so state week 3 starts the strip at index 2.
                uiState.value.weekInfo?.let {
                    val weeks = it.createWeekList()
                    if (weeks.size>1)
                        // The inner it is the value the strip reports. It is stored and loaded
                        // directly, and the outer weekInfo is not used inside this lambda.
                        WeekStrip(modifier = Modifier, list = weeks, onWeekSelected = {
                            selectedWeek.value = it
                            viewModel.initChallengeById(challengeId, selectedWeek.value)
                        }, initialIndex = it.selectedWeek-1, selectedColor = md_theme_light_primary)
                }

                uiState.value.lastUpdateDate?.let {
                    // Adds a top margin only when no week strip was drawn above: weekInfo missing,
                    // or totalWeeks 0 or 1. With more weeks it sits flush under the strip.
                    LastUpdated(textColor = md_theme_text_secondary, top = if (uiState.value.weekInfo==null || uiState.value.weekInfo?.totalWeeks == 1 || uiState.value.weekInfo?.totalWeeks == 0) md_layout_margin else 0.dp, date = it)
                }

                // Any other detail state renders nothing below the strip and timestamp.
                when(val leaderboardUI = uiState.value.detail){
                    is ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Loading -> {
                        ChallengeInfoShimmerLoader()
                    }
                    is ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Error -> {
                        // Retry reloads with the picked week, or -1 when none was picked.
                        Error(model = ErrorModel(
                            false,
                            model = ErrorViewModel(context = LocalContext.current, leaderboardUI.error),
                            positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                            positiveButtonOnClick = {
                                viewModel.initChallengeById(challengeId, selectedWeek.value)
                            }
                        ))
                    }
                    is ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Data -> {
                     // Task clicks run a full refresh with the indicator. Leaderboard clicks use
                     // the last LeaderBoardLayout in the list and pass its config, or null when
                     // there is none, plus the challenge id or -1 and the state's week or -1.
                     ChallengeInfo(
                        leaderboardUI,
                        onTasksClick = {
                            refresh()
                        },
                        onLeaderboardClick = {
                            val leaderboardModel = leaderboardUI.layout
                                .findLast { it is ChallengeInfoViewModel.Layout.LeaderBoardLayout }
                                    as? ChallengeInfoViewModel.Layout.LeaderBoardLayout
                            NavigationUtil.startLeaderBoardActivity(context, leaderboardUI.challengeId?:-1, uiState.value.weekInfo?.selectedWeek ?: -1, leaderboardModel?.layout?.leaderboardConfig )
                        }, spacerHeight = spacerHeight, weekInfo = uiState.value.weekInfo, leaderboardConfig = uiState.value.leaderboardConfig)
                    }
                    else -> {}
                }
            }
        }
    }
}
/**
 * Stateless renderer for loaded data. Section order and repetition follow challengeDetail.layout
 * exactly, so a layout type that appears twice is drawn twice. The header, milestone and
 * leaderboard sections all share onLeaderboardClick.
 */
@Composable
fun ChallengeInfo(
    challengeDetail: ChallengeInfoViewModel.ChallengeState.ChallengeDetail.Data,
    onTasksClick: () -> Unit = {},
    onLeaderboardClick: () -> Unit = {},
    spacerHeight: Dp = 0.dp,
    weekInfo: WeekInfo?,
    leaderboardConfig: LeaderboardConfig?
) {
    // Starts as a fully transparent ARGB string, so the spacer is invisible unless a team layout
    // supplies a valid colour.
    val bgColor = remember { mutableStateOf("#00000000")  }
    Column(modifier = Modifier
        .fillMaxWidth()) {
        Column(modifier = Modifier
            .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Each layout type maps to one section. Unmatched types are skipped without
                // output.
                challengeDetail.layout.forEach {
                    when(it){
                        is ChallengeInfoViewModel.Layout.HeaderLayout -> {
                            HeaderSection(layout = it.layout, onRankClick = onLeaderboardClick)
                        }
                        is ChallengeInfoViewModel.Layout.MilestoneLayout -> {
                            JourneySection(layout = it.layout, action = onLeaderboardClick)
                        }
                        is ChallengeInfoViewModel.Layout.ProgressLayout -> {
                            ProgressSection(it.layout, challengeDetail)
                        }
                        is ChallengeInfoViewModel.Layout.TasksLayout -> {
                            // Each flag falls back to false when the config or the flag is null. A
                            // missing config therefore hides actions, progress bars and today's
                            // progress.
                            TasksSections(showActions = challengeDetail.config?.showActionButtons?:false,
                                showProgress = challengeDetail.config?.showProgressBars?:false,
                                enabled = challengeDetail.config?.showTodayProgressIfApplicable?:false,
                                layout = it.layout,
                                info = weekInfo,
                                onClick = onTasksClick)
                        }
                        is ChallengeInfoViewModel.Layout.LeaderBoardLayout -> {
                            LeaderBoardSection(layout = it.layout, onFullLeaderboardClick = onLeaderboardClick)
                        }
                        is ChallengeInfoViewModel.Layout.TeamLayout -> {
                            // The last TeamLayout with a colour parseColor accepts sets the spacer
                            // colour. Because
                            // the state is remembered, a colour set earlier stays in place when
                            // later data has none.
                            it.layout.color?.let { it1 -> if (runCatching { android.graphics.Color.parseColor(it1) }.isSuccess) bgColor.value = it1 }
                            TeamSection(layout = it.layout, challengeDetail, weekInfo, leaderboardConfig)
                        }
                        else -> {}
                    }
                }
            // Drawn after all sections with the host's spacerHeight. At the default 0.dp it takes
            // no space whatever the colour.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spacerHeight)
                    .background(color = Color(android.graphics.Color.parseColor(bgColor.value)))
            )
        }
    }
}
