/*
 * Holds one challenge as Gson reads it from JSON, where "layout" and "uiConfiguration" fill
 * properties with other names. Week info defaults to an empty WeekInfo, so a missing key still
 * gives an object. The UI config and certificate stay null when absent.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChallengeModel(
    @Expose
    @SerializedName("challengeState")
    var challengeState: String? = null,
    @Expose
    @SerializedName("challengeType")
    var challengeType: String? = null,
    @Expose
    @SerializedName("weekInfo")
    var weekInfo: WeekInfo? = WeekInfo(),
    @Expose
    @SerializedName("layout")
    var challengeLayout: ArrayList<ChallengeLayoutItem> = ArrayList(),
    @Expose
    @SerializedName("uiConfiguration")
    var uiConfig: UiConfig? = null,
    @Expose
    @SerializedName("certificate")
    var certificate: Certificate? = null
)
