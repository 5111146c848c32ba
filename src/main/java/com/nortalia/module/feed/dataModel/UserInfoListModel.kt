/*
 * Gson model pairing an optional count, the current user and a user list, with a hand-written
 * Parcelable whose constructor reads back what writeToParcel writes, in the same order.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfoListModel(
        @Expose
        @SerializedName("count")
        val count: Int?,
        @Expose
        @SerializedName("you")
        val you: User?,
        @Expose
        @SerializedName("users")
        val users: ArrayList<User>?) : Parcelable {

    /**
     * Each read mirrors a write below: readValue with as? Int brings a null count back as null,
     * and a null users list comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readParcelable<User>(User::class.java.classLoader),
            parcel.createTypedArrayList(User.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        // you is written with its class name and rebuilt through User's own Parcel constructor.
        parcel.writeParcelable(you, flags)
        parcel.writeTypedList(users)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoListModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoListModel {
            return UserInfoListModel(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoListModel?> {
            return arrayOfNulls(size)
        }
    }
}
