/*
 * Gson model for one entry of the sleep array in a FitBit day-wise sleep response, with each field
 * bound to its JSON key through SerializedName. Only startTime and endTime are public, because
 * FitBitSleepMain sorts entries by these strings and parses them into epoch milliseconds.
 */
package com.nortalia.torvotec.sleepTracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The durationInMin property reads the minutesAsleep key, not the duration key.
 */
data class FitBitSleep(
    @SerializedName("dateOfSleep")
    @Expose
    private val dateOfSleep: String? = null,
    @SerializedName("duration")
    @Expose
    private val duration: Int = 0,
    @SerializedName("efficiency")
    @Expose
    private val efficiency: Int? = null,
    @SerializedName("endTime")
    @Expose
    val endTime: String,
    @SerializedName("minutesAfterWakeup")
    @Expose
    private val minutesAfterWakeup: Int? = null,
    @SerializedName("minutesAsleep")
    @Expose
    private val durationInMin: Int = 0,
    @SerializedName("minutesAwake")
    @Expose
    private val minutesAwake: Int? = null,
    @SerializedName("minutesToFallAsleep")
    @Expose
    private val minutesToFallAsleep: Int? = null,
    @SerializedName("startTime")
    @Expose
    val startTime: String,
    @SerializedName("timeInBed")
    @Expose
    private val timeInBed: Int? = null
)
