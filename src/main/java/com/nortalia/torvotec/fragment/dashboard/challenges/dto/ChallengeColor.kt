/*
 * Pairs two color strings read from the JSON keys first and second. Either may be null.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChallengeColor(
        @Expose @SerializedName("first") var first: String? = null,
        @Expose @SerializedName("second") var second: String? = null
)
