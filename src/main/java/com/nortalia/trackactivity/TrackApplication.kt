/*
 * A singleton that holds the host's listener and app identity values. Invoking the object with a
 * listener stores it and returns the same object.
 */
package com.nortalia.trackactivity

import android.app.Application

object TrackApplication : Application() {
    var mListener: TrackerApplicationInterface? = null

    operator fun invoke(listener: TrackerApplicationInterface): TrackApplication {
        this.mListener = listener
        return this
    }

    var applicationName: String = "Vantage Fit"

    /**
     * BasePermissionFragment uses this id to build the package URI for the system settings screen.
     */
    var applicationId = "com.nortalia.torvotec.v_fit"

    var iconLauncher = R.mipmap.ic_launcher

}
