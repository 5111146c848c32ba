package com.nortalia.torvotec.activity.invite.challengeInvite.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Wraps the theme info answer's "data" object.
 */
@Keep
@Parcelize
data class ThemeInfoModel(
    @SerializedName("data") var data : ThemeData? = null
) : Parcelable
