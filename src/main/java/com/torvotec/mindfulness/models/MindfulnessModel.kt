/*
 * A headed group of Items that Gson fills from the heading and items keys and that is passed
 * between components as a Parcelable.
 */
package com.torvotec.mindfulness.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MindfulnessModel() : Parcelable {

    @Expose
    @SerializedName("heading")
    var heading: String? = null

    @Expose
    @SerializedName("items")
    var items: Array<Item>? = null

    constructor(parcel: Parcel) : this() {
        heading = parcel.readString()
        // Uses Item's CREATOR, so each element goes through Item's parcel constructor; it must
        // mirror writeTypedArray below.
        items = parcel.createTypedArray(Item)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        // Writes a length prefix and then each element; a null array is written as -1 and reads
        // back as null.
        parcel.writeTypedArray(items, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MindfulnessModel> {
        override fun createFromParcel(parcel: Parcel): MindfulnessModel {
            return MindfulnessModel(parcel)
        }

        override fun newArray(size: Int): Array<MindfulnessModel?> {
            return arrayOfNulls(size)
        }
    }


}
