/*
 * Callback the presenter uses to ask the screen for a vehicle message.
 */
package com.nortalia.trackactivity.views.workout

interface TrackerActivityView {
    fun showVehicleMessage()
}
