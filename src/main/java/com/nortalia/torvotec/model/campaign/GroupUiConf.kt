/*
 * Groups three optional GroupDialogConfig entries (startClubConf, joinClubConf and inviteConf) and
 * parcels each one as a nested Parcelable. writeParcelable records the class so that
 * readParcelable can rebuild the entry with GroupDialogConfig's class loader. For a null entry it
 * writes a null marker that reads back as null.
 */
package com.nortalia.torvotec.model.campaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupUiConf(
    @Expose @SerializedName("startClubConf") val startClubConf: GroupDialogConfig?,
    @Expose @SerializedName("joinClubConf") val joinClubConf: GroupDialogConfig?,
    @Expose @SerializedName("inviteConf") val inviteConf: GroupDialogConfig?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GroupDialogConfig::class.java.classLoader),
        parcel.readParcelable(GroupDialogConfig::class.java.classLoader),
        parcel.readParcelable(GroupDialogConfig::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (start, join, invite) must match the three reads in the parcel
        // constructor.
        parcel.writeParcelable(startClubConf, flags)
        parcel.writeParcelable(joinClubConf, flags)
        parcel.writeParcelable(inviteConf, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupUiConf> {
        override fun createFromParcel(parcel: Parcel): GroupUiConf {
            return GroupUiConf(parcel)
        }

        override fun newArray(size: Int): Array<GroupUiConf?> {
            return arrayOfNulls(size)
        }
    }

}
