/*
 * Data-binding adapters that load an image URL into an ImageView through ImageLoader. Each one
 * runs when its annotated layout attribute is set. The logo adapter first turns the URL into a
 * square thumbnail URL with CloudinaryManager.
 */
package com.nortalia.module.feed.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;

public class ImageAdapter {

    @BindingAdapter("bindLogoWithCloudinary")
    public static void bindLogoWithCloudinary(ImageView view,String profileUrl) {
        // With a null URL nothing is called, so the view keeps whatever image it showed before.
        if(profileUrl!=null) {
            // The CloudinaryManager thumbnail URL, not profileUrl itself, is what gets loaded.
            String imageUrl = CloudinaryManager.getInstance().getThumbSquareImage(profileUrl);
            ImageLoader.INSTANCE.loadImage(view,imageUrl);
        }
    }

    @BindingAdapter("bindProfileWithCloudinary")
    public static void bindProfileWithCloudinary(ImageView view,String profileUrl) {
        if(profileUrl!=null) {
            ImageLoader.INSTANCE.loadProfileImage(view,profileUrl, null);
        }
    }

    @BindingAdapter("bindImageWithUrl")
    public static void bindImageWithUrl(ImageView view,String profileUrl) {
        // No null check here, unlike the two adapters above, so a null URL is passed on to
        // ImageLoader unchanged.
        ImageLoader.INSTANCE.loadImage(view,profileUrl);
    }

}
