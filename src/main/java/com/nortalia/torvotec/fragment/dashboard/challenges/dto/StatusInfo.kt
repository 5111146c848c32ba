/*
 * Holds status text parsed by Gson: a sentence plus a separate highlighted string, each null when
 * its JSON key is missing.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusInfo(
    @Expose
    @SerializedName("sentence")
    var sentence: String? = null,
    @Expose
    @SerializedName("highlighted")
    var highlighted: String? = null
)
