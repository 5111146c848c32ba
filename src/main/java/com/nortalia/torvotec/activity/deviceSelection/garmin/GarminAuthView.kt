/*
 * Callbacks the Garmin presenter uses to drive its hosting screen.
 */
package com.nortalia.torvotec.activity.deviceSelection.garmin

interface GarminAuthView {
    fun onLoading()
    fun onLoaded()
    fun onUrlReceived(url: String)
    fun onAuthSuccess()
    fun onAuthFailure(error : String)

}
