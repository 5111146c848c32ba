/*
 * Wraps fused location updates for the workout service. requestLocationUpdates asks once for the
 * last known fix, reported through onLastLocation, and subscribes the callback on the calling
 * thread's looper. Each later update flows to onLocationChange: the first fix is passed on as is,
 * and later fixes go through the Kalman filter, which can drop one by returning null.
 * removeLocationUpdates unsubscribes and asks the listener to stop the service once removal
 * succeeds.
 */
package com.nortalia.trackactivity.services.mainService

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.services.mainService.filter.KalmanFilter
import com.nortalia.trackactivity.utils.UserLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class UserLocationManager(
    private val mListener: UserLocationManagerListener,
    private val mFusedLocationProviderClient: FusedLocationProviderClient?
) {

    private var mCurrentLocation: Location? = null
    private var locationRequest: LocationRequest = UserLocationRequest().locationRequest
    private var kalmanFilter = KalmanFilter()
    /**
     * Drops empty results and mocked fixes; mCurrentLocation holds the last location reported to
     * the listener.
     */
    private var locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val locationC = locationResult.lastLocation ?: return
            // Ignore mocked locations
            if (locationC.isFromMockProvider) {
                return
            }
            // The first fix is reported unfiltered; later fixes are reported only when the filter
            // returns a location.
            if (mCurrentLocation == null) {
                mCurrentLocation = locationC
                mListener.onLocationChange(mCurrentLocation)
            } else {
                val filteredLocation = kalmanFilter.filterLocation(locationC)
                filteredLocation?.let {
                    mCurrentLocation = it
                    mListener.onLocationChange(mCurrentLocation)
                }
            }
        }
    }

    /**
     * remove location
     */
    fun removeLocationUpdates() {
        try {
            // The service is stopped only after removal completes successfully; with a null client
            // nothing is removed and the service keeps running.
            mFusedLocationProviderClient?.removeLocationUpdates(locationCallback)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    mListener.stopSelfService()
                }
            }
        } catch (securityException: SecurityException) {
        }
    }

    /**
     * start location update
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // The last known fix comes from a separate client built from the application context and
        // is reported independently of the subscription.
        BaseApplication.mApplication?.let { context ->
            LocationServices.getFusedLocationProviderClient(context)?.lastLocation?.addOnSuccessListener { location ->
                mListener.onLastLocation(location)
            }
        }
        try {
            // Updates are delivered on the current thread's looper; on a thread without one, no
            // subscription is made.
            Looper.myLooper()?.let {
                mFusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback, it)
            }
        } catch (sec: SecurityException) {
        }
    }
}
