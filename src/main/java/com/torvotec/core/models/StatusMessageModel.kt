/*
 * Holds a status message that Gson reads from the JSON key status_message.
 */
package com.torvotec.core.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusMessageModel(
    @SerializedName("status_message") @Expose val statusMessage: String? = null)
