/*
 * Runs the profile-image flow: capture with the camera or pick from the gallery, crop through
 * uCrop, then upload the cropped file to uploadApi. Progress and outcome are reported to
 * ImageUploadManagerView. The host forwards activity results to onActivityResult, which routes
 * them by request code. Camera and gallery results go to initCropImage, which writes a JPEG copy
 * at imageQuality and asks the view to start cropping into a second temp file. Crop results go to
 * preparePicture, which checks the file size and starts the upload with this object as
 * ApiListener. apiCallSuccess and apiCallFailed end the progress state. captureImageUri links
 * getCameraIntent to the camera result, so the same instance must handle both.
 */
package com.nortalia.torvotec.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.CustomFileUtils
import com.nortalia.torvotec.utils.Constant
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class ImageUploadManager(val mView: ImageUploadManagerView, url: String) : BasePresenterImpl(), ApiContract.ApiListener {

    /**
     * Set by getCameraIntent. It keeps its previous value if image-file creation fails.
     */
    private var captureImageUri: Uri? = null
    /**
     * JPEG quality for the copy that is cropped. The default is 50.
     */
    var imageQuality: Int = BitmapManager.mediumQuality
    var uploadApi: String = url


    private fun initCropImage(selectedImageUri: Uri?) {
        if (selectedImageUri == null) {
            return
        }
        mView.uploadImageProgress(false)
        // Decoding, file writes and the startImageCropping call all run on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap =
                BitmapManager.getBitmapFromUri(
                    GlobalAppData.getInstance(),
                    selectedImageUri
                )
            try {
                val originalImageFile =
                    CustomFileUtils.getInstance().createImageFile("selectedImage")
                val destinationFile =
                    CustomFileUtils.getInstance().createImageFile("croppedImage")
                // The crop source is this re-encoded JPEG, not the picked URI.
                BitmapManager.convertBitmapToFile(originalImageFile, bitmap, imageQuality)
                mView.startImageCropping(
                    Uri.fromFile(originalImageFile),
                    Uri.fromFile(destinationFile)
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null URI shows the technical-error message. Otherwise the file comes from the URI's path,
     * and a file that isBigFile flags gets the too-big message and is not uploaded.
     */
    private fun preparePicture(imageUri: Uri?) {
        if (imageUri == null) {
            mView.showMessage(context.getString(R.string.android_profile_image_technical_error))
            return
        }

        val file: File? = try {
            BitmapManager.getBitmapFromUri(
                GlobalAppData.getInstance(),
                imageUri
            )
            imageUri.path?.let { File(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (!CustomFileUtils.getInstance().isBigFile(file)) {
            mView.uploadImageProgress(true)
            mView.bitmapImage(imageUri)
            // Reads uploadApi at call time, so changing it later redirects later uploads. The
            // request tag is null.
            val jsonParser = asyncApiService.uploadImage(file, uploadApi)
            executeRequest(jsonParser, null, this)
        } else {
            mView.showMessage(context.getString(R.string.common_global_error_message_image_too_big))
        }
    }


    /**
     * Stops progress, shows the error message (which may be null) and notifies the view of the
     * failure.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        mView.uploadImageProgress(false)
        mView.showMessage(errorResponse?.errorMessage)
        mView.onImageUploadFail()
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        mView.uploadImageProgress(false)
        // A null response stops progress without calling onImageUploaded.
        responseJsonString?.let { mView.onImageUploaded(it) }
    }

    /* **************** ImageUpload ***********************/
    fun getCameraIntent(): Intent? {
        // The intent is returned even when no camera app resolves or no file can be created. In
        // that case it has no EXTRA_OUTPUT.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(GlobalAppData.getInstance().packageManager) != null) {
            try {
                val imageFile: File? =
                    CustomFileUtils.getInstance().createImageFile("captureImg")
                if (imageFile != null) {
                    captureImageUri = CustomFileUtils.getInstance().getUriFromFile(
                        context,
                        imageFile
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureImageUri)
                    intent.putExtra("return-data", true)
                    // Lets the camera app read the FileProvider-style URI it writes to.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return intent
    }


    /**
     * Request codes that match none of the branches fall through to the UCrop.RESULT_ERROR check
     * on resultCode.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 97: camera capture, 98: gallery pick, 69: crop result
        if (requestCode == Constant.CAMERA_REQUEST_CODE) {
            when (resultCode) {
                // The camera writes to EXTRA_OUTPUT, so the image comes from captureImageUri and
                // data is not used.
                Activity.RESULT_OK -> initCropImage(captureImageUri)
            }
        } else if (requestCode == Constant.GALLERY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                initCropImage(data.data)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            when (resultCode) {
                Activity.RESULT_OK -> if (data != null) {
                    // UCrop.getOutput can return null, which preparePicture reports as a technical
                    // error.
                    preparePicture(UCrop.getOutput(data))
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            mView.showMessage(context.getString(R.string.android_profile_image_technical_error))
        }
    }
}
