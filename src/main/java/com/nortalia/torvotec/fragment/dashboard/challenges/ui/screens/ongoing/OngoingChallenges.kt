/*
 * Compose UI for ongoing challenges in two places: a home-dashboard section fed by HomeViewModel,
 * and a full listing screen fed by ChallengeListingViewModel. The listing overload of
 * OngoingChallenges collects the view model's state and branches on the ongoing state. Loading
 * shows a shimmer, an error shows a refresh action, and data goes either to a single challenge's
 * info view or to OngoingChallengeListing. OngoingChallengeListing then chooses between an
 * empty-state view and the list content. The home overload shows a header and only the first
 * challenge's card, and navigates through NavigationUtil with the composition's Context.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ongoing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.components.NoChallenges
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeCard
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingContent
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.OngoingChallengeInfo
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingShimmerLoader
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeListingViewModel
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.models.ErrorModel

import java.util.Date

/**
 * Holds no state of its own. The same header content and last-update date are passed to whichever
 * branch is drawn, so both branches show the same header.
 */
@Composable
fun OngoingChallengeListing(
    content: @Composable () -> Unit = {},
    challenges: ChallengeListingViewModel.ChallengeState.Challenge.Data,
    onSelect: (id: Long) -> Unit = {},
    date: Date? = null,
    onNoChallengesClick: () -> Unit = {}
) {
    // The no-challenges view gets its own title and message strings, and its action is the
    // callback supplied by the caller.
    if (challenges.list.isEmpty()) {
        NoChallenges(
            content,
            date,
            stringResource(id = R.string.android_main_no_ongoing_challenge_title),
            stringResource(id = R.string.android_main_no_ongoing_challenge_message),
            onNoChallengesClick
        )
    } else {
        // onSelect is passed on unchanged as onItemClick, so the caller receives whatever id
        // ChallengeListingContent reports for the tapped item.
        ChallengeListingContent(
            challengeList = challenges.list, onItemClick = onSelect,
            lastUpdated = date, header = content
        )
    }
}

/**
 * Home-dashboard variant, which reads the HomeViewModel ui state flow and recomposes on each
 * emission.
 */
@Composable
fun OngoingChallenges(
    viewModel: HomeViewModel
) {
    val homeUiState by viewModel.uiState.collectAsState()
    val ongoingChallenges = homeUiState.ongoingChallenges?.data
    // A missing ongoingChallenges, missing data or an empty list all render nothing, so the
    // section takes no space. This check is also what keeps first() below from throwing.
    if (!ongoingChallenges.isNullOrEmpty()) {
        // Read here, during composition, because the click lambdas run later, outside composition,
        // where LocalContext cannot be read.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = md_layout_margin,
                        top = md_section_margin,
                        end = md_layout_margin,
                        bottom = md_layout_margin
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Challenges",
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.titleLarge
                )
                // The link appears only with two or more challenges. With three, the button and
                // the first card show; with one, only the card shows.
                if (ongoingChallenges.size > 1) {
                    // RoundedCornerShape(50) is a percentage of the size, which clips the button
                    // to a pill shape.
                    TextButton(
                        onClick = {
                            NavigationUtil.startChallengeListingActivity(context)
                        }, modifier = Modifier
                            .clip(
                                RoundedCornerShape(
                                    50
                                )
                            )
                    ) {
                        Text(
                            text = "All challenges",
                            color = md_theme_primary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            // Only the first challenge is shown, and its id is what the info activity is opened
            // with.
            ChallengeCard(item = ongoingChallenges.first(), onClick = {
                NavigationUtil.startChallengeInfoActivity(
                    context, ongoingChallenges.first().id
                )
            })
        }
    }
}

/**
 * Listing variant. Here content is the header drawn above the list or empty state, and onSelect
 * receives tapped challenge ids.
 */
@Composable
fun OngoingChallenges(
    content: @Composable () -> Unit = {},
    viewModel: ChallengeListingViewModel,
    onSelect: (id: Long) -> Unit = {}
) {
    // Reading .value during composition makes each new state recompose the when below.
    val uiState = viewModel.state.collectAsState().value
    when (uiState.ongoing) {

        is ChallengeListingViewModel.ChallengeState.Challenge.Loading -> {
            ChallengeListingShimmerLoader()
        }

        is ChallengeListingViewModel.ChallengeState.Challenge.Error -> {
            // ErrorViewModel is built from this context and the error carried by the ongoing
            // state.
            val context = LocalContext.current
            // The refresh action re-requests ongoing challenges with doReset = true.
            Error(
                model = ErrorModel(
                    false,
                    model = ErrorViewModel(context, uiState.ongoing.error),
                    positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                    positiveButtonOnClick = {
                        viewModel.initOngoingChallenges(doReset = true)
                    }
                )
            )
        }

        is ChallengeListingViewModel.ChallengeState.Challenge.Data -> {
            // Exactly one ongoing challenge skips the list and shows that challenge's details
            // inline, without a toolbar. A list of size 0, 2 or more goes to
            // OngoingChallengeListing. viewModel() fetches a view model from the current
            // ViewModelStoreOwner, with its type inferred from OngoingChallengeInfo's parameter.
            if (uiState.ongoing.list.size == 1) {
                OngoingChallengeInfo(
                    viewModel = viewModel(),
                    challengeId = uiState.ongoing.list.first().id,
                    showToolBar = false,
                    spacerHeight = 98.dp
                )
            } else {
                // An empty list reaches here and shows the no-challenges view, whose action
                // reloads with doReset = true.
                OngoingChallengeListing(
                    content = content,
                    challenges = uiState.ongoing,
                    onSelect = onSelect,
                    date = uiState.ongoing.lastUpdateDate,
                    onNoChallengesClick = {
                        viewModel.initOngoingChallenges(doReset = true)
                    }
                )
            }
        }

        else -> {}
    }
}
