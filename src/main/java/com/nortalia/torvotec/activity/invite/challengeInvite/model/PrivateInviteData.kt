/*
 * Holds one private invite as Gson reads it from JSON and as it is passed between Android
 * components as a Parcelable. The challenge details sit in a nested PrivateChallengeInfo.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a missing challengeInfo key leaves a fresh
 * PrivateChallengeInfo rather than null.
 */
@Keep
@Parcelize
data class PrivateInviteData(
    @SerializedName("inviteId")             var inviteId            : Int?                   = null,
    @SerializedName("inviteType")           var inviteType          : String?                = null,
    @SerializedName("invitationDate")       var invitationDate      : String?                = null,
    @SerializedName("challengeInfo")        var privateChallengeInfo: PrivateChallengeInfo?  = PrivateChallengeInfo()
) : Parcelable
