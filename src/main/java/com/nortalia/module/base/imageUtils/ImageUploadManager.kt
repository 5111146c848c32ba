/*
 * Turns a camera shot, gallery pick or incoming content URI into a file, optionally crops it with
 * uCrop, and uploads it to the endpoint in uploadApi. onActivityResult routes picker and crop
 * results either to cropping or straight to preparePicture; initContentUri handles URIs arriving
 * from elsewhere. Cropping runs through the view, and its result returns under UCrop.REQUEST_CROP.
 * preparePicture rejects files over 2 MB and otherwise uploads with this object as listener.
 */
package com.nortalia.module.base.imageUtils

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.R
import com.nortalia.module.base.async.AsyncCallImpl
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.manager.ImageUploadManagerView
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ImageUploadManager(private val mView: ImageUploadManagerView, private val uploadApi: String) : AsyncCallImpl(), ApiContract.ApiListener {
    /**
     * Read once at construction; if the application is not set yet it stays null, and MIME lookups
     * and stream opens then give null.
     */
    val cr: ContentResolver? = BaseApplication.mApplication?.contentResolver
    /**
     * Compression quality used only when re-encoding the source before cropping; initContentUri
     * uses a fixed 80.
     */
    var imageQuality = 50

    /**
     * Camera results (97) crop the image at captureImageUri. Gallery results (98) send GIFs
     * straight to upload and crop everything else. Crop results upload uCrop's output. A UCrop
     * error result shows a message only when the request code matched none of these.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 97: image captured with the camera
        if (requestCode == 97) {
            if (resultCode == Activity.RESULT_OK) {
                initCropImage(captureImageUri)
            }
        // 98: image picked from the gallery
        } else if (requestCode == 98) {
            if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                val selectedImageUri: Uri? = data.data
                val mimeType: String? = getMimeType(selectedImageUri)

                if (checkGif(mimeType))
                    preparePicture(selectedImageUri, mimeType)
                else
                    initCropImage(selectedImageUri)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val croppedUri: Uri? = UCrop.getOutput(data)
                preparePicture(croppedUri)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            mView.showMessage(BaseApplication.mApplication?.getString(R.string.android_profile_image_technical_error))
        }
    }

    /**
     * A null URI counts as "image/jpeg"; a type the resolver doesn't know comes back null, which
     * checkGif treats as not a GIF.
     */
    private fun getMimeType(selectedImageUri: Uri?): String? {
        return if (selectedImageUri != null) {
            cr?.getType(selectedImageUri)
        } else {
            "image/jpeg"
        }
    }

    private fun checkGif(mimeType: String?): Boolean {
        return (mimeType != null && mimeType.contains("gif"))
    }

    /**
     * Re-encodes the image at imageQuality into a temp file and creates an empty temp file for
     * uCrop to write into. An IOException prints a stack trace and starts no crop.
     */
    private fun initCropImage(selectedImageUri: Uri?) {
        if (selectedImageUri == null) {
            return
        }
        val originalBitmap: Bitmap? = BitmapManager.getBitmapFromContentUri(BaseApplication.mApplication, selectedImageUri)

        try {
            val selectedFile: File? = CustomFileUtils.createImageFile("selectedImage")
            val croppedFile: File? = CustomFileUtils.createImageFile("croppedImage")

            BitmapManager.convertBitmapToFile(selectedFile, originalBitmap, imageQuality)
            mView.startImageCropping(Uri.fromFile(selectedFile), Uri.fromFile(croppedFile))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * GIFs are copied unchanged; other types are re-encoded at quality 80 into a file whose suffix
     * follows the MIME type, such as ".png" for "image/png". File creation errors aren't caught
     * here.
     */
    fun initContentUri(contentUri: Uri?, mimeType: String?) {
        if (checkGif(mimeType)) {
            preparePicture(contentUri, mimeType)
        } else {
            val originalBitmap: Bitmap? = BitmapManager.getBitmapFromContentUri(BaseApplication.mApplication, contentUri)
            val selectedFile: File? = CustomFileUtils.createImageFile("selectedImage", mimeType)
            BitmapManager.convertBitmapToFile(selectedFile, originalBitmap, 80)
            preparePicture(Uri.fromFile(selectedFile))
        }
    }

    /**
     * Copies the stream in 500 KB chunks to a temp file. An unopenable stream leaves the file
     * empty, yet it still passes the size check; copy errors are printed and the check runs
     * anyway. A 2.5 MB copy gets the too-big message.
     */
    private fun preparePicture(imageUri: Uri?, mimeType: String?) {
        if (imageUri != null) {
            val selectedImageFile: File? = CustomFileUtils.createImageFile("selectedImage", mimeType)
            try {
                val buffer: ByteArray = ByteArray(500 * 1024)
                var read: Int
                val input: InputStream? = cr?.openInputStream(imageUri)
                val outStream: FileOutputStream = FileOutputStream(selectedImageFile)
                if (input != null) {
                    while ((input.read(buffer).also { read = it }) != -1) {
                        outStream.write(buffer, 0, read)
                    }
                }
                outStream.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (!CustomFileUtils.isBigFile(selectedImageFile)) {
                mView.uploadImageProgress(true)
                mView.bitmapImage(imageUri)
                execute(api().uploadImage(selectedImageFile, uploadApi), null, this)
            } else {
                mView.showMessage(BaseApplication.mApplication?.getString(R.string.common_global_error_message_image_too_big))
            }
        } else {
            mView.showMessage(BaseApplication.mApplication?.getString(R.string.android_profile_image_technical_error))
        }

    }

    /**
     * Uses the URI path as a local file path, which fits file URIs such as Uri.fromFile and uCrop
     * output. A URI without a path gives a null file, which isBigFile counts as big.
     */
    private fun preparePicture(imageUri: Uri?) {
        if (imageUri != null) {
            val selectedImageFile: File? = try {

                imageUri.path?.let { File(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (!CustomFileUtils.isBigFile(selectedImageFile)) {
                mView.uploadImageProgress(true)
                mView.bitmapImage(imageUri)
                execute(api().uploadImage(selectedImageFile, uploadApi), null, this)
            } else {
                mView.showMessage(BaseApplication.mApplication?.getString(R.string.common_global_error_message_image_too_big))
            }
        } else {
            mView.showMessage(BaseApplication.mApplication?.getString(R.string.android_profile_image_technical_error))
        }
    }

    private var captureImageUri: Uri? = null

    /**
     * Progress stops first; the message shown is the error response's text, or null if there is
     * none.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {
        mView.uploadImageProgress(false)
        mView.showMessage(errorResponse?.errorMessage)
        mView.onImageUploadFail()
    }

    override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
        mView.uploadImageProgress(false)
        mView.onImageUploaded(responseJsonString)
    }

}
