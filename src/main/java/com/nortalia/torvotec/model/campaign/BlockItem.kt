/*
 * Carries one campaign block's title, value and icon strings. Gson fills them from the matching
 * JSON keys, and the class is Parcelable so it can pass between Android components.
 */
package com.nortalia.torvotec.model.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockItem(
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("value")
    val value: String?,
    @Expose
    @SerializedName("icon")
    val icon: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; changing only one of the two orders
     * swaps fields on the reading side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(icon)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockItem> {
        override fun createFromParcel(parcel: Parcel): BlockItem {
            return BlockItem(parcel)
        }

        override fun newArray(size: Int): Array<BlockItem?> {
            return arrayOfNulls(size)
        }
    }
}
