/*
 * Gson model of display switches for action buttons, progress bars and today's progress; each
 * nullable flag separates an absent setting from false.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UiConfig  constructor(
    @Expose
    @SerializedName("showActionButtons")
    val showActionButtons: Boolean? = null,
    @Expose
    @SerializedName("showProgressBars")
    val showProgressBars: Boolean? = null,
    @Expose
    @SerializedName("showTodayProgressIfApplicable")
    val showTodayProgressIfApplicable: Boolean? = null
)
