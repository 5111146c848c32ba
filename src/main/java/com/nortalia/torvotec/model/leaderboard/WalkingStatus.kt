/*
 * Maps the walking and showWalking JSON fields through Gson and parcels them by hand as two bytes,
 * 1 for true.
 */
package com.nortalia.torvotec.model.leaderboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalkingStatus(
    @SerializedName("walking")
    @Expose
    val walking: Boolean,

    @SerializedName("showWalking")
    @Expose
    val showWalking: Boolean
) : Parcelable {

    /**
     * Writes walking first and showWalking second; the Parcel constructor must read them in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (walking) 1 else 0)
        parcel.writeByte(if (showWalking) 1 else 0)
    }

    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<WalkingStatus> {
        override fun createFromParcel(parcel: Parcel): WalkingStatus {
            return WalkingStatus(parcel)
        }

        override fun newArray(size: Int): Array<WalkingStatus?> {
            return arrayOfNulls(size)
        }
    }
}
