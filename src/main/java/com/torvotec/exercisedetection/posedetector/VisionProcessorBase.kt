package com.torvotec.exercisedetection.posedetector

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.os.Build
import android.os.SystemClock
import androidx.annotation.GuardedBy
import androidx.annotation.RequiresApi
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.min

/**
 * Base for frame processors. It tracks latency and FPS, and delivers detectInImage2 results to
 * onSuccess and onFailure on the main thread through a ScopedExecutor, so no result is delivered
 * after stop().
 */
abstract class VisionProcessorBase<T>(context: Context): VisionImageProcessor {

    // Whether this processor is already shut down
    private var isShutdown = false


    // Used to calculate latency, running in the same thread, no sync needed.
    private var numRuns = 0
    private var totalRunMs: Long = 0
    private var maxRunMs: Long = 0
    private var minRunMs = Long.MAX_VALUE

    // Frame count that have been processed so far in an one second interval to calculate FPS.
    private var frameProcessedInOneSecondInterval = 0
    private var framesPerSecond = 0

    // To keep the latest images and its metadata.
    @GuardedBy("this")
    private var latestImage: ByteBuffer? = null
    @GuardedBy("this")
    private var latestImageMetaData: FrameMetadata? = null
    // To keep the images and metadata in process.
    @GuardedBy("this")
    private var processingImage: ByteBuffer? = null
    @GuardedBy("this")
    private var processingMetaData: FrameMetadata? = null

    /**
     * Only the newest buffer is kept. While a frame is in flight, each incoming frame overwrites
     * latestImage, so frames that were never processed are dropped.
     */
    @Synchronized
    override fun processByteBuffer(
        data: ByteBuffer?,
        frameMetadata: FrameMetadata?
    ) {
        latestImage = data
        latestImageMetaData = frameMetadata
        // A new chain starts only when nothing is in flight. Otherwise the completion listener
        // in processImage picks up the latest frame.
        if (processingImage == null && processingMetaData == null) {
            processLatestImage()
        }
    }

    @Synchronized
    private fun processLatestImage() {
        // Moving latest into processing and clearing latest means each buffer is processed at most
        // once. If nothing is waiting, processing becomes null, which ends the chain until the
        // next processByteBuffer call.
        processingImage = latestImage
        processingMetaData = latestImageMetaData
        latestImage = null
        latestImageMetaData = null
        if (processingImage != null && processingMetaData != null && !isShutdown) {
            processImage(processingImage!!, processingMetaData!!)
        }
    }

    private fun processImage(
        data: ByteBuffer,
        frameMetadata: FrameMetadata
    ) {

        // The buffer is read as NV21 using the width, height and rotation from its metadata.
        val image = InputImage.fromByteBuffer(
            data,
            frameMetadata.width,
            frameMetadata.height,
            frameMetadata.rotation,
            ImageFormat.NV21
        )

        requestDetectInImage(image)
            .addOnCompleteListener(executor) {
                processLatestImage()

            }
    }

    private val executor =
        ScopedExecutor(TaskExecutors.MAIN_THREAD)

    private var activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    private val fpsTimer = Timer()

    // Initialize
    init {
        // Start a timer to count frame processed every second.
        fpsTimer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread, first immediately and then every 1000 ms,
                    // publishing the count and resetting it.
                    framesPerSecond = frameProcessedInOneSecondInterval
                    frameProcessedInOneSecondInterval = 0
                }
            },  /* delay= */
            0,  /* period= */
            1000
        )
    }

    // -----------------Code for processing live preview frame from CameraX API-----------------------
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @ExperimentalGetImage
    override fun processImageProxy(image: ImageProxy) {

        if (isShutdown) {
            return
        }

        val mediaImage = image.image!!

        val imageProcessingRotationDegrees = image.imageInfo.rotationDegrees


        val inputImage = InputImage.fromMediaImage(mediaImage,imageProcessingRotationDegrees)

        // Closing the proxy on completion, whether success or failure, lets CameraX deliver the
        // next frame.
        requestDetectInImage(inputImage)
            .addOnCompleteListener { image.close() }
    }

    // -----------------Code for processing single still image----------------------------------------
    override fun processBitmap(bitmap: Bitmap?) {
        // Still bitmaps are taken as upright (rotation 0) and bypass the latest-frame queue.
        val image = InputImage.fromBitmap(bitmap!!, 0)

        requestDetectInImage(image)
    }

    /**
     * Shutting the executor first drops result callbacks that have not run yet. isShutdown then
     * refuses new frames.
     */
    override fun stop() {
        executor.shutdown()
        isShutdown = true
        numRuns = 0
        totalRunMs = 0
        fpsTimer.cancel()
    }

    protected abstract fun detectInImage2(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T)

    protected abstract fun onFailure(e: Exception)

    private fun requestDetectInImage(image: InputImage): Task<T> {
        val startMs = SystemClock.elapsedRealtime()
        return detectInImage2(image)
            .addOnSuccessListener(
                executor,
                OnSuccessListener { results: T ->
                    val currentLatencyMs = SystemClock.elapsedRealtime() - startMs
                    // Latency runs from the request until this listener runs, so it includes any
                    // work chained inside detectInImage2.
                    numRuns++
                    frameProcessedInOneSecondInterval++
                    totalRunMs += currentLatencyMs
                    maxRunMs = max(currentLatencyMs, maxRunMs)
                    minRunMs = min(currentLatencyMs, minRunMs)
                    // When frameProcessedInOneSecondInterval is equal to 1, it means this is the
                    // first frame processed during the current second.
                    if (frameProcessedInOneSecondInterval == 1) {
                        val mi = ActivityManager.MemoryInfo()
                        activityManager.getMemoryInfo(mi)
                        // 0x100000 is 1,048,576 bytes, so this is whole MiB, e.g. 3,145,728 bytes
                        // gives 3.
                        val availableMegs = mi.availMem / 0x100000L

                    }

                    this@VisionProcessorBase.onSuccess(results)
                })
            .addOnFailureListener(
                executor,
                OnFailureListener { e: Exception ->
                    e.printStackTrace()
                    // The stack trace is printed before the subclass handler runs.
                    this@VisionProcessorBase.onFailure(e)
                })
    }

}
