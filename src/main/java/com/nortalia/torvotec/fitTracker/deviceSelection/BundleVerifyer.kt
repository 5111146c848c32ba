package com.nortalia.torvotec.fitTracker.deviceSelection

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.analytics.TrackerManager
import com.nortalia.torvotec.model.fitbitModel.FitPackages
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.JsonUtils
import com.google.gson.Gson

/**
 * Works out whether an app package is allowed as a fit source, using the allowed list from prefs
 * or the bundled asset.
 */
object BundleVerifyer {
    const val chkActivity = "from_activity"
    const val chkUsrInput = "user_input"


    /*
        This FUNCTION RETURNS DATA IN FORM OF STRING FROM JSON FILE
     */
    private fun getFitLocalPackage(): String? {
        try {
            return JsonUtils.loadAssetsJsonObject(
                GlobalAppData.getInstance(),
                "fit_allowed_packages.json"
            ).toString()
        } catch (ex: Exception) {
            TrackerManager.getInstance().trackException(ex)
        }
        // Null means the asset could not be read; Gson then yields null packages, and every
        // package is allowed.
        return null
    }

    /*
        RETURNS TRUE(YES) IF PACKAGE APP NAME IS CORRECT
        RETURNS FALSE IF wrong
     */
    fun isValidPackage(appPackageName: String?): Boolean {
        // A null package name is always allowed.
        if (appPackageName == null)
            return true

        // To Override Local Package
        var data = PrefManager.getInstance().getPrefString("ALLOWED DEVICE", null)

        if (data == null) {
            data = getFitLocalPackage()
        }

        // IT CONVERTS JSON STRING TO FitPackages MODEL
        val packages = Gson().fromJson(data, FitPackages::class.java)

        if (packages != null && packages.checkTrustedSources) {

            val sources = packages.sources
            if (sources != null && sources.isNotEmpty()) {
                for (source in sources) {
                    // Prefix match: a source "com.example" allows "com.example.app".
                    if (appPackageName.startsWith(source)) {
                        return true
                    }
                }
                // Rejects only when checking is on, the list is non-empty and no prefix matched.
                return false
            }
        }
        // Allowed when checking is off or the source list is empty.
        return true
    }
}
