/*
 * Carries a milestone section from JSON: the challenge name, the current and next MilestoneInfo, a
 * rank with its title, and a MilestoneDetail list.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Built in code without arguments, both milestone fields get fresh MilestoneInfo objects and the
 * list starts empty.
 */
data class LayoutMilestone(
    @SerializedName("challengeName")
    @Expose
    var challengeName: String? = null,

    @SerializedName("currentMilestone")
    @Expose
    var currentMilestone: MilestoneInfo? = MilestoneInfo(),

    @SerializedName("nextMilestone")
    @Expose
    var nextMilestone: MilestoneInfo? = MilestoneInfo(),

    @SerializedName("rank")
    @Expose
    var rank: Int? = null,

    @SerializedName("rankTitle")
    @Expose
    var rankTitle: String? = null,

    @SerializedName("milestones")
    @Expose
    var milestones: ArrayList<MilestoneDetail> = arrayListOf()
)
