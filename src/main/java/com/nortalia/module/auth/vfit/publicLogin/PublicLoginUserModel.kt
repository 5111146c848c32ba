package com.nortalia.module.auth.vfit.publicLogin

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A sign-up of the public form, sent with its OTP to register the person.
 */
@Parcelize
class PublicLoginUserModel @JvmOverloads constructor(
    @Expose @SerializedName("name") var name: String?,
    @Expose @SerializedName("email") var email: String?,
    @Expose @SerializedName("phone") var phone: String?,
    @Expose @SerializedName("password") var password: String?,
    @Expose @SerializedName("user_type") var userType: Int,
    @Expose @SerializedName("company_id") var company_id: Int = 0,
    @Expose @SerializedName("country_id") var country_id: Int = 0,
    @Expose @SerializedName("otp") var otp: String? = null
) : Parcelable
