package com.nortalia.standin

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the native decoder of android-gif-drawable (libpl_droidsonroids_gif, built for Android devices only,
 * which the JVM can't load). Under Robolectric (src/test/resources/robolectric.properties installs it) the library's
 * GifInfoHandle loads no native library and decodes a GIF's first frame with Android's own BitmapFactory; a
 * GifDrawable shows that frame and ends its animation there. The library's other native calls answer nothing.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
class GifStandIn {
    private var frame: Bitmap? = null

    @Implementation
    fun __constructor__(source: AssetFileDescriptor) {
        frame = BitmapFactory.decodeStream(source.createInputStream())
    }

    @Implementation
    fun getWidth(): Int = frame?.width ?: 0

    @Implementation
    fun getHeight(): Int = frame?.height ?: 0

    @Implementation
    fun isRecycled(): Boolean = frame == null

    /**
     * A fixed true here, where the library's handle reports it only once the GIF's loops have run
     * out, so a drawable treats every GIF as finished.
     */
    @Implementation
    fun isAnimationCompleted(): Boolean = true

    /** Draws the first frame into the drawable's buffer; no later frame follows. */
    @Implementation
    fun renderFrame(buffer: Bitmap): Long {
        frame?.let { Canvas(buffer).drawBitmap(it, 0f, 0f, null) }
        return -1
    }

    @Implementation
    fun recycle() {
        frame = null
    }

    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }
    }
}
