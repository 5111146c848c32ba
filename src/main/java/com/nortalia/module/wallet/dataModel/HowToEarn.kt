/*
 * Gson model of one way to earn points, with a data-binding adapter that loads its icon into an
 * ImageView from layouts.
 */
package com.nortalia.module.wallet.dataModel

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.nortalia.module.base.imageUtils.ImageLoader

/**
 * A way to earn points: the action, its icon, whether the user has done it, and the screen that
 * does it (null when it can only be done on the web).
 */
data class HowToEarn(
    @Expose @SerializedName("isActed") val isActed: Boolean = false,
    @Expose @SerializedName("action") val action: String? = null,
    @Expose @SerializedName("icon") val icon: String? = null,
    @Expose @SerializedName("targetActivity") val targetActivity: String? = null
) {
    companion object {
        @JvmStatic
        @BindingAdapter("bindEarnImage")
        fun bindEarnImage(view: ImageView, icon: String?) {
            if (icon != null) ImageLoader.loadImage(view, icon)
        }
    }
}
