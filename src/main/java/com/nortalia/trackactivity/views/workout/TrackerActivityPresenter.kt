/*
 * Works out which activity type the tracking screen uses and handles a one-time vehicle flag when
 * the service connects. initBundle prefers the intent's "data" extra, then the stored preference,
 * then "walking". onServiceConnected reads preference flags and clears them.
 */
package com.nortalia.trackactivity.views.workout

import android.content.Intent
import com.nortalia.trackactivity.managers.PrefManager

class TrackerActivityPresenter(private val mView: TrackerActivityView) {
    var activityType: String = "walking"

    /**
     * For example, an extra of "running" wins over a stored "cycling", and with neither present
     * the result is "walking".
     */
    fun initBundle(intent: Intent) {
        var bundle: String? = null
        if (intent.extras != null) bundle = intent.extras!!.getString("data")
        if (bundle == null) {
            bundle = sharedPrefActivity
            if (bundle == null) bundle = "walking"
        }
        activityType = bundle
    }

    /**
     * Returns true only when the vehicle flag was set; clearing it means the message shows once.
     * The dark-theme flag is cleared but never changes the result.
     */
    fun onServiceConnected(): Boolean {
        if (PrefManager.getBoolean("IS_VEHICLE", false)) {
            mView.showVehicleMessage()
            PrefManager.saveBoolean("IS_VEHICLE", false)
            return true
        }
        val isDarkTheme = PrefManager.getBoolean("IS_DARK_THEME", false)
        if (isDarkTheme) PrefManager.saveBoolean("IS_DARK_THEME", false)
        return false
    }

    private val sharedPrefActivity: String?
        get() = PrefManager.getString("ACTIVITY TYPE", null)
}
