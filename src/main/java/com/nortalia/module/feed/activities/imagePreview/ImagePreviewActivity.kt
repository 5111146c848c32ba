/*
 * Full-screen preview of the image in the "imageUrl" extra, with an optional shared-element name
 * in "imageTransition". The text after the URL's last dot picks the path. GIF URLs go to
 * ImageLoader. Others are loaded by Glide from cache only, and on success Loupe is attached for
 * zoom and drag, the transition name is applied, the background is tinted from the bitmap's
 * Palette, and the postponed enter transition starts. Loupe's callbacks slide the toolbar out
 * while dragging, bring it back on restore, and finish on dismiss.
 */
package com.nortalia.module.feed.activities.imagePreview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.feed.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.igreenwood.loupe.Loupe

class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        initToolbar()
        getBundle(intent)
    }

    private fun getBundle(intent: Intent?) {
        val transitionName =
            intent?.getStringExtra("imageTransition")
        val imageUrl = intent?.getStringExtra("imageUrl")
        // finish() does not return here, so a null URL still flows on and reaches the run block
        // with null.
        if (imageUrl == null) {
            finish()
        }
        // Example: "a/photo.gif" gives ".gif". Because the check below uses contains,
        // ".gif?size=2" also takes the GIF path.
        val extension = imageUrl?.substring(imageUrl.lastIndexOf("."))
        extension?.apply {
            if (contains("gif")) loadGif(
                imageUrl
            )
            else loadJpg(
                imageUrl,
                transitionName
            )
        } ?: run { loadGif(imageUrl) }
    }

    private fun loadGif(imageUrl: String?) {
        ImageLoader.loadImage(
            findViewById<ImageView>(R.id.image),
            imageUrl
        )
    }

    private fun loadJpg(imageUrl: String?, transitionName: String?) {
        // With cache-only retrieval, an image not already in Glide's cache is not fetched;
        // onLoadFailed runs instead.
        Glide.with(this).load(imageUrl)
            .onlyRetrieveFromCache(true)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    val imageView = findViewById<ImageView>(R.id.image)
                    val container = findViewById<FrameLayout>(R.id.container)
                    Loupe.create(imageView, container) {
                        useFlingToDismissGesture = false
                        transitionName?.let { transitionName ->
                            findViewById<ImageView>(R.id.image).transitionName =
                                transitionName
                        }
                        onViewTranslateListener = object : Loupe.OnViewTranslateListener {
                            override fun onStart(view: ImageView) {
                                hideToolbar()
                            }

                            override fun onViewTranslate(view: ImageView, amount: Float) {
                            }

                            override fun onRestore(view: ImageView) {
                                showToolbar()
                            }

                            override fun onDismiss(view: ImageView) {
                                finish()
                            }
                        }
                        // The bitmap is pulled out of the drawable so Palette can sample it.
                        val bitmap = (resource as BitmapDrawable).bitmap
                        setBackgroundColor(bitmap)
                        startPostponedEnterTransition()
                    }
                    // Returning false lets Glide still put the drawable into the ImageView.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Called on failure too, so the enter transition proceeds whichever way the
                    // load ends.
                    startPostponedEnterTransition()
                    return false
                }
            })
            .into(findViewById<ImageView>(R.id.image))
    }

    private fun setBackgroundColor(resource: Bitmap?) {
        // A null bitmap leaves the background unchanged.
        resource ?: return
        val mPalette = createPaletteSync(resource)
        val vibrantSwatch = mPalette.vibrantSwatch
        val backgroundView = findViewById<View>(R.id.backgroundView)
        // Falls back to a color resource when Palette finds no vibrant swatch.
        val color = vibrantSwatch?.rgb
            ?: ContextCompat.getColor(backgroundView.context, R.color.white_transparent_vc_module)
        backgroundView.setBackgroundColor(color)
    }

    /**
     * generate() runs synchronously on the calling thread.
     */
    private fun createPaletteSync(bitmap: Bitmap): Palette =
        Palette.from(bitmap).generate()

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // Empty title so only the up arrow shows.
            title = ""
        }
    }

    /**
     * Up navigation simply closes the preview.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Animates the toolbar back to its laid-out position, undoing hideToolbar.
     */
    fun showToolbar() {
        findViewById<Toolbar>(R.id.toolbar)
            .animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .translationY(0f)
    }

    /**
     * Moves the toolbar up by its own height, sliding it just out of view.
     */
    fun hideToolbar() {
        findViewById<Toolbar>(R.id.toolbar)
            .animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .translationY(-findViewById<Toolbar>(R.id.toolbar).height.toFloat())
    }
}
