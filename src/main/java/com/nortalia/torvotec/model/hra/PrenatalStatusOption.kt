/*
 * Holds one selectable option, pairing a display string with a numeric identifier. It is
 * Parcelable so that it can travel inside a PrenatalStatus.
 */
package com.nortalia.torvotec.model.hra

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class PrenatalStatusOption(
    @SerializedName("displayValue")
    @Expose
    val displayValue: String? = null,

    @SerializedName("identifier")
    @Expose
    val identifier: Int? = null,
) : Parcelable
