/*
 * Holds one sleep record shown in the sleep list and derives its display values from it. The
 * source name string selects the icon and whether the record is editable, and the start and end
 * times format as 12-hour strings with a placeholder when formatting returns null.
 */
package com.nortalia.torvotec.activity.sleep.list.dto

import com.nortalia.torvotec.R
import com.torvotec.core.utils.DateTimeManager

data class Sleep(
    val sleepId: Long = 0,
    val title: String,
    val durationInMin: Int,
    val startTime: Long,
    val endTime: Long,
    val source: String = SleepSource.VFit.name,
    val deepSleepMin: Int = 0,
    val lightSleepMin: Int = 0,
    val remSleepMin: Int = 0,
    val awakeSleepMin: Int = 0,
) {
    fun getSourceIconRes(): Int {
        return when (source) {
            SleepSource.GFit.name -> R.drawable.ic_googlefit_icon
            SleepSource.VFit.name -> R.drawable.torvotec_logo_icon
            SleepSource.FitBit.name -> R.drawable.fitbit
            SleepSource.Garmin.name -> R.drawable.garmin_band
            else -> R.drawable.torvotec_logo_icon
        }
    }

    /**
     * Counts awake minutes too, so 120 deep, 200 light, 60 REM and 20 awake give 400;
     * durationInMin is not used here.
     */
    fun getDurationInBed() = deepSleepMin + lightSleepMin + remSleepMin + awakeSleepMin

    fun getEndTimeString(): String {
        return DateTimeManager.convertDateObject(
            endTime,
            DateTimeManager.timeFormat12
        ) ?: "- : -"
    }

    /**
     * Awake minutes alone never turn the stage view on.
     */
    val shouldShowStages: Boolean
        get() = (deepSleepMin + lightSleepMin + remSleepMin) > 0

    fun getStartTimeString(): String {
        return DateTimeManager.convertDateObject(
            startTime,
            DateTimeManager.timeFormat12
        ) ?: "- : -"
    }

    val isEditable: Boolean
        get() = source == SleepSource.VFit.name
}
