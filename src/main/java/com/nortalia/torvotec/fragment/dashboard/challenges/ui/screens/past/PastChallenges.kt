/*
 * Renders the past-challenges tab from the state that ChallengeListingViewModel exposes.
 * PastChallenges collects that state and branches on its past entry: a shimmer while loading, an
 * error view, or the listing once data arrives. PastChallengeListing then chooses between an empty
 * placeholder and the paged list. The error button and the empty placeholder's retry both reload
 * the past list from the start.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.past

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

@Composable
fun PastChallengeListing(
    challenges: ChallengeListingViewModel.ChallengeState.Challenge.Data,
    onChallengeClick: ((challengeId: Long) -> Unit)? = {},
    isLoading: Boolean = false,
    paginationEndReached: Boolean = false,
    onLoadMore: (() -> Unit)? = {},
    lastUpdateDate: Date? = null,
    emptyIcon: (@Composable () -> Unit)? = {},
    onRetry: (() -> Unit)? = {},
) {
    // An empty list shows the placeholder with past-specific title and message texts. onRetry is
    // passed on even when it is null, and it goes only to this placeholder, never to the filled
    // list.
    if (challenges.list.isEmpty()) {
        NoChallenges(
            emptyIcon,
            lastUpdateDate,
            stringResource(R.string.android_main_no_past_challenge_title),
            stringResource(R.string.android_main_no_past_challenge_message),
            onRetry
        )
    } else {
        // Null callbacks and a null emptyIcon are replaced with no-op lambdas here, so the list
        // always receives a value for each of them.
        ChallengeListingContent(
            challenges.list,
            onChallengeClick ?: {},
            isLoading,
            paginationEndReached,
            onLoadMore ?: {},
            lastUpdateDate,
            emptyIcon ?: {}
        )
    }
}

@Composable
fun PastChallenges(
    emptyIcon: (@Composable () -> Unit)? = {},
    viewModel: ChallengeListingViewModel,
    onChallengeClick: ((challengeId: Long) -> Unit)? = {},
) {

    // collectAsState recomposes this function on every new state, and each branch below reads the
    // same snapshot through these locals.
    val viewState by viewModel.state.collectAsState()
    val pastChallenges = viewState.past
    val loading = viewState.loading
    val paginationEndReached = viewState.paginationEndReached

    // The when tests viewState.past rather than the local pastChallenges, so no smart cast reaches
    // the local and each branch casts it explicitly; both names refer to the same snapshot value,
    // so the casts match the branch taken.
    when (viewState.past) {
        is ChallengeListingViewModel.ChallengeState.Challenge.Loading -> {
            ChallengeListingShimmerLoader()
        }

        is ChallengeListingViewModel.ChallengeState.Challenge.Error -> {
            val context = LocalContext.current
            // Rebuilt on each recomposition of this branch from the current context and the error
            // value.
            val errorViewModel = ErrorViewModel(
                context,
                errorResponse = (pastChallenges as ChallengeListingViewModel.ChallengeState.Challenge.Error).error
            )
            val tapToRetry = LocalContext.current.getString(R.string.android_main_refresh)
            Error(
                model = ErrorModel(
                    false,
                    model = errorViewModel,
                    positiveButtonText = tapToRetry,
                    positiveButtonOnClick = {
                        viewModel.initPastChallenges(doReset = true)
                    }
                )
            )
        }

        is ChallengeListingViewModel.ChallengeState.Challenge.Data -> {
            // A null loading flag counts as not loading when it is passed as isLoading below.
            val data = pastChallenges as ChallengeListingViewModel.ChallengeState.Challenge.Data
            // Load-more calls initPastChallenges without doReset to fetch the next page. Retry
            // passes doReset = true to reload from the start, as the error view does.
            PastChallengeListing(
                data,
                onChallengeClick = onChallengeClick,
                isLoading = loading ?: false,
                paginationEndReached = paginationEndReached,
                onLoadMore = {
                    viewModel.initPastChallenges()
                },
                onRetry = {
                    viewModel.initPastChallenges(
                        doReset = true
                    )
                },
                lastUpdateDate = data.lastUpdateDate,
                emptyIcon = emptyIcon
            )
        }

    }

}
