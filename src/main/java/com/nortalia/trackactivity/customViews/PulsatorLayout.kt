/*
 * A repeating ValueAnimator drives a fraction from 0 to 1 every 2 seconds, and each update stores
 * it and invalidates. onDraw turns the fraction into the circle's radius and opacity. The
 * animation stops when the view leaves the window and needs start again after that.
 */
package com.nortalia.trackactivity.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.nortalia.trackactivity.R
import kotlin.math.min

/**
 * Draws a circle that grows from its centre and fades, again and again once [start] is called,
 * behind the views it holds.
 */
class PulsatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.newGreen)
    }
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        // A FrameLayout skips onDraw by default; without this call no circle would be drawn.
        setWillNotDraw(false)
    }

    fun start() {
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        paint.alpha = ((1 - fraction) * 255).toInt()
        canvas.drawCircle(width / 2f, height / 2f, fraction * min(width, height) / 2f, paint)
        // At fraction 0.25 in a 300 by 200 view, the alpha is 191 and the radius is 25 px.
        // Children are drawn after onDraw, so the circle stays behind them.
        super.onDraw(canvas)
    }
}
