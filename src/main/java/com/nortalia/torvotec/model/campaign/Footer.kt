/*
 * Holds a campaign footer's text and image strings. Gson reads them from the JSON keys text and
 * image, and the class is Parcelable so it can pass between Android components.
 */
package com.nortalia.torvotec.model.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Footer(
    @Expose
    @SerializedName("text")
    val text: String?,
    @Expose
    @SerializedName("image")
    val image: String?
) : Parcelable {
    /**
     * Reads text then image, mirroring writeToParcel; either value may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()?.toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a Footer, or an array of them, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Footer> {
        override fun createFromParcel(parcel: Parcel): Footer {
            return Footer(parcel)
        }

        override fun newArray(size: Int): Array<Footer?> {
            return arrayOfNulls(size)
        }
    }
}
