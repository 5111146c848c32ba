/*
 * Tag holds an optional key, name, link and image, read from JSON through Gson annotations and
 * passed between Android components as a Parcelable. The parcel constructor must read the four
 * strings in the order writeToParcel writes them.
 */
package com.nortalia.module.wallet.dataModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

data class Tag(
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("link") val link: String? = null,
    @Expose @SerializedName("image") val image: String? = null
) : Parcelable {
    /**
     * Builds a tag from a key alone, upper-casing it in the default locale for the name, e.g.
     * "sale" gives name "SALE".
     */
    constructor(key: String) : this(key, key.uppercase(Locale.getDefault()), null, null)

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(link)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
