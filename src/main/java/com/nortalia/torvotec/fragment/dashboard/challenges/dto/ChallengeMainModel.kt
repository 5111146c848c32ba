/*
 * Gson puts the single challenge from the JSON "data" object here; it stays null if absent.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChallengeMainModel(
    @Expose
    @SerializedName("data")
    var challenge: ChallengeModel? = null
)
