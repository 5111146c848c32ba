/*
 * Robolectric shadow of ImageAnalysis that records each analyzer and its executor in a weak map,
 * then hands them on to the real setAnalyzer. install clears that map and adds two camera2 devices
 * to the shadow CameraManager, each with 640x480 and 320x240 outputs. frame passes a frame only to
 * analyses that are bound to a camera, running each analyzer on its own executor. Frame builds
 * solid-colour YUV planes.
 */
package com.nortalia.standin

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.google.mlkit.vision.pose.PoseDetector
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stands in for the device's cameras, which Robolectric has none of. [install] gives the device a back camera with a
 * torch and a front camera, which CameraX (the real library) finds through Android's CameraManager as on a phone, so
 * the app binds its use cases to them as it would there. The frames come from the test or run instead of a sensor:
 * [frame] hands one to the analyzer that the app set on each bound ImageAnalysis, on the executor that the app gave.
 * src/test/resources/robolectric.properties installs this as Robolectric's shadow of ImageAnalysis, which learns the
 * analyzers and sets them as the library does.
 */
@Implements(ImageAnalysis::class)
class CameraStandIn {
    @RealObject
    private lateinit var analysis: ImageAnalysis

    @Implementation
    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        analyzers[analysis] = executor to analyzer
        reflector(AnalysisReflector::class.java, analysis).setAnalyzer(executor, analyzer)
    }

    @ForType(ImageAnalysis::class)
    private interface AnalysisReflector {
        @Direct
        fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer)
    }

    /**
     * A frame of one colour (YUV_420_888 with BT.601's video range, as cameras give it) that shows the given pose: the
     * position of each landmark, at the index of its ML Kit landmark type.
     */
    class Frame(private val width: Int, private val height: Int, color: Int, private val pose: Array<PointF>? = null) : ImageProxy {
        private val planes = Color.red(color).let { r ->
            val g = Color.green(color)
            val b = Color.blue(color)
            arrayOf<ImageProxy.PlaneProxy>(plane(width, height, 16 + 0.257 * r + 0.504 * g + 0.098 * b),
                plane(width / 2, height / 2, 128 - 0.148 * r - 0.291 * g + 0.439 * b),
                plane(width / 2, height / 2, 128 + 0.439 * r - 0.368 * g - 0.071 * b))
        }
        private var crop = Rect(0, 0, width, height)

        private fun plane(w: Int, h: Int, value: Double) = object : ImageProxy.PlaneProxy {
            private val bytes = ByteBuffer.wrap(ByteArray(w * h) { value.roundToInt().toByte() })
            override fun getRowStride() = w
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = bytes
        }

        /**
         * Closing does nothing here, whereas a CameraX ImageProxy's close releases the frame's
         * image.
         */
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) {
            crop = rect ?: Rect(0, 0, width, height)
        }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planes
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            // The timestamp is fixed at 0, where camera frames carry their capture time.
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        override fun getImage(): Image = object : Image(), PoseDetector.GivenPose {
            override fun getLandmarks(): Array<PointF> = pose ?: emptyArray()
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = this@Frame.width
            override fun getHeight() = this@Frame.height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            // There are no planes here, unlike a camera Image in YUV_420_888, which has three.
            override fun getPlanes(): Array<Plane> = emptyArray()
            override fun close() {}
        }
    }

    companion object {
        private val analyzers = WeakHashMap<ImageAnalysis, Pair<Executor, ImageAnalysis.Analyzer>>()

        /** Gives the device its cameras; the analyzers of earlier tests are forgotten. */
        @JvmStatic
        fun install(context: Context) {
            analyzers.clear()
            val cameras = shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
            for ((id, facing) in listOf("0" to CameraMetadata.LENS_FACING_BACK, "1" to CameraMetadata.LENS_FACING_FRONT)) {
                val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
                shadowOf(characteristics).apply {
                    set(CameraCharacteristics.LENS_FACING, facing)
                    set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
                    set(CameraCharacteristics.SENSOR_ORIENTATION, if (id == "0") 90 else 270)
                    set(CameraCharacteristics.FLASH_INFO_AVAILABLE, id == "0")
                    set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                        .apply {
                            for (size in listOf(Size(640, 480), Size(320, 240))) {
                                addOutputSize(ImageFormat.YUV_420_888, size)
                                addOutputSize(ImageFormat.PRIVATE, size)
                            }
                        }.build())
                }
                cameras.addCamera(id, characteristics)
            }
        }

        /** Hands the frame to the analyzer of each bound ImageAnalysis; false when none is bound. */
        @JvmStatic
        fun frame(frame: ImageProxy): Boolean {
            val bound = analyzers.filterKeys { it.camera != null }.values
            bound.forEach { (executor, analyzer) -> executor.execute { analyzer.analyze(frame) } }
            return bound.isNotEmpty()
        }
    }
}
