package com.nortalia.module.base.imageUtils

import android.graphics.Bitmap
import android.os.Environment
import com.nortalia.module.base.BaseApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CustomFileUtils {

    @Throws(IOException::class)
    fun createImageFile(fileName: String?): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = if (fileName != null) {
            "JPEG_" + timeStamp + "_" + fileName

        } else {
            "JPEG_" + timeStamp + "_"

        }

        // File.createTempFile inserts random digits between prefix and suffix, so two calls within
        // the same second still get distinct names. When there is no application or no external
        // storage, the directory is null and the file goes to the system temp directory instead.
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            BaseApplication.mApplication?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
        )
    }

    /**
     * Creates a temporary file for a shared image and returns it
     * Can be passed to the Uri.fromFile() method
     *
     * @param bitmap Image
     * @return @see Image File
     * @throws IOException
     */
    @Throws(IOException::class)
    fun createBitmapFile(bitmap: Bitmap): File? {
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())

        val path = "share_image_" + timeStamp + "_"
        val fileName = "$path.png"
        // Store image in the app's external pictures directory
        val bitmapFile = File.createTempFile(
            fileName,  // prefix
            ".jpg",  // suffix
            BaseApplication.mApplication?.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ) // directory
        )
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val fileOutputStream = FileOutputStream(bitmapFile)
        fileOutputStream.write(bytes.toByteArray())
        fileOutputStream.flush()
        fileOutputStream.close()
        return bitmapFile
    }

    fun isBigFile(file: File?): Boolean {
        return if (file == null) {
            true
        } else {
            // Any file larger than 2 MB counts, so a 2.9 MB file is big. A null file always counts
            // as big.
            val fileSizeInMB = file.length() / 1024.0 / 1024
            fileSizeInMB > 2
        }
    }

    private fun getType(mimeType: String?): String {
        return if (mimeType != null) {
            // For example, "image/png" gives ".png". A type without a slash, or a null type, falls
            // back to ".jpg".
            val partsType = mimeType.split("/").toTypedArray()
            if (partsType.size >= 2) "." + partsType[1] else ".jpg"
        } else {
            ".jpg"
        }
    }

    fun createImageFile(fileName: String?, mimeType: String?): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = if (fileName != null) {
            "JPEG_" + timeStamp + "_" + fileName

        } else {
            "JPEG_" + timeStamp + "_"

        }
        val storageDir =
            BaseApplication.mApplication?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            getType(mimeType),  /* suffix */
            storageDir /* directory */
        )
    }
}
