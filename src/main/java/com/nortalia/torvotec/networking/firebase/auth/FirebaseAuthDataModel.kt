/*
 * Gson maps the JSON field "token" onto customAuthToken, which may be null.
 */
package com.nortalia.torvotec.networking.firebase.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FirebaseAuthDataModel(
        @SerializedName("token")
        @Expose
        val customAuthToken: String?

)
