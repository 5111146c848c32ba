/*
 * Callbacks a screen implements so upload code can report progress, results, failures and
 * messages, and request image cropping.
 */
package com.nortalia.torvotec.manager

import android.net.Uri

interface ImageUploadManagerView {
    fun showMessage(message: String?)
    fun uploadImageProgress(show: Boolean)
    fun onImageUploaded(responseString: String?)
    fun onImageUploadFail()
    fun startImageCropping(sourceUri: Uri?, destinationUri: Uri?)
    fun bitmapImage(bitmap: Uri?)
}
