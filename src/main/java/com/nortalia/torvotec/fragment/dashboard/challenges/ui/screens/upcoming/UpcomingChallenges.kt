/*
 * Shows the upcoming-challenges list from a ChallengeListingViewModel. UpcomingChallenges collects
 * the view model's state and switches on its upcoming value: Data goes to
 * UpcomingChallengeListing, Error to the shared Error component with a refresh button, and Loading
 * to a shimmer placeholder. UpcomingChallengeListing then chooses between an empty-state view and
 * the list itself.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.upcoming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.components.NoChallenges
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingContent
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingShimmerLoader
import com.nortalia.torvotec.fragment.dashboard.challenges.viewModel.ChallengeListingViewModel
import com.torvotec.core.compose.components.Error
import com.torvotec.core.models.ErrorModel

import java.util.Date

/**
 * Takes no view model, so any Data value can be rendered; the callbacks default to no-ops, so
 * refresh does nothing unless a caller supplies onRefresh.
 */
@Composable
fun UpcomingChallengeListing(
    challenges: ChallengeListingViewModel.ChallengeState.Challenge.Data,
    onSelect: (Long) -> Unit = {},
    lastUpdateDate: Date? = null,
    icon: @Composable () -> Unit = {},
    onRefresh: () -> Unit = {}
) {
    // Only the empty view receives onRefresh as its retry; the list branch is not given a refresh
    // callback.
    if (challenges.list.isEmpty()) {
        NoChallenges(
            emptyIcon = icon,
            lastUpdateDate = lastUpdateDate,
            title = stringResource(id = R.string.android_main_no_upcoming_challenge_title),
            message = stringResource(id = R.string.android_main_no_upcoming_challenge_message),
            onRetry = onRefresh
        )
    } else {
        // The icon becomes the list header here, so the same slot appears whether the list is
        // empty or not.
        ChallengeListingContent(
            challenges.list,
            onSelect,
            lastUpdated = lastUpdateDate,
            header = icon
        )
    }
}


@Composable
fun UpcomingChallenges(
    icon: @Composable () -> Unit = {},
    viewModel: ChallengeListingViewModel,
    onSelect: (Long) -> Unit = {}
) {
    // collectAsState recomposes on every new state, so the branch below always follows the latest
    // upcoming value.
    val state by viewModel.state.collectAsState()

    // Binding upcoming to a local lets each branch smart-cast it; any other subtype reaches else
    // and draws nothing.
    when (val upcomingChallenges = state.upcoming) {
        is ChallengeListingViewModel.ChallengeState.Challenge.Data -> {
            UpcomingChallengeListing(
                challenges = upcomingChallenges,
                onSelect = onSelect,
                lastUpdateDate = upcomingChallenges.lastUpdateDate,
                icon = icon,
                onRefresh = {
                    viewModel.initUpcomingChallenges(doReset = true)
                }
            )
        }

        is ChallengeListingViewModel.ChallengeState.Challenge.Error -> {
            // The error retry goes through the same initUpcomingChallenges(doReset = true)
            // call as the empty-state refresh, so both paths reload identically.
            Error(
                model = ErrorModel(
                    false,
                    model = ErrorViewModel(
                        LocalContext.current,
                        upcomingChallenges.error
                    ), positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                    positiveButtonOnClick = { viewModel.initUpcomingChallenges(doReset = true) }
                )
            )
        }

        is ChallengeListingViewModel.ChallengeState.Challenge.Loading -> {
            // The shimmer replaces any earlier list until new data arrives.
            ChallengeListingShimmerLoader()
        }

        else -> Unit
    }
}
