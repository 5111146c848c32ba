/*
 * Captures views as bitmaps and, acting as a Picasso Target, shares a loaded image. Picasso calls
 * onBitmapLoaded, which inserts the bitmap into the media store and opens a chooser with the URI
 * of the new entry. A null bitmap or a failed insert ends quietly, and the failure and prepare
 * callbacks do nothing.
 */
package com.nortalia.module.base.manager

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.Window
import com.nortalia.module.base.imageUtils.BitmapManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Shares a picture of a view, or a loaded image, through the system share sheet.
 */
class DataShareManager(private val context: Context) : Target {

    /**
     * The view as drawn now; null while it has no size.
     */
    fun getScreenShot(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) return null
        // ARGB_8888 keeps transparency at 4 bytes a pixel, so a 1080 × 1920 view takes about 8.3
        // MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The view as it shows in the window, handed to the callback once; null while it has no size.
     */
    fun getScreenShot(view: View?, window: Window, callback: BitmapCallback) {
        // Posting runs the capture on the main thread after messages already queued. A null view
        // gives the callback null.
        window.decorView.post { callback.onBitmapReady(view?.let { getScreenShot(it) }) }
    }

    fun uriToBitmap(uri: Uri): Bitmap? = BitmapManager.getBitmapFromContentUri(context, uri)

    fun interface BitmapCallback {
        fun onBitmapReady(bitmap: Bitmap?)
    }

    @JvmName("getScreenShotOf")
    fun View.getScreenShot(): Bitmap? = getScreenShot(this)

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        bitmap ?: return
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "share", null) ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an activity.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
