/*
 * Body of loginWithOtp and verifyOtp: the code and its e-mail, as JSON fields otp and email.
 */
package com.nortalia.module.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Otp {
    @Expose
    @SerializedName("otp")
    var otp: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null
}
