/*
 * Gson fills the list from the JSON "data" array; a missing key keeps the empty default list.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChallengeList(
    @Expose
    @SerializedName("data")
    var data: ArrayList<ChallengeItem> = ArrayList()
)
