/*
 * Loads a gift voucher image into an ImageView through the shared ImageLoader;
 * RowRedeemBindingImpl calls bindGiftImage directly with the voucher's thumbnail URL.
 */
package com.nortalia.module.wallet.fragment;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;

/**
 * Binding adapter of the wallet's voucher rows.
 */
public class ImageAdapter {

    @BindingAdapter("bindGiftImage")
    public static void bindGiftImage(ImageView view, String imageUrl) {
        // A null URL leaves the view's image as it is.
        if (imageUrl != null) {
            ImageLoader.INSTANCE.loadImage(view, imageUrl);
        }
    }
}
