/*
 * Holds a like count, the list of users who liked, and a liked flag. Gson fills it from JSON using
 * the serialized names. It moves between Android components as a Parcelable, and the write and
 * read steps must use the same field order.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Likes(@Expose
                 @SerializedName("count")
                 var count: Int = 0,
                 @Expose
                 @SerializedName("users")
                 var users: ArrayList<User>? = null,
                 @Expose
                 @SerializedName("isLiked")
                 var isLiked: Boolean = false) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: count, then the user list built
     * with User.CREATOR, then isLiked as a byte, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.createTypedArrayList(User.CREATOR), parcel.readByte() != 0.toByte()) {
    }

    /**
     * Replaces all three fields in place on an existing instance instead of building a new one.
     */
    fun createLikes(count: Int, users: List<User>?, isLiked: Boolean) {
        this.count = count
        this.users = users as ArrayList<User>?
        this.isLiked = isLiked
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeTypedList(users)
        // Parcel has no boolean writer here, so the flag goes out as byte 1 or 0 for the
        // constructor to compare against zero.
        parcel.writeByte(if (isLiked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Likes> {
        override fun createFromParcel(parcel: Parcel): Likes {
            return Likes(parcel)
        }

        override fun newArray(size: Int): Array<Likes?> {
            return arrayOfNulls(size)
        }
    }

}
