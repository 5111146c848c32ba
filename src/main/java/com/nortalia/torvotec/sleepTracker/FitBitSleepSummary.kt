/*
 * Gson model of a Fitbit sleep summary with the stage breakdown and totals; each field defaults to
 * null, so keys missing from the JSON stay null.
 */
package com.nortalia.torvotec.sleepTracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FitBitSleepSummary(

    @Expose
    @SerializedName("stages")
    val sleepStages: FitBitSleepStages? = null,

    @Expose
    @SerializedName("totalMinutesAsleep")
    val totalMinutesAsleep: Int? = null,

    @Expose
    @SerializedName("totalSleepRecords")
    val totalSleepRecords: Int? = null,

    @Expose
    @SerializedName("totalTimeInBed")
    val totalTimeInBed: Int? = null
)
