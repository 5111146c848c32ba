/*
 * Holds share settings parsed by Gson: an image reference, a progress percentage, subtitle and
 * status texts, and nested Blocks and Footer objects. writeToParcel writes the strings and the
 * integer directly and hands the two nested objects to their own Parcelable code. The parcel
 * constructor then reads everything back in the same order.
 */
package com.nortalia.torvotec.model.campaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShareConfig(
    @Expose @SerializedName("centerImage") val centerImage: String?,
    @Expose @SerializedName("circularProgressPercentage") val circularProgressPercentage: Int,
    @Expose @SerializedName("subtitleText") val subtitleText: String?,
    @Expose @SerializedName("statusText") val statusText: String?,
    @Expose @SerializedName("blocks") val blocks: Blocks?,
    @Expose @SerializedName("footer") val footer: Footer?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Blocks::class.java.classLoader),
        parcel.readParcelable(Footer::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(centerImage)
        parcel.writeInt(circularProgressPercentage)
        parcel.writeString(subtitleText)
        parcel.writeString(statusText)
        parcel.writeParcelable(blocks, flags)
        parcel.writeParcelable(footer, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareConfig> {
        override fun createFromParcel(parcel: Parcel): ShareConfig {
            return ShareConfig(parcel)
        }

        override fun newArray(size: Int): Array<ShareConfig?> {
            return arrayOfNulls(size)
        }
    }

}
