/*
 * Carries two colour strings, first and second, read from JSON by Gson. Both stay null when their
 * keys are missing.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ThemeColors(
    @SerializedName("first")  var first  : String? = null,
    @SerializedName("second") var second : String? = null
) : Parcelable
