/*
 * Gson-mapped pair of a device name and a token; device defaults to "android" and token to null.
 */
package com.nortalia.module.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginModelByToken(
    @Expose @SerializedName("device") var device: String = "android",
    @Expose @SerializedName("token") var token: String? = null
)
