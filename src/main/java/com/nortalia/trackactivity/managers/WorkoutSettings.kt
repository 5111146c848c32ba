/*
 * Holds process-wide workout preferences and decides whether the app theme must be switched to
 * match isDayLightEnable.
 */
package com.nortalia.trackactivity.managers

import android.content.res.Configuration

object WorkoutSettings {
    var isAudioEnable: Boolean = true
    var isDayLightEnable: Boolean = false
    var isKM: Boolean = false
    var mapType: MapType = MapType.DEFAULT
    var activityType: String = "running"

    fun checkChangeTheme(isDark: Boolean?, currentNightMode: Int?): Boolean {
        // Starts as true, so a null or unlisted night mode means a change.
        var isChange = true
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                // Night mode is not active, we're using the light theme
                if (!isDayLightEnable)
                    isChange = false
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active, we're using dark theme
                if (isDayLightEnable)
                    isChange = false
            }
        }
        // A non-null isDark that differs from isDayLightEnable forces true. Example: night mode on
        // with isDayLightEnable true gives false, but isDark false then flips it to true.
        if (isDark != null) {
            if (isDark != isDayLightEnable) {
                isChange = true
            }
        }

        return isChange
    }
}
