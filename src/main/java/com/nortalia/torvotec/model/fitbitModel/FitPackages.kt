/*
 * Holds a JSON-mapped list of source strings and three boolean flags that stay false when their
 * keys are absent.
 */
package com.nortalia.torvotec.model.fitbitModel

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class FitPackages {
    @SerializedName("sources")
    @Expose
    var sources: List<String>? = null

    @SerializedName("checkTrustedSources")
    @Expose
    var checkTrustedSources: Boolean = false

    @SerializedName("trackSensorData")
    @Expose
    var trackSensorData: Boolean = false

    /**
     * Filled from the JSON key normalizeOverCountedSteps, not from the property's own name.
     */
    @SerializedName("normalizeOverCountedSteps")
    @Expose
    var shouldUpdateSteps: Boolean = false

}
