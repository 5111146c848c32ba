/*
 * Extra title and description text for an Item, parsed by Gson and Parcelable so it can travel
 * inside Item's parcel.
 */
package com.torvotec.mindfulness.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoreInfo() : Parcelable {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    /**
     * Reads title then description, matching the write order below; swapping one side would
     * exchange the two values.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Parcel lookups, including Item's readParcelable, can find it.
     */
    companion object CREATOR : Parcelable.Creator<MoreInfo> {
        override fun createFromParcel(parcel: Parcel): MoreInfo {
            return MoreInfo(parcel)
        }

        override fun newArray(size: Int): Array<MoreInfo?> {
            return arrayOfNulls(size)
        }
    }


}
