package com.nortalia.torvotec.util

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.pref.PrefManager

/**
 * Connection type is kept in the "USER_PASS" preferences, name and email in PrefManager, and the
 * type is mirrored on GlobalAppData. Updates must keep all three in step.
 */
object DeviceAgent {
    // device Setting
    private val isDeviceConnected: Boolean
        get() {
            val settings =
                GlobalAppData.getInstance().getSharedPreferences("USER_PASS", 0)
            val type = settings.getString("CONNECTION_TYPE", null)
            // Any stored CONNECTION_TYPE counts as connected, whatever its value.
            return type != null
        }

    // Disconnect function
    private fun disconnect() {
        val settings =
            GlobalAppData.getInstance().getSharedPreferences("USER_PASS", 0)
        // Putting null removes the key, so getCurrentDevice returns null afterwards.
        settings.edit().putString("CONNECTION_TYPE", null).apply()
        PrefManager.getInstance().setPrefString("CONNECTION_NAME", null)
        GlobalAppData.getInstance().connectionType = null
    }

    /**
     * Disconnect from Google Fit and Others devices
     */
    fun disconnectEverything() {
        // disconnect keeps the stored email. This method also clears it.
        disconnect()
        PrefManager.getInstance().setPrefString("CONNECTED_EMAIL", null)
    }

    /**
     * Save the sensor device to pref
     * @param device type of device
     * @param deviceName name of device
     */
    private fun saveDeviceToPref(device: String?, deviceName: String?) {
        val settings = GlobalAppData.getInstance().getSharedPreferences("USER_PASS", 0)
        settings.edit().putString("CONNECTION_TYPE", device).apply()
        PrefManager.getInstance().setPrefString("CONNECTION_NAME", deviceName)
        GlobalAppData.getInstance().connectionType = device
    }

    /**
     * return current connected Device
     * @return device type
     */
    fun getCurrentDevice(): String? {
        val settings = GlobalAppData.getInstance().getSharedPreferences("USER_PASS", 0)
        return settings.getString("CONNECTION_TYPE", null)
    }

    /**
     * return current connected Device name
     * @return device name
     */
    fun getCurrentDeviceName(): String? {
        return PrefManager.getInstance().getPrefString("CONNECTION_NAME", null)
    }

    /**
     * return true if Google Fit is connected
     * @return true if Google Fit is connected
     */
    fun isGoogleFitConnected(): Boolean {
        // Compares against the stored type "GoogleFit", not the name "Google Fit" that saveDevice
        // checks.
        return getCurrentDevice() == "GoogleFit"
    }

    /**
     * return email address of Google Fit account holder
     */
    fun getGoogleFitMail(): String? {
        return PrefManager.getInstance().getPrefString("CONNECTED_EMAIL", null)
    }

    /**
     * return true if anything is connected Google Fit or Other Device
     * @return true if anything is connected Google Fit or Other Device
     */
    fun isAnythingConnected(): Boolean {
        return isDeviceConnected || isGoogleFitConnected()
    }

    /**
     * first check if any device is connected or not if no device is connected then
     * connect the device otherwise if device is google fit then connect / update google fit account
     * @param device device type
     * @param deviceName device name
     * @param deviceMail device email address
     */
    fun saveDevice(device: String?, deviceName: String?, deviceMail: String?) {
        // With nothing stored, type, name and email are all saved. Otherwise Garmin and FitBit
        // replace type and name but keep the email. Other names except Google Fit replace all
        // three. Google Fit only updates the email and keeps the current type and name.
        if (getCurrentDevice() == null) { // if any device is not connected
            saveDeviceToPref(device, deviceName) // connect the device
            saveDeviceMailToPref(deviceMail)
        } else if (deviceName == "Garmin Device") {
            saveDeviceToPref(device, deviceName)
        } else if (deviceName == "FitBit") {
            saveDeviceToPref(device, deviceName)
        } else if (deviceName != "Google Fit") {
            saveDeviceToPref(device, deviceName)
            saveDeviceMailToPref(deviceMail)
        } else if (deviceName == "Google Fit") {
            saveDeviceMailToPref(deviceMail)
        }
    }

    private fun saveDeviceMailToPref(deviceMail: String?) {
        // A null email leaves the stored one in place rather than clearing it.
        if (deviceMail != null) {
            PrefManager.getInstance().setPrefString("CONNECTED_EMAIL", deviceMail)
        }
    }
}
