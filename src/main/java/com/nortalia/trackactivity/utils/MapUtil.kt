/*
 * Thins a stored workout's route to a time-ordered point list, then turns such a list into a
 * smoothed polyline. getOptimisedLocationList samples every jump-th point and adds the first, last
 * and split points before sorting. getSmoothMapRoute then fits uniform cubic B-spline segments
 * through that list.
 */
package com.nortalia.trackactivity.utils

import com.nortalia.trackactivity.database.entity.MapEntity
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow

object MapUtil {

    fun getOptimisedLocationList(workoutModel: WorkoutCompleteEntity): ArrayList<MapEntity>? {
        if (workoutModel.mapList.isNullOrEmpty()) return null

        val workoutList: ArrayList<MapEntity> = ArrayList()
        val mapSize = workoutModel.mapList?.size ?: 0
        // Integer division keeps the sample near 100 points. With 250 stored points jump is 2, so
        // indices 1, 3, …, 249 give 125 points; with 100 or fewer, every point from index 1 is
        // kept.
        val jump = if (mapSize > 100) mapSize / 100 else 1
        run {
            var index = 1
            while (index < mapSize) {
                workoutModel.mapList?.get(index)?.let {
                    workoutList.add(it)
                }
                index += jump
            }
        }
        // The loop starts at index 1, so index 0 is added here. The last point is appended even
        // when the loop already took it.
        if (mapSize > 1) {
            workoutModel.mapList?.get(0)?.let {
                workoutList.add(it)
            }
            workoutModel.mapList?.get(mapSize - 1)?.let {
                workoutList.add(it)
            }
        }
        if (!workoutModel.splitList.isNullOrEmpty()) {
            workoutModel.splitList?.forEach {
                workoutList.add(MapEntity(it.convertToLocation(), it.workoutStartTime))
            }
        }
        if (workoutList.size > 1) {
            // Sorting by mapStartTime puts the appended end points and split points back into time
            // order.
            workoutList.sortBy { it.mapStartTime }
        }
        return workoutList
    }

    fun getSmoothMapRoute(points: ArrayList<MapEntity>?): ArrayList<LatLng>? {
        val routePoints = ArrayList<LatLng>()
        if (points.isNullOrEmpty()) return routePoints

        var x1: Double
        var x2: Double
        var x3: Double
        var x4: Double
        var y1: Double
        var y2: Double
        var y3: Double
        var y4: Double

        var i = 1

        // Each window uses points i-1 to i+2 and runs while i < size-3, so a list of four or fewer
        // points yields only the first and last points.
        routePoints.add(LatLng(points[0].latitude, points[0].longitude))

        // Cubic B-spline segments over each window of four consecutive points
        while (i < points.size - 3) {

            // These are the cubic, quadratic, linear and constant coefficients of the uniform
            // cubic B-spline over the window, for latitude here and for longitude below.
            x1 = (-points[i - 1].latitude + 3 * points[i].latitude - 3 * points[i + 1].latitude + points[i + 2].latitude) / 6
            x2 = (points[i - 1].latitude - 2 * points[i].latitude + points[i + 1].latitude) / 2
            x3 = (-points[i - 1].latitude + points[i + 1].latitude) / 2
            x4 = (points[i - 1].latitude + 4 * points[i].latitude + points[i + 1].latitude) / 6

            y1 = (-points[i - 1].longitude + 3 * points[i].longitude - 3 * points[i + 1].longitude + points[i + 2].longitude) / 6
            y2 = (points[i - 1].longitude - 2 * points[i].longitude + points[i + 1].longitude) / 2
            y3 = (-points[i - 1].longitude + points[i + 1].longitude) / 2
            y4 = (points[i - 1].longitude + 4 * points[i].longitude + points[i + 1].longitude) / 6

            var t = 0.0

            // t takes 0.0 and then 0.5, giving two points per window. For example, 10 input points
            // give 6 windows and 14 route points in all.
            while (t < 1) {
                // Each segment is sampled at offsets 0.1 and 0.6
                val shifted = t + 0.1
                val newX = x1 * shifted.pow(3) + x2 * shifted.pow(2) + x3 * shifted + x4
                val newY = y1 * shifted.pow(3) + y2 * shifted.pow(2) + y3 * shifted + y4
                routePoints.add(LatLng(newX, newY))
                t += 0.5
            }
            i++
        }
        routePoints.add(LatLng(points[points.size - 1].latitude, points[points.size - 1].longitude))
        return routePoints
    }
}
