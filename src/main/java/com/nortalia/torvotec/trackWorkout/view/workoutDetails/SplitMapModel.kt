/*
 * Turns one stored split into map-ready values: a position plus pace and start/end time strings,
 * with the distance label filled in later by setDistance.
 */
package com.nortalia.torvotec.trackWorkout.view.workoutDetails

import com.nortalia.trackactivity.database.entity.SplitEntity
import com.torvotec.core.utils.DateTimeManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.google.android.gms.maps.model.LatLng

data class SplitMapModel(val splitEntity: SplitEntity) {

    var latLng = LatLng(splitEntity.latitude, splitEntity.longitude)
    var paceString = calculatePace()
    var startTime = showTime(splitEntity.splitStartTime)
    var endTime = showTime(splitEntity.splitEndTime)
    /**
     * Stays null until setDistance is called.
     */
    var distance: String? = null

    private fun calculatePace(): String {
        // The split's times are in milliseconds; the pace is worked out from seconds.
        val splitTime = splitEntity.splitEndTime - splitEntity.splitStartTime
        return WorkoutUtil.getPaceStringWithUnit(
            WorkoutUtil.calculatePaceMinByKM(
                (splitTime / 1000).toDouble(), splitEntity.distance
            )
        )
    }

    fun setDistance(splitNumber: Int, isKm: Boolean?) {
        // Only true picks "km"; false or null gives, for example, "3mile".
        distance = if (isKm == true) splitNumber.toString()+"km" else splitNumber.toString()+"mile"
    }

    private fun showTime(date: Long): String {
        // A null conversion result becomes an empty string.
        return DateTimeManager.convertDateObject(date, DateTimeManager.timeFormat) ?: ""
    }


}
