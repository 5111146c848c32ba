/*
 * Wraps a PrivateInviteData under the JSON key "data". When that key is absent, the field keeps an
 * empty PrivateInviteData instead of null.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PrivateInviteModel(
    @SerializedName("data") var dataPrivate : PrivateInviteData? = PrivateInviteData()
) : Parcelable
