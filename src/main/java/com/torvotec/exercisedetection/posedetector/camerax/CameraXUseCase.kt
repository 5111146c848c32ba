/*
 * Builds the CameraX use cases used by the pose pipeline: image analysis that hands frames to a
 * callback, a preview drawn onto a surface, and video capture through a Recorder. analyzeUseCase
 * also sets the shared Constants.SIZE_DEFAULT as a side effect. Any code that later reads that
 * value sees the size from the most recent call.
 */
package com.torvotec.exercisedetection.posedetector.camerax

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import com.torvotec.exercisedetection.posedetector.Constants
import java.util.concurrent.Executor

object CameraXUseCase {
    fun analyzeUseCase(
        orientation: Int,
        executor: Executor,
        onAnlaysisReady: (ImageProxy) -> Unit
    ): ImageAnalysis {
        // For example, ORIENTATION_PORTRAIT selects SIZE_PORTRAIT. Every other orientation value,
        // including undefined, selects SIZE_LANDSCAPE.
        Constants.SIZE_DEFAULT =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) Constants.SIZE_PORTRAIT else Constants.SIZE_LANDSCAPE

        return ImageAnalysis.Builder()
            .setTargetResolution(Constants.SIZE_DEFAULT)
            .build().also {
                // Frames reach the callback on the given executor, not on the caller's thread.
                it.setAnalyzer(executor, CameraXAnalyzer(onAnlaysisReady))
            }
    }

    fun previewUseCase(surfaceProvider: Preview.SurfaceProvider): Preview {
        return Preview.Builder().build().also {
            // Frames appear on the surface only after this use case is bound to a camera.
            it.setSurfaceProvider(surfaceProvider)
        }
    }

    /**
     * Rotation sets the recorded video's orientation; the lens is the one that the use case is
     * bound with (cameraSelector).
     */
    @SuppressLint("RestrictedApi")
    fun recordingUseCase(rotation: Int, cameraSelector: CameraSelector): VideoCapture<Recorder> {
        // The Recorder uses its builder's default settings.
        return VideoCapture.Builder(Recorder.Builder().build())
            .setTargetRotation(rotation)
            .build()
    }

    /**
     * Hands one analysis frame to the function that CameraXAnalyzer holds.
     */
    @JvmStatic
    fun dispatchAnalysis(analyzerFunction: (ImageProxy) -> Unit, imageProxy: ImageProxy) {
        analyzerFunction(imageProxy)
    }
}
