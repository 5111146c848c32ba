/*
 * Decodes images from content URIs into Bitmaps and writes Bitmaps out as JPEG files. The quality
 * constants are JPEG compression levels (0–100) meant for convertBitmapToFile.
 */
package com.nortalia.torvotec.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapManager {

    const val fullQuality = 100
    const val highQuality = 80
    const val mediumQuality = 50
    const val lowQuality = 25

    /**
     * Opens the URI read-only through the content resolver. Returns null when decoding fails or
     * any exception is thrown.
     */
    fun getBitmapFromUri(context: Context, imageUri: Uri): Bitmap? {
        var bitmapImage: Bitmap? = null
        try {
            val contentResolver = context.contentResolver
            val inputStream = contentResolver.openFileDescriptor(imageUri, "r")
            bitmapImage = BitmapFactory.decodeFileDescriptor(inputStream?.fileDescriptor)
            inputStream?.close()

        } catch (e: Exception) {

        }
        return bitmapImage
    }

    /**
     * An existing file is overwritten, because FileOutputStream truncates it. A null bitmap leaves
     * a zero-byte file. IOExceptions reach the caller.
     */
    fun convertBitmapToFile(destinationFile: File, bitmap: Bitmap?, quality: Int) {
        destinationFile.createNewFile()
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, bos)
        val bitmapData = bos.toByteArray()
        val fos = FileOutputStream(destinationFile)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
    }

}
