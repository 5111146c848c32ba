/*
 * Loads images into views, bitmaps and custom targets, mostly through Glide bound to the
 * application context, with one Picasso path for targets. Most Glide loaders take their context
 * from BaseApplication.mApplication and do nothing when it, the view or the URL is null. The
 * String loadImage overloads all end in the four-argument version, which picks placeholder and
 * error drawables. Profile loads add a circle crop and a gender-based fallback. getBitmap is the
 * one blocking call.
 */
package com.nortalia.module.base.imageUtils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.R
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.utils.CompanyColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

object ImageLoader {
    /**
     * Matching ignores case, so "female" or "FEMALE" get the woman drawable; null or any other
     * value falls back to the gray person icon.
     */
    private fun defaultImage(gender: String?): Int {
        return if ("Female".equals(gender, ignoreCase = true)) {
            R.drawable.woman
        } else if ("Male".equals(gender, ignoreCase = true)) {
            R.drawable.man
        } else {
            R.drawable.ic_person_gray
        }
    }

    /**
     * A null colorString falls back to the company colour, and the string must be one
     * Color.parseColor accepts, such as "#RRGGBB", or parsing throws.
     */
    fun changeSvgImageColor(imageView: ImageView, colorString: String?) {

        val color: String? = colorString ?: CompanyColorUtils.getCompanyColor()

        var drawable = imageView.drawable
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(drawable, Color.parseColor(color))
    }

    fun changeSvgImageCompanyColor(imageView: ImageView) {
        changeSvgImageColor(imageView, CompanyColorUtils.getCompanyColor())
    }

    /**
     * Blocks until Glide has fetched and decoded the image, so it must run off the main thread.
     * Null, blank or invalid URLs, and any load failure, return null.
     */
    fun getBitmap(imageUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (imageUrl != null && !imageUrl.isBlank()) {
            if (URLUtil.isValidUrl(imageUrl)) {
                try {
                    bitmap = Glide.with(BaseApplication.mApplication!!)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()
                        .get()


                } catch (e: Exception) {
                }
            }
        }
        return bitmap
    }

    /**
     * The CustomTarget is built without a size, so Glide loads at original size; clearing the
     * request leaves the current background in place.
     */
    fun loadBackgroundImage(view: View, imageUrl: String?) {

        BaseApplication.mApplication?.let { application ->
            Glide.with(application)
                .load(imageUrl)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        view.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    fun loadCircleImage(imageView: ImageView?, imageUrl: String?) {
        if (imageView != null && imageUrl != null) {
            BaseApplication.mApplication?.let { application ->
                Glide.with(application)
                    .load(imageUrl)
                    .transform(CircleTransform(application))
                    .into(imageView)
            }
        }
    }

    fun loadImage(imageView: ImageView?, imageUrl: Uri?) {
        if (imageView != null && imageUrl != null) {
            BaseApplication.mApplication?.let { application ->
                Glide.with(application)
                    .load(imageUrl)
                    .placeholder(R.drawable.loading_app)
                    .error(R.drawable.loading_app)
                    .into(imageView)
            }
        }
    }

    /**
     * The raw URL is first turned into a profile image URL by CloudinaryManager. The gender
     * default shows both while loading and on failure, and the result is circle-cropped.
     */
    fun loadProfileImage(imageView: ImageView?, imageUrl: String?, gender: String?) {
        if (imageView != null && imageUrl != null) {
            val url: String? = CloudinaryManager.getInstance().getProfileImage(imageUrl)

            BaseApplication.mApplication?.let { application ->
                Glide.with(application)
                    .load(url)
                    .placeholder(defaultImage(gender))
                    .error(defaultImage(gender))
                    .transform(CircleTransform(application))
                    .into(imageView)
            }
        }
    }

    /**
     * Same as the String overload except that Glide loads a Uri model.
     */
    fun loadCircleImage(imageView: ImageView?, imageUrl: Uri?) {
        if (imageView != null && imageUrl != null) {
            BaseApplication.mApplication?.let { application ->
                Glide.with(application)
                    .load(imageUrl)
                    .transform(CircleTransform(application))
                    .into(imageView)
            }
        }
    }

    fun loadImage(imageView: ImageView?, imageUrl: String?) {
        loadImage(imageView, imageUrl, R.drawable.loading_app, R.drawable.loading_app)
    }

    /**
     * Only an explicit true shows the loading drawable; false or null passes null resources, so
     * the four-argument overload loads with neither placeholder nor error image.
     */
    fun loadImage(imageView: ImageView?, imageUrl: String?, showPlaceHolder: Boolean?) {
        if (showPlaceHolder == true) {
            loadImage(imageView, imageUrl, R.drawable.loading_app, R.drawable.loading_app)
        } else {
            loadImage(imageView, imageUrl, null, null)
        }
    }

    fun loadImage(imageView: ImageView?, resourceDrawable: Int?) {
        if (resourceDrawable != null && imageView != null) {
            BaseApplication.mApplication?.let { application ->
                Glide.with(application)
                    .load(resourceDrawable)
                    .into(imageView)
            }
        }
    }

    /**
     * Picks one of four Glide chains by which resources are non-null. For example, holderResource
     * null with errorResource set gives no placeholder but shows the error image on failure. A
     * null or blank URL loads nothing, so the view keeps what it showed.
     */
    fun loadImage(
        imageView: ImageView?,
        imageUrl: String?,
        holderResource: Int?,
        errorResource: Int?
    ) {
        if (imageView != null && imageUrl != null && !imageUrl.isBlank()) {
            if (holderResource != null && errorResource != null) {
                BaseApplication.mApplication?.let { application ->
                    Glide.with(application)
                        .load(imageUrl)
                        .placeholder(holderResource)
                        .error(errorResource)
                        .into(imageView)
                }
            } else if (holderResource != null) {
                BaseApplication.mApplication?.let { application ->
                    Glide.with(application)
                        .load(imageUrl)
                        .placeholder(holderResource)
                        .into(imageView)
                }
            } else if (errorResource != null) {
                // The cast selects the Drawable overload of placeholder, so no placeholder is
                // shown.
                BaseApplication.mApplication?.let { application ->
                    Glide.with(application)
                        .load(imageUrl)
                        .placeholder(null as Drawable?)
                        .error(errorResource)
                        .into(imageView)
                }
            } else {
                BaseApplication.mApplication?.let { application ->
                    Glide.with(application)
                        .load(imageUrl)
                        .into(imageView)
                }
            }
        }
    }

    /**
     * Uses Picasso instead of Glide; Picasso keeps only a weak reference to the target, so the
     * caller must hold its own reference until the callback arrives.
     */
    fun loadTarget(target: Target?, imageUrl: String?) {
        if (target != null) {
            Picasso.get()
                .load(imageUrl)
                .into(target)
        }
    }
}
