/*
 * Gson model of a live activity snapshot. Counts default to 0 and strings to null when keys are
 * absent.
 */
package com.nortalia.trackactivity.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveActivityDataModel {

    @SerializedName("currentDistance")
    @Expose
    var currentDistance : Int = 0

    @SerializedName("pace")
    @Expose
    var pace : String? = null

    @SerializedName("startTime")
    @Expose
    var startTime : String? = null

    @SerializedName("steps")
    @Expose
    var steps : Int = 0

    @SerializedName("type")
    @Expose
    var type : String? = null
}
