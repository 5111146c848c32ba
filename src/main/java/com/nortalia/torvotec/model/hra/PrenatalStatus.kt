/*
 * Maps a JSON status into a Parcelable data class that holds the current PrenatalStatusOption, an
 * editable flag and the available options. Every field is nullable and defaults to null.
 */
package com.nortalia.torvotec.model.hra

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class PrenatalStatus(

    @SerializedName("currentStatus")
    @Expose
    var currentStatus: PrenatalStatusOption? = null,

    @SerializedName("isEditable")
    @Expose
    var isEditable: Boolean? = null,

    @SerializedName("availableOptions")
    @Expose
    val availableOptions: List<PrenatalStatusOption>? = null,

    ) : Parcelable
