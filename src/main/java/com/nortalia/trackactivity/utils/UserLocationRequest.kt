/*
 * Each instance builds one high-accuracy location request with a fixed interval, a fastest
 * interval and a minimum displacement.
 */
package com.nortalia.trackactivity.utils

import com.google.android.gms.location.LocationRequest

class UserLocationRequest {

    val locationRequest: LocationRequest = LocationRequest.create().apply {
        interval = 10000
        fastestInterval = 5000
        smallestDisplacement = 1f
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
}
