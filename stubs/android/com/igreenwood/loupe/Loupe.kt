/*
 * Stand-in for igreenwood's Loupe (com.igreenwood.loupe:loupe, not served): pinch to zoom an image, and drag
 * it up or down to dismiss it; a short drag springs back.
 */
package com.igreenwood.loupe

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.abs

class Loupe private constructor(private val imageView: ImageView, private val container: ViewGroup) {

    interface OnViewTranslateListener {
        fun onStart(view: ImageView)
        fun onViewTranslate(view: ImageView, amount: Float)
        fun onRestore(view: ImageView)
        fun onDismiss(view: ImageView)
    }

    /**
     * Never read here: only the drag's distance dismisses, where Loupe also dismisses on a fast
     * fling when this is true.
     */
    var useFlingToDismissGesture = true
    var onViewTranslateListener: OnViewTranslateListener? = null

    private var scale = 1f
    private var downY = 0f
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(container.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            imageView.scaleX = scale
            imageView.scaleY = scale
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    private fun attach() {
        container.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            // A zoomed image is not panned here, and there is no double-tap zoom; Loupe does both.
            if (scale == 1f && event.pointerCount == 1) drag(event)
            true
        }
    }

    private fun drag(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                val amount = event.rawY - downY
                if (!dragging) {
                    dragging = true
                    onViewTranslateListener?.onStart(imageView)
                }
                imageView.translationY = amount
                onViewTranslateListener?.onViewTranslate(imageView, abs(amount) / container.height.coerceAtLeast(1))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (abs(imageView.translationY) > container.height * DISMISS_FRACTION) {
                    onViewTranslateListener?.onDismiss(imageView)
                } else {
                    imageView.animate().translationY(0f).start()
                    onViewTranslateListener?.onRestore(imageView)
                }
            }
        }
    }

    companion object {
        private const val MAX_ZOOM = 5f
        private const val DISMISS_FRACTION = 0.25f

        fun create(imageView: ImageView, container: ViewGroup, config: Loupe.() -> Unit = {}): Loupe =
            Loupe(imageView, container).apply(config).apply { attach() }
    }
}
