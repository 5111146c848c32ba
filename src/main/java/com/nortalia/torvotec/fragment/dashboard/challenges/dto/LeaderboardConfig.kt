/*
 * Describes leaderboard settings read from JSON by Gson. Parcelize lets the settings travel
 * between Android components as a Parcelable.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * When a JSON key is absent, its field keeps that default: an empty list or null.
 */
@Parcelize
data class LeaderboardConfig(@Expose @SerializedName("timePeriod") var timePeriod: String? = null,@Expose @SerializedName("isTeam") var isTeam: Boolean? = null, @Expose @SerializedName("enabledSegments") var enabledSegments : ArrayList<EnabledSegments> = arrayListOf(),
                             @Expose @SerializedName("segments") var segments: ArrayList<String> = arrayListOf()) : Parcelable{


}
