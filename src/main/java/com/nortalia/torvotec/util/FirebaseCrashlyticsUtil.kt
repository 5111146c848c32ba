/*
 * Attaches the logged-in user's identity to Crashlytics reports as soon as an instance is
 * constructed; with no login model, nothing is set.
 */
package com.nortalia.torvotec.util

import com.nortalia.module.base.BaseApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashlyticsUtil {

    init {
        logUserForCrashalytics()
    }

    private fun logUserForCrashalytics() {
        val loginModel = BaseApplication.getLoginModel()
        if (loginModel != null) {
            FirebaseCrashlytics.getInstance().setUserId(loginModel.userId.toString())

            //Logging the customer details for the crashalytics.
            FirebaseCrashlytics.getInstance().setCustomKey("User Id", loginModel.userId)
            // Name, company and city are set only when non-null, while country is always written,
            // as "Not Found" when missing.
            loginModel.name?.let { FirebaseCrashlytics.getInstance().setCustomKey("User Name", it) }
            loginModel.company?.let { FirebaseCrashlytics.getInstance().setCustomKey("Company", it) }
            loginModel.city?.let { FirebaseCrashlytics.getInstance().setCustomKey("City", it) }
            FirebaseCrashlytics.getInstance().setCustomKey("Country", loginModel.country?.countryName ?: "Not Found")
        }
    }
}
