/*
 * Turns a workout's recorded map points into drawing calls on a TapMapFragmentView.
 * constructPolygonList ignores calls whose point count equals locationSize, sets the GPS icon from
 * the newest point, and smooths the route through MapUtil. It then clears and redraws the whole
 * track or adds only the newest segment, and recentres on the newest point. firstLocation,
 * lastLocation and locationSize persist between calls, so setting locationSize to 0 forces a full
 * redraw next time.
 */
package com.nortalia.trackactivity.views.workout.fragment.map

import android.location.Location
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.database.entity.MapEntity
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.utils.MapUtil
import com.google.android.gms.maps.model.LatLng

class TapMapFragmentPresenter(
    private val mView: TapMapFragmentView
) {

    private var firstLocation: LatLng? = null
    private var lastLocation: LatLng? = null
    /**
     * Count of raw points handled by the last constructPolygonList call; 0 makes the next call
     * clear the map and redraw the whole route.
     */
    var locationSize: Int = 0

    private fun populateFirstLocation(latLng: LatLng) {
        firstLocation = latLng
        mView.drawPolylineStart(latLng)
    }

    private fun validateGPS(mapList: ArrayList<MapEntity>?) {
        if (mapList.isNullOrEmpty()) return
        val mapEntity = mapList.last()
        // A missing accuracy counts as 0 and shows the strong icon; for example 12 is above 5 but
        // within 50, which gives the average icon.
        val accuracy = when {
            (mapEntity.accuracy ?: 0f) <= 5 -> R.drawable.ic_gps_strong
            (mapEntity.accuracy ?: 0f) <= 50 -> R.drawable.ic_gps_average
            else -> R.drawable.ic_gps_poor
        }
        this.mView.updateGPS(accuracy)
    }

    fun constructPolygonList(workModel: WorkoutModel?) {
        if (workModel?.mapList.isNullOrEmpty()) return
        if (workModel?.mapList?.size == locationSize) return
        validateGPS(workModel?.mapList)
        val convertMapToLatLng = MapUtil.getSmoothMapRoute(workModel?.mapList)
        if (convertMapToLatLng.isNullOrEmpty()) return
        // A full redraw happens on the first call, when the smoothed route has exactly two points,
        // or after locationSize was reset to 0; the newest-segment step below still runs
        // afterwards.
        if (firstLocation == null || convertMapToLatLng.size == 2 || locationSize == 0) {
            mView.clearGoogleMap()
            populateFirstLocation(convertMapToLatLng[0])
            // draw first track
            mView.drawPolyline(convertMapToLatLng)
        }
        // Only the newest smoothed segment is drawn, and only when its end point differs from the
        // one drawn before.
        if (lastLocation == null || lastLocation != convertMapToLatLng.last()) {
            lastLocation = convertMapToLatLng.last()
            lastLocation?.let {
                val points = if (convertMapToLatLng.size > 1) {
                    arrayListOf(convertMapToLatLng[convertMapToLatLng.size - 2], it)
                } else {
                    arrayListOf(it)
                }
                mView.drawPolyline(points)
            }
        }
        workModel?.mapList?.last()?.convertMapToLocation()?.let {
            moveToLocation(it)
        }
        locationSize = workModel?.mapList?.size ?: 0
    }

    fun moveToLastLocation() {
        if (lastLocation != null) {
            val location = Location("")
            location.latitude = lastLocation!!.latitude
            location.longitude = lastLocation!!.longitude
            location.bearing = 0f
            mView.moveToMyLocation(location)
            mView.drawDirectionMarker(location)
        }
    }

    fun moveToLocation(location: Location?) {
        if (location == null) return
        mView.moveToMyLocation(location)
        mView.drawDirectionMarker(location)
        mView.drawAccuracyMarker(location)
    }
}
