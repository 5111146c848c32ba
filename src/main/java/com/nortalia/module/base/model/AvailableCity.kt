/*
 * Holds one city id and name, filled from JSON through Gson's field annotations and passed between
 * Android components as a Parcelable.
 */
package com.nortalia.module.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailableCity() : Parcelable {

    @Expose
    @SerializedName("city_id")
    var cityId: Int = 0

    @Expose
    @SerializedName("city")
    var city: String? = null

    constructor(parcel: Parcel) : this() {
        // Fields must be read in the order writeToParcel writes them: id, then name.
        cityId = parcel.readInt()
        city = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCity> {
        override fun createFromParcel(parcel: Parcel): AvailableCity {
            return AvailableCity(parcel)
        }

        /**
         * Gives empty slots that the framework fills when unparceling arrays.
         */
        override fun newArray(size: Int): Array<AvailableCity?> {
            return arrayOfNulls(size)
        }
    }
}
