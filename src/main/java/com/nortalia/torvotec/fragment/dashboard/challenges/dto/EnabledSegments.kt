/*
 * Holds one segment's title, key and selection flag as read by Gson. Parcelize adds Parcelable
 * support so it can be put in a Bundle. A missing selection flag stays null rather than false.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnabledSegments(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("apiKey")
    var apiKey: String? = null,
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean? = null
):Parcelable
