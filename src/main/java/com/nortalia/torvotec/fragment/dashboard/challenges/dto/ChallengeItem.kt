/*
 * Describes one challenge entry with its title, image, progress, rank and state, plus a nested
 * ChallengeColor. Each default applies when its JSON key is absent.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The showPrpgress property maps the showProgressBar key. color starts as an empty ChallengeColor,
 * not null, but an explicit JSON null still makes it null.
 */
data class ChallengeItem(
        @Expose @SerializedName("id") var id: Long = 0,
        @Expose @SerializedName("title") var title: String? = null,
        @Expose @SerializedName("subtitle") var subtitle: String? = null,
        @Expose @SerializedName("image") var image: String? = null,
        @Expose @SerializedName("progress") var progress: Int = 0,
        @Expose @SerializedName("progressTitle") var progressTitle: String? = null,
        @Expose @SerializedName("rank") var rank: Int? = null,
        @Expose @SerializedName("rankTitle") var rankTitle: String? = null,
        @Expose @SerializedName("color") var color: ChallengeColor? = ChallengeColor(),
        @Expose @SerializedName("challengeState") var challengeState: String? = null,
        @Expose @SerializedName("showProgressBar") var showPrpgress: Boolean? = null
)
