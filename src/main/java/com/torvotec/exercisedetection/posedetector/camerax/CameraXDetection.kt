/*
 * Sends each camera frame first through an ML Kit accurate pose detector in stream mode and then
 * through a lighting check. Both results go to a single OnDetectionListener. setDetection should
 * run before frames arrive, because until then the processor and listener are null and each frame
 * produces no callbacks. Calling setDetection again stops the previous processor before building a
 * new one.
 */
package com.torvotec.exercisedetection.posedetector.camerax

import android.content.Context
import androidx.camera.core.ImageProxy
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.pose.accurate.AccuratePoseDetectorOptions
import com.torvotec.exercisedetection.posedetector.PoseDetectorProcessor
import com.torvotec.exercisedetection.posedetector.VisionImageProcessor
import com.torvotec.exercisedetection.posedetector.filter.LightCondition

class CameraXDetection {
    private var imageProcessor: VisionImageProcessor? = null
    private var onDetectionListener: OnDetectionListener? = null

    fun processDetection(imageProxy: ImageProxy) {
        processImageProxy(imageProxy)
        // Both steps receive the same ImageProxy, pose detection first.
        processLightCondition(imageProxy)
    }

    fun setDetection(context: Context, onDetectionListener: OnDetectionListener) {
        this.onDetectionListener = onDetectionListener
        imageProcessor?.stop()
        imageProcessor = try {
            val options = AccuratePoseDetectorOptions.Builder()
                .setDetectorMode(AccuratePoseDetectorOptions.STREAM_MODE).build()
            PoseDetectorProcessor(context, options, onDetectionListener)
        } catch (e: Exception) {
            return
        }
    }

    private fun processImageProxy(imageProxy: ImageProxy) {
        try {
            // An ML Kit failure on one frame is caught here, so the lighting check still runs for
            // that frame.
            imageProcessor?.processImageProxy(imageProxy)
        } catch (e: MlKitException) {
        }
    }

    private fun processLightCondition(imageProxy: ImageProxy) {
        // 2 reports good lighting, 1 reports poor lighting
        LightCondition.check(imageProxy) { value ->
            if (value == 2) onDetectionListener?.onLightCondition(true)
            // Any value other than 1 or 2 sends no callback.
            if (value == 1) onDetectionListener?.onLightCondition(false)
        }
    }
}
