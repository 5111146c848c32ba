/*
 * Two Gson-mapped flags: whether the user is walking, and whether that walking state is shown.
 * Both default to false.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalkingStatus(
    @Expose
    @SerializedName("walking")
    var walking: Boolean = false,
    @Expose
    @SerializedName("showWalking")
    var showWalking: Boolean = false
)
