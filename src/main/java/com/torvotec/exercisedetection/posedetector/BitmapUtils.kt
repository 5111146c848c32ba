/*
 * Converts a camera frame to an ARGB Bitmap for the pose detector, one pixel at a time. Each pixel
 * reads its own luma and the chroma that its 2×2 block shares. Both are read through each plane's
 * row and pixel strides, which steps over row padding and interleaved chroma. The result is then
 * rotated upright by the frame's rotation.
 */
package com.torvotec.exercisedetection.posedetector

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import androidx.camera.core.ImageProxy

object BitmapUtils {

    /**
     * The camera's YUV_420_888 frame as an upright ARGB bitmap (BT.601 colours), or null for a frame
     * of another format.
     */
    fun getBitmap(image: ImageProxy): Bitmap? {
        if (image.format != ImageFormat.YUV_420_888 || image.planes.size < 3) return null
        val (yPlane, uPlane, vPlane) = image.planes
        val pixels = IntArray(image.width * image.height)
        for (row in 0 until image.height) {
            for (col in 0 until image.width) {
                // Stretches luma from 16..235 to about 0..255: 16 gives 0 and 235 gives 254.9. The
                // and 0xff reads the signed byte as 0..255.
                val y = 1.164f * ((yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xff) - 16)
                // Halving the row and column picks the shared chroma sample; 128 is chroma's zero.
                val u = (uPlane.buffer.get(row / 2 * uPlane.rowStride + col / 2 * uPlane.pixelStride).toInt() and 0xff) - 128
                val v = (vPlane.buffer.get(row / 2 * vPlane.rowStride + col / 2 * vPlane.pixelStride).toInt() and 0xff) - 128
                pixels[row * image.width + col] = Color.rgb(
                    (y + 1.596f * v).toInt().coerceIn(0, 255),
                    (y - 0.392f * u - 0.813f * v).toInt().coerceIn(0, 255),
                    (y + 2.017f * u).toInt().coerceIn(0, 255)
                )
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        val rotation = image.imageInfo.rotationDegrees
        if (rotation == 0) return bitmap
        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
        // A rotation of 90 or 270 swaps width and height, and true filters the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
