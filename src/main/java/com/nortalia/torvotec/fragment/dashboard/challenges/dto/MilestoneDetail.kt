/*
 * Holds one milestone's state flags, progress and display data as Gson maps them from JSON. Unlike
 * LeaderboardConfig, it is not Parcelable, so it cannot be put in a Bundle directly. The @Expose
 * marks only filter fields when the Gson instance is built to exclude unexposed ones.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Gson can fill the object through the generated no-argument
 * constructor. A missing key then leaves its field null, except statusInfo, which starts as a new
 * StatusInfo object. Colours and image references stay as raw strings, so callers must parse them
 * and handle null.
 */
data class MilestoneDetail(@Expose @SerializedName("id") var id: Int? = null,
                      @Expose @SerializedName("name") var name: String? = null,
                      @Expose @SerializedName("isCompleted") var isCompleted: Boolean? = null,
                      @Expose @SerializedName("isUnlocked") var isUnlocked: Boolean? = null,
                      @Expose @SerializedName("isCurrentMilestone") var isCurrentMilestone: Boolean? = null,
                      @Expose @SerializedName("statusText") var statusText: String? = null,
                      @Expose @SerializedName("statusInfo") var statusInfo:StatusInfo?= StatusInfo(),
                      @Expose @SerializedName("caption") var caption: String? = null,
                      @Expose @SerializedName("progress") var progress: Int? = null,
                      @Expose @SerializedName("milestoneThumbImage") var milestoneThumbImage: String? = null,
                      @Expose @SerializedName("backgroundImageApp") var backgroundImageApp: String? = null,
                      @Expose @SerializedName("backgroundImageWeb") var backgroundImageWeb: String? = null,
                      @Expose @SerializedName("cardColor") var cardColor: String? = null,
                      @Expose @SerializedName("backgroundColor") var backgroundColor: String? = null,
                      @Expose @SerializedName("header") var header: String? = null,
                      @Expose @SerializedName("icon") var icon: String? = null
) {

}
