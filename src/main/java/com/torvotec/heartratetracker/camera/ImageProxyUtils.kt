/*
 * Packs a camera frame's three planes into one NV21 array for the pulse calculation. Both loops
 * read through each plane's row and pixel strides, stepping over padding and interleaving, and
 * write the bytes with no gaps.
 */
package com.torvotec.heartratetracker.camera

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy

object ImageProxyUtils {

    /**
     * The camera's YUV_420_888 frame as NV21 bytes, the form that Calculation reads: the Y plane,
     * then one row of interleaved V and U for every two rows of Y. Null for a frame of another
     * format.
     */
    fun getByteArray(image: ImageProxy): ByteArray? {
        if (image.format != ImageFormat.YUV_420_888 || image.planes.size < 3) return null
        val (yPlane, uPlane, vPlane) = image.planes
        val width = image.width
        val height = image.height
        // Example: 640×480 gives 307,200 bytes of Y and 640 × 240 = 153,600 bytes of chroma.
        val nv21 = ByteArray(width * height + width * ((height + 1) / 2))
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[row * width + col] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        for (row in 0 until (height + 1) / 2) {
            for (col in 0 until width / 2) {
                // An odd height rounds the count of chroma rows up, because the last Y row still
                // needs a chroma row.
                val at = width * height + row * width + 2 * col
                nv21[at] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                nv21[at + 1] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        return nv21
    }
}
