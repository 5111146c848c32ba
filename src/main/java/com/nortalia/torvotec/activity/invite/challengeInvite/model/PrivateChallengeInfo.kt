/*
 * Holds the details of one private challenge as a mutable data class. Gson maps each property from
 * the JSON key named in its @SerializedName, and @Parcelize generates Parcelable code so an
 * instance can travel in a Bundle or Intent. Scalar fields default to null, and the two lists
 * default to empty ArrayLists.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and Gson
 * keeps those defaults for keys missing from the JSON.
 */
@Parcelize
data class PrivateChallengeInfo(
        @SerializedName("challengeId")
        var challengeId : Int?= null,
        @SerializedName("name")
        var name : String?= null,
        @SerializedName("description")
        var description : String?= null,
        @SerializedName("dates")
        var dates : String?= null,
        @SerializedName("invitedBy")
        var invitedBy : String?= null,
        @SerializedName("participants")
        var participants : Int?= null,
        @SerializedName("challengeType")
        var challengeType : String?= null,
        @SerializedName("logo")
        var logo : String? = null,
        @SerializedName("themeData")
        var themeData : ArrayList<ThemeData> = ArrayList(),
        @SerializedName("taskData")
        var taskData : ArrayList<TaskData> = ArrayList(),
        @SerializedName("termsAndConditions")
        var termsAndConditions : String?= null,
        @SerializedName("about")
        var about : String?= null
) : Parcelable
