/*
 * Carries two flags that Gson maps from JSON: whether the user is online and whether that may be
 * shown. Both are parcelled by hand as one byte each.
 */
package com.nortalia.torvotec.model.leaderboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineStatus(
    @SerializedName("online")
    @Expose
    val online: Boolean,

    @SerializedName("showOnline")
    @Expose
    val showOnline: Boolean
) : Parcelable {

    /**
     * Writes online before showOnline, 1 for true and 0 for false; the Parcel constructor reads
     * them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (online) 1 else 0)
        parcel.writeByte(if (showOnline) 1 else 0)
    }

    /**
     * Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlineStatus> {
        override fun createFromParcel(parcel: Parcel): OnlineStatus {
            return OnlineStatus(parcel)
        }

        override fun newArray(size: Int): Array<OnlineStatus?> {
            return arrayOfNulls(size)
        }
    }
}
