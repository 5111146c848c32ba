/*
 * Converts between bitmaps and storage: one method reads a content URI into a Bitmap, and the
 * other writes a Bitmap out as a JPEG file.
 */
package com.nortalia.module.base.imageUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object BitmapManager {

    /**
     * Null when the URI cannot be opened or decoded.
     */
    fun getBitmapFromContentUri(context: Context?, uri: Uri?): Bitmap? {
        if (context == null || uri == null) return null
        return try {
            // use closes the stream even if decoding throws. A null stream from the resolver, or
            // an image that cannot be decoded, also gives null.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes the bitmap as JPEG at the given quality (0 to 100); a null bitmap leaves the file as
     * it is.
     */
    fun convertBitmapToFile(file: File?, bitmap: Bitmap?, quality: Int) {
        if (file == null || bitmap == null) return
        // FileOutputStream truncates an existing file before the JPEG is written.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }
}
