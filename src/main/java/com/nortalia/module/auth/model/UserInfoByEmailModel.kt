/*
 * Holds Gson-mapped user and company details and lets them pass between Android components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so adding or moving a field means changing both in step. Booleans are stored as single
 * bytes, 1 for true and 0 for false, and strings may be null.
 */
package com.nortalia.module.auth.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInfoByEmailModel() :  Parcelable  {
    @Expose
    @SerializedName("registered")
    var isRegistered = false
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("userStatus")
    var userStatus = 0

    @Expose
    @SerializedName("company")
    var company: String? = null
    @Expose
    @SerializedName("companyId")
    var companyId = 0
    @Expose
    @SerializedName("comStatus")
    var comStatus: Int = 0
    @Expose
    @SerializedName("program")
    var program: String? = null
    @Expose
    @SerializedName("url")
    var url: String? = null
    /**
     * The property name differs from the JSON key; Gson matches on the SerializedName value
     * "isPasswordEnabled".
     */
    @Expose
    @SerializedName("isPasswordEnabled")
    var hasPasswordEnable = false

    @Expose
    @SerializedName("isGoogleSignInEnabled")
    var isGoogleSignInEnabled = false

    @Expose
    @SerializedName("appSSOUrl")
    var appSSOUrl: String?=null

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true, while writeToParcel only writes 0 or 1.
        isRegistered = parcel.readByte() != 0.toByte()
        name = parcel.readString()
        userStatus = parcel.readInt()
        company = parcel.readString()
        companyId = parcel.readInt()
        comStatus = parcel.readInt()
        program = parcel.readString()
        url = parcel.readString()
        hasPasswordEnable = parcel.readByte() != 0.toByte()
        isGoogleSignInEnabled = parcel.readByte() != 0.toByte()
        // Read last because it is written last; if the two orders ever differ, the values land in
        // the wrong fields.
        appSSOUrl=parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isRegistered) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(userStatus)
        parcel.writeString(company)
        parcel.writeInt(companyId)
        parcel.writeInt(comStatus)
        parcel.writeString(program)
        parcel.writeString(url)
        parcel.writeByte(if (hasPasswordEnable) 1 else 0)
        parcel.writeByte(if (isGoogleSignInEnabled) 1 else 0)
        parcel.writeString(appSSOUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator; newArray returns an all-null
     * array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoByEmailModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoByEmailModel {
            return UserInfoByEmailModel(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoByEmailModel?> {
            return arrayOfNulls(size)
        }
    }


}
