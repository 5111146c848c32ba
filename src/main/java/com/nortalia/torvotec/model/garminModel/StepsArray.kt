/*
 * Holds string totals and a list of Steps entries read from the JSON key history.
 */
package com.nortalia.torvotec.model.garminModel

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class StepsArray {
    @SerializedName("totalSteps")
    @Expose
    var totalSteps: String? = null

    @SerializedName("totalCalorieBurned")
    @Expose
    var totalCalorieBurned: String? = null

    /**
     * Empty by default, so an object built in code can be iterated without a null check.
     */
    @SerializedName("history")
    @Expose
    var history: List<Steps> = ArrayList()

}
