/*
 * Declares the camera operations CameraXManager implements: binding and release, torch and
 * exposure-lock control, a stored light-intensity level, light-sensor registration and one preview
 * listener.
 */
package com.torvotec.heartratetracker.camera

interface CameraXSupport {
    fun initializeCamera()
    fun releaseCamera()
    fun isFlashSupported(): Boolean
    fun isFlashEnabled(): Boolean
    fun enableAutoExposureLock()
    fun disableAutoExposureLock()
    fun enableFlash()
    fun disableFlash()
    fun setLightIntensity(intensity: Int)
    fun getLightIntensity(): Int
    fun isAutoExposureLockEnabled(): Boolean
    fun addSensorListener()
    fun removeSensorListener()
    fun addOnPreviewListener(mPreviewListener: PreviewListener?)
}
