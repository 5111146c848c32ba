/*
 * Map operations the presenter drives; TrackMapFragment implements them on a GoogleMap, and
 * updateGPS receives a drawable resource id, not an accuracy value.
 */
package com.nortalia.trackactivity.views.workout.fragment.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng

interface TapMapFragmentView {
    fun drawPolyline(arrayList: ArrayList<LatLng>?)
    fun moveToMyLocation(location: Location)
    fun drawPolylineStart(latLng: LatLng)
    fun drawDirectionMarker(location: Location)
    fun drawAccuracyMarker(location: Location)
    fun clearGoogleMap()
    fun updateGPS(accuracy: Int)
}
