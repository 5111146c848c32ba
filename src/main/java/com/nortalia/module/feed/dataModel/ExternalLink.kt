package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The link card of a post: the address, its title and the text of its button.
 */
@Parcelize
data class ExternalLink(
    @Expose
    @SerializedName("url")
    var url: String? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("buttonTitle")
    var buttonTitle: String? = null
) : Parcelable
