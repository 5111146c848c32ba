/*
 * Callbacks from WorkoutManager: a vehicle seen during walking or running, and GPS-signal updates.
 */
package com.nortalia.trackactivity.services.mainService

interface WorkoutManagerListener {

    fun vehicleDetected()
    fun gpsSignal()

}
