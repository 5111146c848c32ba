/*
 * Holds one leaderboard page as read by Gson. It carries the next and last paging markers, display
 * flags, the leaders list and total count, and the caller's own entry, which is read from either a
 * you or a your_team key.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Value(
    @Expose
    @SerializedName("next")
    var next: String? = null,
    @Expose
    @SerializedName("last")
    var last: String? = null,
    @Expose
    @SerializedName("showWalkingStatus")
    var showWalkingStatus: Boolean = false,
    @Expose
    @SerializedName("showBreakdown")
    var showBreakdown: Boolean = false,
    @Expose
    @SerializedName("scoreType")
    var scoreType: String? = null,
    @Expose
    @SerializedName("leaders")
    var leaders: ArrayList<Leader> = arrayListOf(),
    @Expose
    @SerializedName("filters")
    var filters: ArrayList<String> = arrayListOf(),
    @Expose
    @SerializedName("showOnlineStatus")
    var showOnlineStatus: Boolean = false,
    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0,
    @Expose
    @SerializedName("you", alternate = ["your_team"])
    var you: Leader? = Leader(),
) {
    /**
     * Gives true only when you is non-null and leaders has at least one entry. An empty leaders
     * list gives false even when you is set. The default you is an empty Leader, not null.
     */
    fun isInTheLeaderBoard() = ((you != null) && (leaders.size > 0))
}
