/*
 * Gson model for a FitBit day-wise sleep response: the list of sleep entries plus an optional
 * summary. findStartTime and findEndTime reduce that list to the earliest start and the latest
 * end, then parse the chosen string with the FitBit date format. Both return 0 for an empty list.
 */
package com.nortalia.torvotec.sleepTracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvotec.core.utils.DateTimeManager

data class FitBitSleepMain(
    @SerializedName("sleep")
    @Expose
    val sleepList: List<FitBitSleep> = emptyList(),
    @SerializedName("summary")
    @Expose
    val summary: FitBitSleepSummary? = null
) {

    /**
     * A null or unparseable string yields the current time, not 0.
     */
    private fun timeConversion(time: String?): Long {
        return time?.let {
            val date = DateTimeManager.convertStringToDate(
                time, DateTimeManager.dateFormatFitBit
            )
            return date?.time ?: System.currentTimeMillis()
        } ?: System.currentTimeMillis()
    }

    fun findEndTime(sleepList: List<FitBitSleep>): Long {
        return if (sleepList.isEmpty()) {
            0
        } else {
            var responseData = sleepList[0]

            if (sleepList.size > 1) {
                // Sorting compares the raw strings, so it matches time order only while every
                // entry uses the same fixed-width format.
                responseData = sleepList.sortedByDescending {
                    it.endTime
                }[0]
            }

            timeConversion(responseData.endTime)
        }
    }

    fun findStartTime(sleepList: List<FitBitSleep>): Long {
        return if (sleepList.isEmpty()) {
            0
        } else {
            var responseData = sleepList[0]

            if (sleepList.size > 1) {
                responseData = sleepList.sortedBy {
                    it.startTime
                }[0]
            }
            timeConversion(responseData.startTime)
        }
    }
}
