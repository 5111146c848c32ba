/*
 * Stands in for Google Play services' location APIs (play-services-location), which need Play services on the device;
 * this machine has none. Under Robolectric (src/test/resources/robolectric.properties installs these shadows for the
 * tests and the start) the fused location provider hands on to the platform's LocationManager and its GPS provider,
 * which Robolectric's ShadowLocationManager feeds with the locations a test or the start simulates; the location
 * settings check passes while that provider is on and otherwise asks for the location settings screen; activity
 * recognition keeps the PendingIntent that asked for updates, and [ActivityRecognitionStandIn.detect] sends a
 * recognition result through it as the device would.
 */
package com.nortalia.standin

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

private fun locationManager() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

/** The fused provider: the GPS provider's fixes, each delivered as a LocationResult on the caller's looper. */
@Implements(FusedLocationProviderClient::class)
class FusedLocationStandIn {
    companion object {
        private val listeners = HashMap<LocationCallback, LocationListener>()
    }

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER))

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners.put(callback, listener)?.let { locationManager().removeUpdates(it) }
        // The request's priority, fastest interval and batching are ignored, and a null looper
        // gives the main looper, where the real client calls back on the calling thread's looper.
        locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval,
            request.smallestDisplacement, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager().removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

/** The location settings check: satisfied while GPS is on, else resolvable by the location settings screen. */
@Implements(SettingsClient::class)
class LocationSettingsStandIn {
    @Implementation
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        // Any settings request passes while GPS is on, as its contents are ignored; the real
        // client checks what the request asks for.
        if (locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        }
        val app = RuntimeEnvironment.getApplication()
        // The real client's resolution instead shows Play services' own dialog for turning
        // location on.
        val settings = PendingIntent.getActivity(app, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
            "location is off", settings)))
    }
}

/** Activity recognition: the device's recognition results go out through the PendingIntent that asked for them. */
@Implements(ActivityRecognitionClient::class)
class ActivityRecognitionStandIn {
    companion object {
        /** The PendingIntent that asked for activity updates, while it is registered. */
        @JvmStatic
        var updates: PendingIntent? = null
            private set

        /** Sends what the device recognised to the app; false when nothing asked for updates. */
        @JvmStatic
        fun detect(vararg activities: DetectedActivity): Boolean {
            val pendingIntent = updates ?: return false
            val result = ActivityRecognitionResult(activities.toList(), System.currentTimeMillis(),
                android.os.SystemClock.elapsedRealtime())
            pendingIntent.send(RuntimeEnvironment.getApplication(), 0,
                Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result))
            return true
        }
    }

    @Implementation
    fun requestActivityUpdates(intervalMillis: Long, pendingIntent: PendingIntent): Task<Void?> {
        // Only the latest PendingIntent is kept and the interval is ignored; the real client
        // reports periodically to each one registered.
        updates = pendingIntent
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeActivityUpdates(pendingIntent: PendingIntent): Task<Void?> {
        if (updates == pendingIntent) updates = null
        return Tasks.forResult(null)
    }
}
