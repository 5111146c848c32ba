/*
 * Takes the current activity so the host app can open its agreement step from it.
 */
package com.nortalia.module.auth.interfaces

import android.app.Activity

/**
 * Host callback of the fitness app: where a signed-in user goes next.
 */
interface AuthApplicationInterfaceFit {
    fun navigateToAgreementActivity(activity: Activity)
}
