/*
 * Picks which sleep-import hook to run based on the device name DeviceAgent reports as current.
 * checkSource is the entry point: it does nothing unless something is connected and a current
 * device name is present, and then it matches that name against three literal strings. The Google
 * Fit path also needs a granted sleep-segment permission, and the FitBit path needs a stored
 * access token; the Garmin path calls its hook directly. Subclasses supply the three import hooks.
 */
package com.nortalia.torvotec.sleepTracker

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.DeviceAgent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

abstract class BaseSleepTracker {

    private fun doFitBit() {
        val fitBitToken =
            PrefManager.getInstance().getPrefString("FITBIT_ACCESS_TOKEN", null)
        if (fitBitToken != null) {
            importFromFitBit()
        }
    }

    private fun doGoogleFit() {
        val fitnessOptions = FitnessOptions.builder().addDataType(
            DataType.TYPE_SLEEP_SEGMENT
        ).build()
        val gsa =
            GoogleSignIn.getAccountForExtension(
                GlobalAppData.getInstance().applicationContext,
                fitnessOptions
            )
        if (GoogleSignIn.hasPermissions(gsa, fitnessOptions)) {
            importFromGoogleFit()
        }
    }

    fun checkSource() {
        if (DeviceAgent.isAnythingConnected() && null != DeviceAgent.getCurrentDevice()) {
            // getCurrentDevice is read a second time here, and any name other than the three
            // literals below runs no import.
            when (DeviceAgent.getCurrentDevice()) {
                "GoogleFit" -> {
                    doGoogleFit()
                }
                "FitBit" -> {
                    doFitBit()
                }
                "GarminDevice" -> {
                    doGarmin()
                }
            }
        }
    }

    private fun doGarmin() {
        importFromGarmin()
    }

    abstract fun importFromFitBit()
    abstract fun importFromGoogleFit()
    abstract fun importFromGarmin()
}
