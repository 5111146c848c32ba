/*
 * Data-binding adapters that let layout attributes load an image into an ImageView, each passing a
 * resource id or URL to the shared ImageLoader.
 */
package com.nortalia.torvotec.manager;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;

public class ImageBindingAdapter {

    @BindingAdapter(value = {"loadImageRes"})
    public static void loadImageResource(ImageView view, Integer resId) {
        ImageLoader.INSTANCE.loadImage(view, resId);
    }

    @BindingAdapter(value = {"loadImageRawUrl"})
    public static void loadImageRawUrl(ImageView view, String imageUrl) {
        ImageLoader.INSTANCE.loadImage(view, imageUrl);
    }

    @BindingAdapter("loadProfileUrl")
    public static void loadProfileUrl(ImageView view, String imageUrl) {
        ImageLoader.INSTANCE.loadProfileImage(view, imageUrl, null);
    }

    @BindingAdapter("loadImageCloudinaryUrl")
    public static void loadImageCloudinaryUrl(ImageView view, String imageUrl) {
        // Converts the stored value to a thumbnail address through CloudinaryManager before
        // loading, whereas loadImageRawUrl hands its URL to the loader unchanged.
        String url = CloudinaryManager.getInstance().getThumbImage(imageUrl);
        ImageLoader.INSTANCE.loadCircleImage(view, url);
    }

}
