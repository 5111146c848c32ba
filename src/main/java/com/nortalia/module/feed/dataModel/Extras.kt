/*
 * Holds optional display details for a feed item, such as product, discount, background, tags,
 * birthday and link data, which Gson fills from JSON by the serialized names and Android passes
 * between components as a Parcelable.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Extras(
    @SerializedName("productName")
    @Expose
    var productName: String? = null,
    @SerializedName("productLink")
    @Expose
    var productLink: String? = null,
    @SerializedName("isReward")
    @Expose
    var isReward: Boolean = false,
    @SerializedName("discountOn")
    @Expose
    var discountOnString: String? = null,

    @SerializedName("discountAmount")
    @Expose
    var discountAmountString: String? = null,

    @SerializedName("backgroundImage")
    @Expose
    var backgroundImage: String? = null,
    @SerializedName("backgroundColor")
    @Expose
    var backgroundColor: String? = null,
    @SerializedName("tags")
    @Expose
    var hashTag: List<String>? = null,
    @SerializedName("completedYears")
    @Expose
    var completedYears: Int = 0,

    @SerializedName("isBirthday")
    @Expose
    var isBirthday: Boolean = false,
    @SerializedName("showTextOnImage")
    @Expose
    var showTextOnImage:Boolean = true,
    @SerializedName("externalLink")
    @Expose
    var externalLink: ExternalLink?=null
) : Parcelable
