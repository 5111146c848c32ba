/*
 * Drives the back camera through CameraX for frame analysis and pairs it with the ambient light
 * sensor. initializeCamera binds an ImageAnalysis use case asynchronously, and until that finishes
 * camera stays null, so the flash and exposure calls do nothing and the flash queries return
 * false. Light readings update mLightIntensity only while the torch is off. forwardPreviewFrame
 * hands a frame's bytes to the single registered PreviewListener.
 */
package com.torvotec.heartratetracker.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.camera.analysis.FrameAnalyzer

@SuppressLint("UnsafeExperimentalUsageError")
class CameraXManager(val activity: Activity) : CameraXSupport {
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var cameraSelector: CameraSelector? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var mSensorManager: SensorManager? =
        activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null when the device has no light sensor. The sensor callback then maps every reading to
     * 120.
     */
    private var mSensor: Sensor? = mSensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
    private var mLightIntensity: Int = 0
    private var mPreviewListener: PreviewListener? = null
    private var isAutoExposureLockEnabled = false

    private val mSensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, i: Int) {
        }

        override fun onSensorChanged(mSensorEvent: SensorEvent) {
            // While the torch is on, readings are ignored, so the level set before the torch came
            // on (or through setLightIntensity) is kept.
            if (mSensorEvent.sensor.type == Sensor.TYPE_LIGHT && !isFlashEnabled()) {
                // Map the light reading, relative to the sensor's maximum range, to an intensity level
                mLightIntensity = if (mSensor != null){
                    // Example: a reading of 50 against a maximum range of 40000 gives 0.00125,
                    // which is below 0.002 and so yields 30. A ratio of 0.01 yields 60, and
                    // anything from 0.06 up yields 120.
                    val exposureTime = (mSensorEvent.values[0] / mSensor!!.maximumRange).toDouble()
                    if (exposureTime < 0.002) 30 else if (exposureTime < 0.06) 60 else 120
                } else 120
            }
        }
    }

    /**
     * The future's listener runs on the main thread, so camera is assigned some time after this
     * returns, not before.
     */
    override fun initializeCamera() {
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // Clears earlier bindings so that calling this again does not stack use cases on
                // the provider.
                cameraProvider?.unbindAll()

                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(Size(240, 320))
                    .build()

                // The analyzer runs on the main executor, so frame handling shares the UI thread.
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(activity),
                    FrameAnalyzer(this@CameraXManager)
                )

                cameraSelector?.apply {
                    // The cast requires the activity to be an AppCompatActivity, or it throws.
                    // Binding ties the camera to that activity's lifecycle.
                    camera = cameraProvider?.bindToLifecycle(
                        activity as AppCompatActivity,
                        this,
                        imageAnalysis
                    )
                }
            },
            ContextCompat.getMainExecutor(activity)
        )
    }

    override fun releaseCamera() {
        cameraProvider?.unbindAll()
    }

    override fun isFlashSupported(): Boolean =
        camera?.cameraInfo?.hasFlashUnit() ?: false

    /**
     * Reads the torch LiveData's current value, which is null, and so false, before binding.
     */
    override fun isFlashEnabled(): Boolean =
        camera?.cameraInfo?.torchState?.value == TorchState.ON


    override fun enableAutoExposureLock() {
        // Sets the autofocus mode and locks auto-exposure. The flag changes only when Camera2
        // control could be obtained.
        val camera2CameraControl = camera?.cameraControl?.let { Camera2CameraControl.from(it) }
        if (camera2CameraControl != null) {
            camera2CameraControl.setCaptureRequestOptions(
                CaptureRequestOptions.Builder()
                    .setCaptureRequestOption(
                        CaptureRequest.CONTROL_AF_MODE,
                        CameraMetadata.CONTROL_AF_MODE_OFF
                    )
                    .setCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK, true)
                    .build()
            )
            isAutoExposureLockEnabled = true
        }
    }

    /**
     * Undoes enableAutoExposureLock by restoring auto focus and unlocking exposure. The flag is
     * cleared only when Camera2 control is available.
     */
    override fun disableAutoExposureLock() {
        val camera2CameraControl = camera?.cameraControl?.let { Camera2CameraControl.from(it) }
        if (camera2CameraControl != null) {
            camera2CameraControl.setCaptureRequestOptions(
                CaptureRequestOptions.Builder()
                    .setCaptureRequestOption(
                        CaptureRequest.CONTROL_AF_MODE,
                        CameraMetadata.CONTROL_AF_MODE_AUTO
                    )
                    .setCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK, false)
                    .build()
            )
            isAutoExposureLockEnabled = false
        }
    }

    override fun enableFlash() {
        camera?.cameraControl?.enableTorch(true)
    }

    override fun disableFlash() {
        camera?.cameraControl?.enableTorch(false)
    }

    /**
     * The next sensor event taken while the torch is off overwrites this value.
     */
    override fun setLightIntensity(intensity: Int) {
        this.mLightIntensity = intensity
    }

    override fun getLightIntensity(): Int {
        return mLightIntensity
    }

    override fun isAutoExposureLockEnabled(): Boolean {
        return isAutoExposureLockEnabled
    }

    /**
     * Must be paired with removeSensorListener to stop delivery.
     */
    override fun addSensorListener() {
        mSensorManager?.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun removeSensorListener() {
        mSensorManager?.unregisterListener(mSensorEventListener)
    }

    /**
     * Holds one listener only. A new call replaces the old one, and null stops frame delivery.
     */
    override fun addOnPreviewListener(mPreviewListener: PreviewListener?) {
        this.mPreviewListener = mPreviewListener
    }

    companion object {
        /**
         * FrameAnalyzer's analysis of one frame: its NV21 bytes go to the manager's preview listener.
         */
        @JvmStatic
        fun forwardPreviewFrame(manager: CameraXManager, imageProxy: ImageProxy) {
            // When no byte array is produced, the listener is skipped for this frame.
            val image = ImageProxyUtils.getByteArray(imageProxy)
            image?.apply {
                manager.mPreviewListener?.let {
                    it.OnPreviewCallback(
                        this,
                        imageProxy.width,
                        imageProxy.height
                    )
                }
            }
            // Closed in every case, because ImageAnalysis holds back further frames until the
            // current image is closed.
            imageProxy.close()
        }
    }
}
