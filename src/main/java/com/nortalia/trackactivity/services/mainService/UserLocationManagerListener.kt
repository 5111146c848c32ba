/*
 * Callbacks through which UserLocationManager reports fixes, the last known fix, and a request to
 * stop the service.
 */
package com.nortalia.trackactivity.services.mainService

import android.location.Location

interface UserLocationManagerListener {
    fun onLocationChange(currentLocation: Location?)
    fun onLastLocation(location: Location?)
    fun stopSelfService()
}
