/*
 * Model for one content entry that Gson fills from the JSON keys named in its annotations and that
 * Android passes between components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, with nested MoreInfo and Playback written as
 * parcelables, so the two sequences must change together. CREATOR rebuilds instances through that
 * constructor.
 */
package com.torvotec.mindfulness.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The no-arg primary constructor lets Gson and the parcel constructor start from all-null fields.
 */
class Item() : Parcelable {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("banner")
    var banner: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("moreInfo")
    var moreInfo: MoreInfo? = null

    @Expose
    @SerializedName("footerText")
    var footerText: String? = null

    @Expose
    @SerializedName("playback")
    var playback: Playback? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        subtitle = parcel.readString()
        banner = parcel.readString()
        logo = parcel.readString()
        description = parcel.readString()
        // MoreInfo's class loader is needed to find its CREATOR; a null written by writeParcelable
        // reads back as null.
        moreInfo = parcel.readParcelable(MoreInfo::class.java.classLoader)
        footerText = parcel.readString()
        playback = parcel.readParcelable(Playback::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(banner)
        parcel.writeString(logo)
        parcel.writeString(description)
        parcel.writeParcelable(moreInfo, flags)
        parcel.writeString(footerText)
        parcel.writeParcelable(playback, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }


}
