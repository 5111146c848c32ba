/*
 * Gson wrapper for the leaders array; it stays null when the key is missing.
 */
package com.nortalia.trackactivity.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveRunLeaders {
    @SerializedName("leaders")
    @Expose
    var leaders: List<Leader>? = null
}
