/*
 * Pulls the "status_message" string out of a JSON response body. It returns null when the body is
 * null, is not a JSON object, or has no such key.
 */
package com.nortalia.module.base.networking.errorhandling

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

object StatusMessage {
    fun getStatusMessage(responseString: String?): String? {
        try {
            if (responseString != null) {
                val obj = JSONObject(responseString)
                if (obj.has("status_message")) {
                    return obj.getString("status_message")
                }
            }
        } catch (e: IOException) {
            return null
        } catch (e: JSONException) {
            return null
        }
        return null
    }
}
