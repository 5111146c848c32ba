package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The comments of a post: their total count and the page of them that was loaded.
 */
@Parcelize
data class Comments(
    @Expose
    @SerializedName("count")
    var count: Int = 0,
    @Expose
    @SerializedName("info")
    var info: InfoObject? = null
) : Parcelable
