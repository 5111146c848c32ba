package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One comment of a post ("node" in the query's connection). isPending is local: set while the
 * comment is being posted.
 */
@Parcelize
data class Edges(
    @Expose
    @SerializedName("node")
    var info: Info? = null,
    @Expose
    @SerializedName("cursor")
    var cursor: String? = null,
    var isPending: Boolean = false
) : Parcelable
