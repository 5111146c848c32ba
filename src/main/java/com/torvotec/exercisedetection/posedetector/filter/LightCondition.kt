/*
 * Rates a camera frame's brightness by sampling every tenth pixel of its bitmap in both
 * directions, averaging a weighted RGB luminance, and passing HIGH (above 50), LOW or FAIL to the
 * callback; calls are synchronized.
 */
package com.torvotec.exercisedetection.posedetector.filter

import android.graphics.Color
import androidx.camera.core.ImageProxy
import com.torvotec.exercisedetection.posedetector.BitmapUtils

object LightCondition {

    const val BRIGHTNESS_FAIL = -1
    const val BRIGHTNESS_LOW = 1
    const val BRIGHTNESS_HIGH = 2

    @Synchronized
    fun check(imageProxy: ImageProxy, block: (result: Int) -> Unit) {
        val bitmap = BitmapUtils.getBitmap(imageProxy)
        // A null bitmap passes this check because null != 0; w and h then become 0, and the zero
        // sum reports FAIL.
        if (bitmap?.width != 0 && bitmap?.height != 0) {
            val sampleSize = 10

            var blue: Int
            var green: Int
            var red: Int

            val w = bitmap?.width ?: 0
            val h = bitmap?.height ?: 0
            var avgBrightness = 0

            for (i in 0 until w step sampleSize) {
                for (j in 0 until h step sampleSize) {
                    val pixel = bitmap?.getPixel(i, j) ?: 0
                    blue = Color.blue(pixel)
                    red = Color.red(pixel)
                    green = Color.green(pixel)
                    // The weights favour green; a pure white pixel scores 252.
                    avgBrightness += (red * 0.33 + green * 0.50 + blue * 0.16).toInt()
                }
            }
            // A zero sum, as from an all-black frame, reports FAIL rather than LOW.
            if (avgBrightness != 0) {
                // number of sampled pixels
                val result = (w / sampleSize) * (h / sampleSize)
                avgBrightness /= result
                if (Math.floor(avgBrightness.toDouble()) > 50) {
                    block(BRIGHTNESS_HIGH)
                } else {
                    block(BRIGHTNESS_LOW)
                }
            } else {
                block(BRIGHTNESS_FAIL)
            }
        } else {
            block(BRIGHTNESS_FAIL)
        }
    }
}
