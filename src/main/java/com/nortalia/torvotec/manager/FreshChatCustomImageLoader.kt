/*
 * Gives the Freshchat SDK an image loader backed by Picasso's singleton. get blocks and returns
 * the decoded Bitmap, or null on IOException. load fills an ImageView asynchronously.
 */
package com.nortalia.torvotec.manager

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.freshchat.consumer.sdk.FreshchatImageLoader
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest
import com.squareup.picasso.Picasso
import java.io.IOException

class FreshChatCustomImageLoader(context: Context?) : FreshchatImageLoader {
    /**
     * Picasso's synchronous get() is not allowed on the main thread.
     */
    override fun get(request: FreshchatImageLoaderRequest): Bitmap? {
        return try {
            Picasso.get().load(request.uri).get()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun fetch(request: FreshchatImageLoaderRequest) {
        Picasso.get().load(request.uri)
    }

    override fun load(request: FreshchatImageLoaderRequest, imageView: ImageView) {
        Picasso.get().load(request.uri).into(imageView)
    }
}
