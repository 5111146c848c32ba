package com.nortalia.trackactivity.managers

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

/**
 * Util class to check gps signal with a buffer to make sure we are in a poor signal area
 */
object GpsSignalChecker {

    /**
     * Last reported state; it starts as good, so the first callback can only report a poor signal.
     */
    private var currentAccuracyIsPoor = false
    private const val consecutiveSignalBuffer = 5;

    /**
     * Holds at most the five latest accuracies, oldest first.
     */
    private val accuracyHistory: ArrayList<Float> = ArrayList()

    /**
     * Record the accuracy of a new location and notify [callback] when the signal quality changes
     * @param location the latest location, or null if there is none
     * @param callback called with true when the signal became poor, false when it recovered
     */
    fun check(location : Location?, callback : (isPoorSignal: Boolean) -> Unit){

        // A missing location records 0, which counts as good accuracy.
        accuracyHistory.add(location?.accuracy ?: 0f)

        // Nothing is decided before the sixth reading; after that every call evaluates a full
        // window of five.
        if(accuracyHistory.size > consecutiveSignalBuffer){

            accuracyHistory.removeAt(0)

            // Poor only if all five accuracies are 50 m or more. For example, 60, 70, 55, 80, 49
            // counts as good because of the 49.
            var lastFixPoor = true
            accuracyHistory.forEach {
                if(it < 50f)
                    lastFixPoor = false
            }

            // The callback fires only when the state changes, not on every reading.
            if(!currentAccuracyIsPoor && lastFixPoor){
                callback(lastFixPoor)
            }
            if(currentAccuracyIsPoor && !lastFixPoor){
                callback(lastFixPoor)
            }

            currentAccuracyIsPoor = lastFixPoor
        }

    }

    /**
     * Reset the gps signal checker. Should be called after each workout stop/start (pause, resume..)
     */
    fun resetChecker(){
        // Only the history is cleared; the last reported state is kept, so the next change is
        // measured against it.
        accuracyHistory.clear()
    }

    /**
     * Check if the gps location setting is enabled
     * @param context the activity context
     * @return true if the gps is enabled
     */
    fun isLocationEnabled(context: Context) : Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val locationManager: LocationManager = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)!!
            locationManager.isLocationEnabled

        } else {
            // Before API 28, any mode other than off counts as enabled, and a missing setting
            // reads as off.
            val locationMode =
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        }

    }

}
