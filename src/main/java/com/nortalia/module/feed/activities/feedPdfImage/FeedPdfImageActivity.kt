/*
 * Shows the image named by the "IMAGE" extra with pinch-to-zoom, plus a close button and a button
 * that opens the "URL" extra in a browser. Touches on the image switch it to matrix scaling and go
 * to a ScaleGestureDetector. The inner listener multiplies the shared scaleFactor by each gesture
 * step, clamps it, and rebuilds the shared matrix around the pinch focus point.
 */
package com.nortalia.module.feed.activities.feedPdfImage

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.ScaleGestureDetector
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.adapters.Converters
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.base.utils.openLinkInBrowser
import com.nortalia.module.feed.R
import com.nortalia.module.feed.databinding.ActivityFeedPdfImageBinding

class FeedPdfImageActivity : AppCompatActivity() {

    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * Cumulative zoom across gestures, kept between 1 and 5 by ScaleListener.
     */
    private var scaleFactor = 1f
    private var matrix = Matrix()
    private var mBinding: ActivityFeedPdfImageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_pdf_image)
        val url = intent?.getStringExtra("URL")
        val image = intent?.getStringExtra("IMAGE")
        mBinding?.btnBrowser?.setTextColor(Converters.convertColorToColorStateList(Color.parseColor(CompanyColorUtils.companyColor)))

        ImageLoader.loadImage(mBinding?.imageView,image)

        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())
        mBinding?.imageView?.setOnTouchListener { _, event ->
            mBinding?.imageView?.scaleType = ImageView.ScaleType.MATRIX
            scaleGestureDetector.onTouchEvent(event)
            // Returning true consumes every touch, so the view keeps receiving the rest of each
            // gesture.
            true
        }

        mBinding?.btnClose?.setOnClickListener {
            finish()
        }

        mBinding?.btnBrowser?.setOnClickListener {
            openLinkInBrowser(this,url)
        }
    }


    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // Example: at 4.5 a step of 1.2 gives 5.4, clamped to 5; pinching below 1 snaps back
            // to 1.
            scaleFactor = scaleFactor.coerceAtMost(5f).coerceAtLeast(1f)

            // setScale replaces the whole matrix, so it holds only the current total zoom about
            // the current focus, not earlier focus points.
            matrix.setScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
            mBinding?.imageView?.imageMatrix = matrix
            return true
        }
    }
}
