/*
 * Collects distance and time unit strings as shared constants, in short and spelled-out forms.
 */
package com.nortalia.trackactivity.utils

object WorkoutUnit {
    const val meter_full = "meter"
    const val yard_full = "yard"
    const val km = "km"
    const val km_full = "Kilometer"
    const val mile = "mil"
    const val mile_full = "Mile"

    const val hour = "hour"
    const val hour_full = "Hour"
    const val min = "min"
    const val minute_full = "Minute"
    const val second_full = "Second"

}
