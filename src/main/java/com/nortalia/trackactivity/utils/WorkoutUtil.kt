/*
 * Formats workout data for display: the duration between two timestamp strings, distances, paces
 * and speeds in the unit picked by WorkoutSettings.isKM, ordinals and second counts, and
 * activity-type icons and labels. Pace travels as a minutes.seconds float. calculatePaceMinByKM
 * builds it through convertSecToMinFloat, and getPaceString prints it by swapping the decimal
 * point for a colon.
 */
package com.nortalia.trackactivity.utils

import android.location.Location

import com.nortalia.trackactivity.R
import com.torvotec.core.utils.DateTimeManager
import com.nortalia.trackactivity.managers.WorkoutSettings

import java.text.ParseException
import java.util.concurrent.TimeUnit

object WorkoutUtil {
    /**
     * Pads a single digit with a leading zero, so 7 becomes "07" and 0 becomes "00".
     */
    private fun timeFormattedString(diff: Long): String {
        return when {
            diff == 0L -> "00"
            diff <= 9 -> "0$diff"
            else -> "$diff"
        }
    }

    /**
     * Returns an HH:mm:ss string for the gap between two dateFormat24 timestamps, or "00:00" when
     * either fails to convert or parsing throws. Hours wrap at 24, so whole days are dropped: a
     * 3,725,000 ms gap gives 1 h, 2 min and 5 s, which prints as "01:02:05".
     */
    fun findTimeDuration(startTime: String?, endTime: String?): String? {
        try {
            val startTimeObj =
                DateTimeManager.convertStringToDate(startTime, DateTimeManager.dateFormat24)
            val endTimeObj =
                DateTimeManager.convertStringToDate(endTime, DateTimeManager.dateFormat24)

            return if (startTimeObj != null && endTimeObj != null) {
                // calculate difference between two times in milliseconds
                val different = endTimeObj.time - startTimeObj.time
                // calculate seconds
                val secondsInMilli: Long = 1000
                val elapsedSeconds = different / secondsInMilli % 60

                // calculate minutes
                val minutesInMilli = secondsInMilli * 60
                val elapsedMinutes = different / minutesInMilli % 60

                // calculate hours
                val hoursInMilli = minutesInMilli * 60
                val elapsedHours = different / hoursInMilli % 24

                when {
                    elapsedHours == 0L && elapsedMinutes == 0L -> {
                        "00:00:${timeFormattedString(elapsedSeconds)}"
                    }
                    elapsedHours == 0L -> {
                        "00:${timeFormattedString(elapsedMinutes)}:${timeFormattedString(
                            elapsedSeconds
                        )}"
                    }
                    else -> {
                        "${timeFormattedString(elapsedHours)}:${timeFormattedString(
                            elapsedMinutes
                        )}:${timeFormattedString(elapsedSeconds)}"
                    }
                }
            } else {
                "00:00"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return "00:00"
    }

    /**
     * Unknown or null types fall back to walking, and getActivityTypeName uses the same fallback
     * for its label.
     */
    fun getActivityTypeImage(type: String?): Int = when (type) {
        "walking" -> R.drawable.ic_walking
        "cycling" -> R.drawable.ic_cycling
        "running" -> R.drawable.ic_running
        else -> R.drawable.ic_walking
    }

    fun getActivityTypeName(type: String?): Int = when (type) {
        "walking" -> R.string.android_trackworkout_walking
        "cycling" -> R.string.android_trackworkout_cycling
        "running" -> R.string.android_trackworkout_running
        else -> R.string.android_trackworkout_walking
    }

    /**
     * Treats the value as metres and truncates to two decimals rather than rounding: 1234 gives
     * "1.23" in km, and 1609.34 gives "1.0" in miles.
     */
    fun getDistanceString(distance: Float): String = if (WorkoutSettings.isKM) {
        (Math.floor(distance / 10.0) / 100).toString()
    } else {
        (Math.floor((distance / 1609.34).times(100.0)) / 100).toString()
    }

    fun getDistanceStringWithUnit(distance: Float): String =
        if (WorkoutSettings.isKM) getDistanceString(distance) + "km" else getDistanceString(distance) + "mil"

    /**
     * A pace above 60 is divided by 60 to show hours, and the dot is replaced by a colon, so 5.3
     * prints as "5:30".
     */
    fun getPaceString(pace: Float?): String = if (WorkoutSettings.isKM) {
        String.format("%.2f", if ((pace ?: 0f) > 60) pace?.div(60) else pace).replace(".", ":")
    } else {
        pace?.let {
            // pace is minutes.seconds per km; converted to seconds per mile
            val secPerMile = ((it.toInt() * 60) + ((it - it.toInt()) * 100)) / 0.621371
            String.format(
                "%.2f",
                if (it > 60) {
                    convertSecToMinFloat(secPerMile).div(60)
                } else {
                    convertSecToMinFloat(secPerMile)
                }
            ).replace(".", ":")
        } ?: "0:0"
    }

    /**
     * Uses the same above-60 threshold as getPaceString, so the hour or minute label matches the
     * scaled number.
     */
    fun getPaceStringWithUnit(pace: Float?): String =
        if (WorkoutSettings.isKM) getPaceString(pace) + if ((pace
                ?: 0f) > 60
        ) " hour/km" else " min/km" else getPaceString(
            pace
        ) + if ((pace
                ?: 0f) > 60
        ) " hour/mil" else " min/mil"

    fun getPaceUnit(pace: Float?): String = if (WorkoutSettings.isKM) {
        if ((pace
                ?: 0f) > 60
        ) " hour/km" else " min/km"
    } else {
        if ((pace
                ?: 0f) > 60
        ) " hour/mil" else " min/mil"
    }

    fun getSpeedString(speed: Float?): String = if (WorkoutSettings.isKM) {
        String.format("%.2f", speed)
    } else {
        // Divides by 1.609344, the number of kilometres in a mile, and a null speed prints as
        // "0.00".
        speed?.let { String.format("%.2f", it / 1.609344) } ?: "0.00"
    }

    fun ordinal(number: Int): String? {
        val sufixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
        // The 11-to-13 check runs on the last two digits, so 112 gives "112th", while 21 and 102
        // take the table suffix and give "21st" and "102nd".
        return when (number % 100) {
            11, 12, 13 -> number.toString() + "th"
            else -> number.toString() + sufixes[number % 10]

        }
    }

    fun timeTextFormat(timeInSec: Long): String {
        val hour: Long?
        val minute: Long
        val second: Long
        second = timeInSec % 60
        hour = timeInSec / 3600
        minute = (timeInSec - (hour * 3600)) / 60
        // Joins the parts without spaces: 3725 s gives "1Hour2Minute5Second", and under an hour
        // the hour part is left out, as in "2Minute5Second".
        return (if (hour != 0L) "${hour}Hour" else "") + "${minute}Minute$second" + "Second"
    }

    fun getDistanceString(isKm: Boolean): Int = if (isKm) {
        R.string.android_main_kilometre
    } else {
        R.string.android_main_mile
    }

    fun calculateDistanceByLocation(previousLocation: Location?, latestLocation: Location?): Float =
        if (previousLocation != null && latestLocation != null) {
            previousLocation.distanceTo(latestLocation)
        } else {
            0f
        }

    /**
     * Returns pace per kilometre as a minutes.seconds float, so 300 s over 1000 m gives 5.0. Times
     * of one second or less, and zero distance, return 0 instead of dividing.
     */
    fun calculatePaceMinByKM(timeTakenSec: Double, distanceInMeter: Float): Float =
        if (timeTakenSec <= 1 || distanceInMeter == 0f) {
            0f
        } else {
            convertSecToMinFloat((timeTakenSec / distanceInMeter) * 1000)
        }

    /**
     * Encodes whole minutes plus the remaining seconds over 100 and drops any fraction, so 125.7 s
     * gives 2 + 5/100 = 2.05.
     */
    fun convertSecToMinFloat(time: Double): Float {
        val minutes = TimeUnit.SECONDS.toMinutes(time.toLong())
        return (minutes + ((time.toLong() - (60 * minutes)) / 100.0)).toFloat()
    }

    fun formatDate(time: Long): String? =
        DateTimeManager.convertDateObject(time, DateTimeManager.dateFormat)

    fun formatDateTime(time: Long): String? =
        DateTimeManager.convertDateObject(time, DateTimeManager.dateFormat24)

    fun formatDateTimeReverse(time: Long): String? =
        DateTimeManager.convertDateObject(time, DateTimeManager.dateFormatReverse24)
}
