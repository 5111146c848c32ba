/*
 * Stores a page count and a focused index and draws the dots from them. Callers set the count,
 * then step the focus with moveToRight and moveToLeft, which stop at the ends.
 */
package com.nortalia.torvotec.customViews.views.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Page indicator: one small dot per page and a large dot on the current page, which moves one step
 * left or right.
 */
class RubberIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val currentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x3F, 0x51, 0xB5) }
    private val radius = 4 * resources.displayMetrics.density
    private var count = 0
    var focusPosition = 0
        private set

    fun setCount(count: Int) {
        this.count = count
        // Keeps the focus valid for the new count; a count of 0 or less clamps it to 0. Example:
        // focus 5 with a new count of 3 gives 2.
        focusPosition = focusPosition.coerceIn(0, (count - 1).coerceAtLeast(0))
        requestLayout()
        invalidate()
    }

    fun moveToRight() {
        if (focusPosition < count - 1) focusPosition++
        invalidate()
    }

    fun moveToLeft() {
        if (focusPosition > 0) focusPosition--
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot gets a slot 4 radii wide, which the 1.6-radius current dot still fits. Example:
        // density 2 and count 5 give a radius of 8 and a width of 160.
        setMeasuredDimension(resolveSize((count * radius * 4).toInt(), widthMeasureSpec),
            resolveSize((radius * 4).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            val x = radius * 2 + i * radius * 4
            if (i == focusPosition) canvas.drawCircle(x, height / 2f, radius * 1.6f, currentPaint)
            else canvas.drawCircle(x, height / 2f, radius, dotPaint)
        }
    }
}
