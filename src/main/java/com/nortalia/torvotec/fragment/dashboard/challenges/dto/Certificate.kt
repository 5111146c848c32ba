/*
 * Carries whether a certificate is shown and its link. Absent JSON keys keep the false and null
 * defaults.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Certificate(
        @Expose @SerializedName("showCertificate") var showCertificate: Boolean? = false,
        @Expose @SerializedName("certificateLink") var certificateLink: String? = null
)
