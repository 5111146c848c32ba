/*
 * Builds an ImageUploadManager once, keeps it across recompositions, and wraps it in a
 * MutableState, wiring it to callbacks the caller supplies. The manager reports back through an
 * anonymous ImageUploadManagerView. Crop requests become UCrop options that go to onStartCropping,
 * while messages, progress and cropped-image URIs are forwarded unchanged. An upload response is
 * parsed as JSON, and on success the logged-in model's picture and the stored preference are
 * updated before onImageUploaded fires. A failed parse or a reported failure hands
 * onImageUploadFail the current picture, and every callback defaults to a no-op object so callers
 * pass only the ones they need.
 */
package com.nortalia.torvotec.activity.profile.ui.components

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.manager.ImageUploadManager
import com.nortalia.torvotec.manager.ImageUploadManagerView
import com.nortalia.torvotec.networking.httputil.async.AsyncApiService
import com.nortalia.torvotec.pref.PrefManager
import com.yalantis.ucrop.UCrop
import org.json.JSONException
import org.json.JSONObject

/**
 * The callbacks and circleCrop are captured only on first composition because remember has no
 * keys, so later argument changes never reach the stored view.
 */
@Composable
public fun rememberImageProcessingState(
    onStartCropping: Function3<Uri, Uri, UCrop.Options, Unit> = ImageProcessingStateLambda1,
    onShowMessage: Function1<String?, Unit> = ImageProcessingStateLambda2,
    onUploadProgress: Function1<Boolean, Unit> = ImageProcessingStateLambda3,
    onImageUploaded: Function1<String?, Unit> = ImageProcessingStateLambda4,
    onImageUploadFail: Function1<String?, Unit> = ImageProcessingStateLambda5,
    onBitmapImage: Function1<Uri?, Unit> = ImageProcessingStateLambda6,
    circleCrop: Boolean = true
): MutableState<ImageUploadManager> {

    return remember {
        mutableStateOf(
            ImageUploadManager(object : ImageUploadManagerView {
                @Override
                override fun startImageCropping(sourceUri: Uri?, destinationUri: Uri?) {
                    // If either URI is null, no crop is started.
                    if (sourceUri != null && destinationUri != null) {
                        val options: UCrop.Options = UCrop.Options()
                        options.setHideBottomControls(false)
                        options.setToolbarTitle(
                            GlobalAppData.getInstance()
                            .getString(com.nortalia.torvotec.R.string.common_global_edit))
                        // When circleCrop is true, the crop screen dims the area outside a circle.
                        options.setCircleDimmedLayer(circleCrop)
                        // Caps the cropped result at 280 by 280 pixels.
                        options.withMaxResultSize(280, 280)
                        options.setLogoColor(
                            ContextCompat.getColor(
                                GlobalAppData.getInstance(), com.nortalia.torvotec.R.color.md_theme_light_primary))
                        options.setActiveWidgetColor(
                            ContextCompat.getColor(
                                GlobalAppData.getInstance(), com.nortalia.torvotec.R.color.md_theme_light_primary))
                        onStartCropping(sourceUri, destinationUri, options)
                    }
                }

                @Override
                override fun showMessage(message: String?) {
                    onShowMessage(message)
                }

                @Override
                override fun uploadImageProgress(isLoading: Boolean) {
                    onUploadProgress(isLoading)
                }

                @Override
                override fun onImageUploaded(statusString: String?) {
                    // A null response is ignored, and neither the success nor the failure callback
                    // runs.
                    if (statusString != null) {
                        try {
                            val jsonObject: JSONObject = JSONObject(statusString)
                            // Throws when the response lacks the field.
                            jsonObject.getString("profile_pic")
                            val cloudProfileImage: String = jsonObject.getString("cloud_profile_pic")
                            val imageUrl: String = CloudinaryManager.getInstance().getProfileImage(cloudProfileImage)
                            // An empty URL returns early, which leaves the stored picture
                            // unchanged and invokes no callback.
                            if (imageUrl.isEmpty()) {
                                return
                            }
                            // The model and the preferences are updated before the caller is
                            // notified, so code run by the callback already reads the new picture.
                            BaseApplication.loginModel?.profilePic = imageUrl
                            PrefManager.getInstance().updateProfileImage(imageUrl)
                            onImageUploaded.invoke(imageUrl)
                        } catch (e: JSONException) {
                            // A missing field or malformed JSON falls back to the current picture,
                            // which is null when no login model is set.
                            onImageUploadFail.invoke(BaseApplication.loginModel?.profilePic)
                        }
                    }
                }

                @Override
                override fun bitmapImage(resultUri: Uri?) {
                    onBitmapImage(resultUri)
                }

                @Override
                override fun onImageUploadFail() {
                    onImageUploadFail.invoke(BaseApplication.loginModel?.profilePic)
                }
            }, AsyncApiService.getInstance().apiProfilePic)
        )
    }
}
