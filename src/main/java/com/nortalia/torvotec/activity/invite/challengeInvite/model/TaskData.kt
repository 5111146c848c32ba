/*
 * Describes one task as Gson parses it from JSON: a title, subtitle and logo string, plus an
 * optional custom goal id and numeric goal value. Every field is nullable and defaults to null, so
 * any missing key simply stays null.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TaskData(
    @SerializedName("title")    var title       : String? = null,
    @SerializedName("subtitle") var subtitle    : String? = null,
    @SerializedName("logo")     var logo        : String? = null,
    @SerializedName("customGoalId") var customGoalId : Int? = null,
    @SerializedName("goalValue")    var goalValue    : Double? = null
) : Parcelable
