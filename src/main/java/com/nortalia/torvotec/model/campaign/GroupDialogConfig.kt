/*
 * Carries the nullable texts of one dialog (title, subtitle, alert box text, its primary button
 * label and placeholder) as read by Gson, and moves them through a Parcel. All five are written as
 * strings in a fixed order that the parcel constructor reads back position by position. Swapping
 * two writes would therefore silently swap their values rather than fail.
 */
package com.nortalia.torvotec.model.campaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupDialogConfig(
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("subtitle") val subtitle: String?,
    @Expose @SerializedName("alertBoxText") val alertBoxText: String?,
    @Expose @SerializedName("alertBoxPrimaryButtonText") val alertBoxPrimaryButtonText: String?,
    @Expose @SerializedName("placeholder") val placeholder: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(alertBoxText)
        parcel.writeString(alertBoxPrimaryButtonText)
        parcel.writeString(placeholder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupDialogConfig> {
        override fun createFromParcel(parcel: Parcel): GroupDialogConfig {
            return GroupDialogConfig(parcel)
        }

        override fun newArray(size: Int): Array<GroupDialogConfig?> {
            return arrayOfNulls(size)
        }
    }


}
