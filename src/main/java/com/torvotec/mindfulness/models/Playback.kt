/*
 * Playback details for an Item (an id, a url and two callback urls), parsed by Gson and carried
 * inside Item's parcel.
 */
package com.torvotec.mindfulness.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Playback() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("playCallbackUrl")
    var playCallbackUrl: String? = null

    /**
     * The JSON key spells CallBack with a capital B, unlike playCallbackUrl, so the two keys
     * differ in case.
     */
    @Expose
    @SerializedName("stopCallBackUrl")
    var stopCallBackUrl: String? = null

    /**
     * Reads four strings in the same order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        url = parcel.readString()
        playCallbackUrl = parcel.readString()
        stopCallBackUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(playCallbackUrl)
        parcel.writeString(stopCallBackUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Playback> {
        override fun createFromParcel(parcel: Parcel): Playback {
            return Playback(parcel)
        }

        override fun newArray(size: Int): Array<Playback?> {
            return arrayOfNulls(size)
        }
    }


}
