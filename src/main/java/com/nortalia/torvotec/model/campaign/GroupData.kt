/*
 * Holds a campaign's group settings, mapped by Gson from the serialized names, and passes them
 * between Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them, and CREATOR calls that constructor, so a new field must go at the
 * same position in both.
 */
package com.nortalia.torvotec.model.campaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupData(
    @Expose @SerializedName("enabled") val enabled: Boolean = false,
    @Expose @SerializedName("canFormGroup") val canFormGroup: Boolean = false,
    @Expose @SerializedName("groupId") val groupId: Int,
    @Expose @SerializedName("uiConfig") val groupUiConf: GroupUiConf?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readParcelable(GroupUiConf::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeByte(if (canFormGroup) 1 else 0)
        parcel.writeInt(groupId)
        parcel.writeParcelable(groupUiConf, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupData> {
        override fun createFromParcel(parcel: Parcel): GroupData {
            return GroupData(parcel)
        }

        override fun newArray(size: Int): Array<GroupData?> {
            return arrayOfNulls(size)
        }
    }

}
