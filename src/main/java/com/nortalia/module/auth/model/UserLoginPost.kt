/*
 * Shared by the login overloads and resetPassword in AuthApiService; a caller fills only the
 * fields its call needs and leaves the rest null.
 */
package com.nortalia.module.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the sign-in and reset calls. Null fields are left out of the JSON.
 */
class UserLoginPost {
    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("login")
    var login: String? = null

    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("password_type")
    var passwordType: String? = null

    /**
     * Int? rather than Int, so an unset company is left out instead of being sent as 0.
     */
    @Expose
    @SerializedName("company_id")
    var companyId: Int? = null

    @Expose
    @SerializedName("device")
    var device: String? = null

    @Expose
    @SerializedName("device_name")
    var deviceName: String? = null

    @Expose
    @SerializedName("os_version")
    var osVersion: String? = null

    @Expose
    @SerializedName("app_version")
    var appVersion: String? = null
}
