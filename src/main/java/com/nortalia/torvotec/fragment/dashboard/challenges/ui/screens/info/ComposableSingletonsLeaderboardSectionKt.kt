/*
 * Supplies fixed sample content for the leaderboard section. One lambda draws nothing, and the
 * other passes LeaderBoardSectionContent a board whose Value holds both a list of leaders and a
 * separate current-user entry.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutLeaderBoard
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.Leader
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.Value

/**
 * Being a Kotlin object, both fields are built once when the object initialises, and every caller
 * shares them.
 */
object ComposableSingletonsLeaderboardSectionKt {
    /**
     * An empty composable body that emits no UI, so invoking it does nothing.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {}

    /**
     * Sample board with two entries in leaders and a separate leader that sets only score = 20.
     * The last LayoutLeaderBoard argument is null.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        LeaderBoardSectionContent(
            LayoutLeaderBoard(
                "Leaderboard",
                Value(
                    leaders = arrayListOf(
                        Leader(
                            userName = "Mark Wahlberg",
                            profilePic = "https://cdn.example/images/profile-pic/sample-avatar.jpg",
                            scoreString = "SCORE"
                        ),
                        Leader(
                            userName = "Json Statham",
                            profilePic = "https://cdn.example/images/profile-pic/sample-avatar.jpg",
                            scoreString = "SCORE"
                        )
                    ),
                    you = Leader(
                        score = 20
                    )
                ),
                null
            )
        )
    }
}
