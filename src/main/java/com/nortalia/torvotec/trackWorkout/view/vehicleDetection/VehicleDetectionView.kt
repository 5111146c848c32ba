/*
 * Callbacks the presenter uses to show a save or rejection dialog, or to close the screen.
 */
package com.nortalia.torvotec.trackWorkout.view.vehicleDetection

interface VehicleDetectionView {
    fun notValidDistanceDialog(title: String, message: String, dataSource: String)
    fun validDistanceDialog(title: String, message: String, dataSource: String)
    fun onDestroyActivity()
}
