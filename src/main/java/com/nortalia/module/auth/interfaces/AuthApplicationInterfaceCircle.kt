/*
 * Takes the current activity so the host app can start its next screen.
 */
package com.nortalia.module.auth.interfaces

import android.app.Activity

/**
 * Host callback of the perks app: where a signed-in user goes next.
 */
interface AuthApplicationInterfaceCircle {
    fun navigateToNavigationActivity(activity: Activity)
}
