/*
 * Holds two composable lambdas as top-level values: one draws nothing, and the other renders
 * ChallengeListingContent with a fixed, hard-coded list of challenges.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeColor
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeItem

/**
 * Emits no UI when invoked.
 */
val challengeListingLambda1: @Composable() () -> Unit = {}

/**
 * Passes two identical items, each with progress 50 matching its "50%" progress title, rank 52,
 * and a ChallengeColor built from two hex color strings.
 */
val challengeListingLambda2: @Composable() () -> Unit =
    {
        ChallengeListingContent(
            arrayListOf<ChallengeItem>(
                ChallengeItem(
                    title = "The walk therapy",
                    progress = 50,
                    progressTitle = "Progress this week : 50%",
                    rank = 52,
                    color = ChallengeColor("#FF0000", "#FFFF00")
                ),
                ChallengeItem(
                    title = "The walk therapy",
                    progress = 50,
                    progressTitle = "Progress this week : 50%",
                    rank = 52,
                    color = ChallengeColor("#FF0000", "#FFFF00")
                )
            )
        )
    }
