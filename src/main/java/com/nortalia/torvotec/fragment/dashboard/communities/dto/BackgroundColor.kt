/*
 * Holds two optional strings that Gson reads from the JSON keys "first" and "second"; either stays
 * null when its key is missing.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BackgroundColor(

    @Expose
    @SerializedName("first")
    var first: String? = null,

    @Expose
    @SerializedName("second")
    var second: String? = null

)
