/*
 * Holds one challenge leaderboard row, filled by Gson from either a user entry or a team entry,
 * since the name and picture fields also accept the team keys. Its methods turn the row into
 * display values: a bold progress label or a percentage, a rank title chosen by whether a team id
 * is set, and whether the row belongs to the logged-in user.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Leader(
    @Expose
    @SerializedName("userId")
    var userId: Int = 0,
    @Expose
    @SerializedName("teamId")
    var teamId: Int = 0,
    @Expose
    @SerializedName("rank")
    var rank: Int? = null,
    @Expose
    @SerializedName(value = "userName", alternate = ["teamName"])
    var userName: String? = null,
    @Expose
    @SerializedName(value = "profilePic", alternate = ["teamPic"])
    var profilePic: String? = null,
    @Expose
    @SerializedName("cloudPic")
    var cloudPic: String? = null,

    @Expose
    @SerializedName("isAdmin")
    var isAdmin: Boolean = false,
    @Expose
    @SerializedName("walkingStatus")
    var walkingStatus: WalkingStatus? = null,
    @Expose
    @SerializedName("onlineStatus")
    var onlineStatus: OnlineStatus? = null,
    @Expose
    @SerializedName("teamData")
    var teamData: TeamData? = TeamData(),

    @Expose
    @SerializedName("isSuspicious")
    var isSuspicious: Boolean = false,
    @Expose
    @SerializedName("suspiciousTagText")
    var suspiciousTagText: String? = null,

    @Expose
    @SerializedName("score")
    var score: Int = 0,
    @Expose
    @SerializedName("scoreString")
    var scoreString: String? = null,
    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null,

    @Expose
    @SerializedName("progressPrimaryText")
    var progressPrimaryText: String? = null,
    @Expose
    @SerializedName("progressSecondaryText")
    var progressSecondaryText: String? = null,
    @Expose
    @SerializedName("progressCaption")
    var progressCaption: String? = null,
    @Expose
    @SerializedName("progressPercentage")
    var progressPercentage: Int = 0
) {

    fun progressText(): Spanned? {
        // A null part counts as empty, so the label is built only when the two texts together hold
        // something besides whitespace; for example, "3" and " km" give a bold "3 km".
        return if ((progressPrimaryText.orEmpty() + progressSecondaryText.orEmpty()).isNotBlank()) {
            Html.fromHtml("<font><b>${progressPrimaryText.orEmpty()}</b></font><font><b>${progressSecondaryText.orEmpty()}</b></font>")
        } else {
            // Without text, a zero percentage yields null, while 45 yields "45%".
            if(this.progressPercentage == 0) {
                return null
            }
            else {
                Html.fromHtml("$progressPercentage%")
            }
        }
    }

    fun isMe(): Boolean {
        // The check uses the derived id, so for a row whose userId is not positive it compares the
        // logged-in userId with teamId.
        return BaseApplication.getLoginModel() != null && BaseApplication.getLoginModel()?.userId == id
    }

    // Reads as the user id, or the team id for team entries; the stored value is not read back.
    var id: Int = 0
        get() {
            // For example, userId 0 and teamId 7 give 7, and a row where neither is positive gives
            // 0.
            if (userId > 0) {
                return userId
            } else if (teamId > 0) {
                return teamId
            }
            return 0
        }
        set(id) {
            field = id
        }

    // True whenever teamId is positive, even if userId is also set, although id then returns
    // userId.
    val isTeam: Boolean
        get() = teamId > 0

    @StringRes
    fun rankTitleText(): Int {
        return if (isTeam)
            R.string.android_main_team
        else
            R.string.android_main_you
    }

    fun showProgress(): Boolean {
        // This agrees with progressText, so a negative percentage is also shown.
        return progressPercentage != 0
    }
}
