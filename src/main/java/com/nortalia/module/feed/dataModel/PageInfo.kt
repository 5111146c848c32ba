/*
 * Parcelable paging flag read from the "hasNextPage" key; false when constructed without
 * arguments.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PageInfo(
    @Expose
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean = false
) : Parcelable
