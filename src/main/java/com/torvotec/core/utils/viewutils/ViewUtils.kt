/*
 * Provides data binding adapters plus Glide and Palette helpers. loadImage, showLoading and
 * htmlText are bound to XML attributes, and @JvmStatic lets the generated binding code call them
 * as static methods. loadImageToBitmap delivers a decoded bitmap through a callback, which can
 * feed getDominantColorFromBitmap, where Palette runs asynchronously and reports one colour.
 */
package com.torvotec.core.utils.viewutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torvotec.core.R
import com.torvotec.core.extensions.showLoading

object ViewUtils {

    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(view: View, imageUrl: String?) {
        // The cast throws if the attribute is put on a view that is not an ImageView; the grey
        // drawable shows both while loading and on error.
        with(view as ImageView) {
            Glide.with(this.context)
                .load(imageUrl)
                .placeholder(R.drawable.grey_background)
                .error(R.drawable.grey_background)
                .into(this)
        }
    }

    fun loadImageToBitmap(context: Context, imageUrl: String?, callback: (Bitmap?) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                // The callback runs only here, so a failed load never calls it.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun getDominantColorFromBitmap(context: Context, bitmap: Bitmap, callback: (Int?) -> Unit) {
        Palette.Builder(bitmap).generate {
            // A null palette skips the callback; black is returned when no dominant swatch exists.
            it?.let { callback(it.getDominantColor(ContextCompat.getColor(context, android.R.color.black))) }
        }
    }

    @BindingAdapter("showLoading")
    @JvmStatic
    fun showLoading(view: View, shouldShow: Boolean) {
        view.showLoading(shouldShow)
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun htmlText(textView: TextView, html: String?) {
        // A null html leaves the current text in place; API 24 and up use compact mode, older
        // versions use the single-argument form.
        html?.let { text ->
            textView.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    text,
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(text)
        }
    }
}
