/*
 * Pairs a layout type string with an untyped payload. Gson reads info into its generic map, list
 * or primitive forms.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChallengeLayoutItem(
        @Expose @SerializedName("layoutType") var layoutType: String? = null,
        @Expose @SerializedName("info") var info: Any? = null
)
