/*
 * Callbacks through which a caller learns how a step subscription attempt ended.
 */
package com.nortalia.torvotec.fitTracker.deviceSelection

interface FitSubscriberListener {
    fun onSignInAccountFailed()
    fun onSuccessful()
    fun onFailed(exception: Exception?)
}
