/*
 * Wraps the JSON object found under the "data" key so that Gson can map it into a FitPackages
 * holder.
 */
package com.nortalia.torvotec.model.fitbitModel

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class FitAllowedPackage {
    @SerializedName("data")
    @Expose
    var fitPackages: FitPackages? = null
}
