/*
 * Holds one history entry. Its date, dateY, steps and calorie values all arrive as nullable
 * strings, so callers must parse any numbers themselves.
 */
package com.nortalia.torvotec.model.garminModel

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class Steps {
    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("dateY")
    @Expose
    var dateY: String? = null

    @SerializedName("steps")
    @Expose
    var steps: String? = null

    @SerializedName("calorie")
    @Expose
    var calorie: String? = null

}
