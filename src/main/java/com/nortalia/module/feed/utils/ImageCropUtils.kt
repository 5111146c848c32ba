/*
 * Opens the uCrop cropping screen in three shapes: free, 16:9, and square with a circular mask.
 * Each method returns early when either Uri is null. Otherwise it builds the same base options
 * (edit title, company colour on the logo and active controls) and launches from the given
 * activity, which then receives the crop result.
 */
package com.nortalia.module.feed.utils

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.feed.R
import com.yalantis.ucrop.UCrop

/** The served uCrop (2.2.0) names the colour of the active controls setActiveWidgetColor. */
private fun UCrop.Options.setActiveControlsWidgetColor(color: Int) = setActiveWidgetColor(color)

object ImageCropUtils {

    ///Free
    fun startCropImageActivityFree(activity: Activity?, sourceUri: Uri?, destinationUri: Uri?) {
        // Without both Uris nothing is launched, and the caller gets no crop result.
        if (sourceUri == null || destinationUri == null)
            return
        val options = UCrop.Options().apply {
            setHideBottomControls(false)
            // When BaseApplication.mApplication is null, the safe call yields a null title.
            setToolbarTitle(BaseApplication.mApplication?.getString(R.string.common_global_edit))
            // parseColor reads CompanyColorUtils.companyColor as a colour string, and the same
            // value tints both the logo and the active controls.
            setLogoColor(Color.parseColor(CompanyColorUtils.companyColor))
            setActiveControlsWidgetColor(Color.parseColor(CompanyColorUtils.companyColor))
        }
        // A null activity skips the launch silently, after the options have already been built.
        activity?.let {
            UCrop.of(sourceUri, destinationUri).withOptions(options).start(it)
        }
    }

    ///Rectangle
    fun startCropImageActivityRectangle(activity: Activity?, sourceUri: Uri?, destinationUri: Uri?) {
        if (sourceUri == null || destinationUri == null)
            return
        val options = UCrop.Options().apply {
            setHideBottomControls(false)
            setToolbarTitle(BaseApplication.mApplication?.getString(R.string.common_global_edit))
            setLogoColor(Color.parseColor(CompanyColorUtils.companyColor))
            setActiveControlsWidgetColor(Color.parseColor(CompanyColorUtils.companyColor))
        }
        activity?.let {
            // Fixes the crop frame at 16:9, so a 1600 px wide selection is 900 px high.
            UCrop.of(sourceUri, destinationUri).withAspectRatio(16f, 9f).withOptions(options).start(it)
        }
    }

    ///Round
    fun startCropImageActivityRound(activity: Activity?, sourceUri: Uri?, destinationUri: Uri?) {
        if (sourceUri == null || destinationUri == null)
            return

        val options = UCrop.Options().apply {
            setHideBottomControls(false)
            setToolbarTitle(BaseApplication.mApplication?.getString(R.string.common_global_edit))
            // Dims everything outside a circle, while withAspectRatio(1f, 1f) below keeps the
            // frame square, so the circle fills it.
            setCircleDimmedLayer(true)
            // Caps the saved image at 280 by 280 pixels, so a larger crop is scaled down to fit.
            withMaxResultSize(280, 280)
            setLogoColor(Color.parseColor(CompanyColorUtils.companyColor))
            setActiveControlsWidgetColor(Color.parseColor(CompanyColorUtils.companyColor))
        }
        activity?.let {
            UCrop.of(sourceUri, destinationUri).withAspectRatio(1f, 1f).withOptions(options).start(it)
        }
    }
}
