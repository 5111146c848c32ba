/*
 * Carries a leaderboard section parsed by Gson, with each field matched to the JSON key named in
 * its annotation.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Callers building one in code must pass leaderboardConfig, the only field without a default.
 */
data class LayoutLeaderBoard(
    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("value")
    @Expose
    var value: Value? = Value(),

    @SerializedName("leaderboardConfig")
    @Expose
    var leaderboardConfig: LeaderboardConfig?,

    @SerializedName("color")
    @Expose
    var color: String? = null
)
