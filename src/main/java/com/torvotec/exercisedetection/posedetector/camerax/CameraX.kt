/*
 * Wraps CameraX's process camera provider so callers can load it asynchronously, choose the front
 * or back lens, and bind or unbind use cases on a lifecycle owner. Call initialize first: it
 * builds the selector from lensFacing and stores the provider before running the ready callback.
 * Until the provider is stored, cameraSwitched returns false. bindUseCase binds nothing while the
 * provider or selector is null. cameraSwitched only updates lensFacing and cameraSelector, so
 * callers must bind their use cases again to use the new lens.
 */
package com.torvotec.exercisedetection.posedetector.camerax

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

open class CameraX(val context: Context) {
    // Used to bind the lifecycle of cameras to the lifecycle owner
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Starts on the front lens. initialize reads this value, so assign it before calling
     * initialize to start on the back lens.
     */
    var lensFacing = CameraSelector.LENS_FACING_FRONT
    var cameraSelector: CameraSelector? = null
    /**
     * Flips between the front and back lens. lensFacing and cameraSelector change only when the
     * provider reports that the other lens exists. Returns false if the provider is not loaded yet
     * or if hasCamera throws.
     */
    fun cameraSwitched(): Boolean {
        if (cameraProvider == null) {
            return false
        }
        val newLensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
            else CameraSelector.LENS_FACING_FRONT
        val newCameraSelector: CameraSelector =
            CameraSelector.Builder().requireLensFacing(newLensFacing).build()
        try {
            if (cameraProvider?.hasCamera(newCameraSelector) == true) {
                lensFacing = newLensFacing
                cameraSelector = newCameraSelector
            }
            return true
        } catch (_: Exception) {
            // Keep the current camera facing if the camera is not available
        }
        return false
    }

    fun initialize(onCameraReady: () -> Unit) {
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Runs on the main thread once the future completes, so get() here returns the provider
        // without waiting.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            onCameraReady.invoke()
        }, ContextCompat.getMainExecutor(context))
    }

    fun bindUseCase(
        owner: LifecycleOwner,
        useCase: UseCase
    ): Boolean {
        return try {
            // When the selector or provider is null, the let call binds nothing. No exception is
            // thrown in that case, so the method still returns true.
            cameraSelector?.let { cameraProvider?.bindToLifecycle(owner, it, useCase) }
            true
        } catch (exc: Exception) {
            false
        }
    }

    fun unbindAllUseCase() {
        // Detaches every use case bound through this provider, which frees them to be bound again.
        cameraProvider?.unbindAll()
    }
    companion object {
        const val STATE_LENS_FACING = "lens_facing"
    }
}
