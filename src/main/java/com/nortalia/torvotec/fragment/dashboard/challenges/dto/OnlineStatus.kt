/*
 * Holds two online flags parsed by Gson; a missing key leaves its flag false, since every
 * parameter has a default.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineStatus(
    @Expose
    @SerializedName("online")
    var online: Boolean = false,
    @Expose
    @SerializedName("showOnline")
    var showOnline: Boolean = false
)
