/*
 * Describes one media item by an integer type code, thumbnail, link and title, read from JSON by
 * Gson. @Parcelize generates the parcel code, so the property order fixes the parcel layout.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaModel(
    @Expose
    @SerializedName("mediaType")
    var mediaType: Int = 0,
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @Expose
    @SerializedName("link")
    var link: String? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null
):Parcelable
