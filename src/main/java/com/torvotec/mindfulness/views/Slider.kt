/*
 * Draws a white pill track with a label, plus a thumb circle drawn at offset. onTouchEvent moves
 * offset and calls invalidate on every handled event, so onDraw always repaints from the current
 * offset.
 */
package com.torvotec.mindfulness.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torvotec.mindfulness.R

/**
 * "Slide to end": a round thumb that the user drags along a track. Once it reaches the end the
 * listener's onCompleted runs (once per slide); let go earlier and it springs back. A disabled
 * slider does not move.
 */
class Slider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The thumb's colour. */
    var iconColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    private var listener: OnSlideCompletedListener? = null
    private var offset = 0f
    private var completed = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val label = context.getString(R.string.mindfulness_slide_to_end)

    fun setSlideCompletedListener(listener: OnSlideCompletedListener) {
        this.listener = listener
    }

    /**
     * The thumb is as wide as the view is tall, so travel is the width left over. For example,
     * width 400 and height 80 give travel 320, and a view narrower than its height gives 0.
     */
    private val thumbSize get() = height.toFloat()
    private val travel get() = (width - thumbSize).coerceAtLeast(0f)

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        paint.color = Color.WHITE
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.color = Color.DKGRAY
        paint.textSize = height / 3f
        paint.textAlign = Paint.Align.CENTER
        // The label sits a quarter of the height right of centre, clear of the thumb at rest, and
        // textSize/3 below the middle so it looks vertically centred.
        canvas.drawText(label, width / 2f + radius / 2, height / 2f + paint.textSize / 3, paint)
        paint.color = iconColor
        canvas.drawCircle(offset + radius, radius, radius * 0.85f, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> completed = false
            MotionEvent.ACTION_MOVE -> {
                // Centres the thumb under the finger: with travel 320, a touch at x=300 gives
                // offset 260, and any x of 400 or more clamps to 320.
                offset = (event.x - thumbSize / 2).coerceIn(0f, travel)
                // completed stays true until the next ACTION_DOWN, so sliding back and forth at
                // the end fires the listener only once.
                if (!completed && offset >= travel) {
                    completed = true
                    listener?.onCompleted()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> offset = if (completed) travel else 0f
        }
        invalidate()
        return true
    }

    companion object {
        interface OnSlideCompletedListener {
            fun onCompleted()
        }
    }
}
