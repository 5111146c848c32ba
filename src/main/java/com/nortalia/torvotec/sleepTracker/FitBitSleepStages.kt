/*
 * Gson model for the per-stage totals in the summary; FitBitSleepImporter copies each value into
 * the saved SleepEntity and uses 0 when the block is absent.
 */
package com.nortalia.torvotec.sleepTracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FitBitSleepStages(
    @SerializedName("deep")
    @Expose
    val deep: Int = 0,
    @SerializedName("light")
    @Expose
    val light: Int = 0,
    @SerializedName("rem")
    @Expose
    val rem: Int = 0,
    @SerializedName("wake")
    @Expose
    val wake: Int = 0
)
