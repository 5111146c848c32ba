/*
 * Callbacks the start-workout presenter uses to drive its screen.
 */
package com.nortalia.trackactivity.views.startWorkout

interface StartWorkoutView{
    fun showSneakMessage(message:String)
    fun zoomAnimation()
    fun showGPSDialogMessage()
    fun onCount(countString: String)
    fun transitActivity()
}
