/*
 * Stand-in server rules for the main app's own calls (com.nortalia.torvotec's RestApiService) that need a computed
 * answer: the user's current time (date-time sync) and the custom token that signs the user in to Firebase (the
 * Firebase Auth stand-in signs in the user that the token names). The configuration, unit settings, push token and
 * the rest are documents that the store keeps as posted and answers from the seed.
 */
package com.nortalia.standin

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppRules : Rules {

    override fun register(server: StandInServer) {
        server.route("GET", "/vantagefit/api/v1/user/getNowForUser") {
            Reply.json(JsonObject().apply {
                addProperty("dateTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()))
            })
        }
        // The token is the bare user id, not the signed JWT that a Firebase custom token is.
        server.route("GET", "/api/v1/getFirebaseAuthToken") { call ->
            Reply.json(JsonObject().apply { addProperty("token", call.user!!.getAsJsonObject("login")?.get("userId")?.asString) })
        }
    }
}
