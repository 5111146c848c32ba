/*
 * Draws a yellow face with two eyes and a curved mouth, and redraws it whenever mood is set. The
 * view is half as tall as it is wide unless its parent fixes the height.
 */
package com.nortalia.torvotec.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The mood tracker's face: its mouth bends from a frown at mood 0 to a smile at mood 100.
 */
class Smiley @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 8f; strokeCap = Paint.Cap.ROUND }
    private val mouth = Path()

    /**
     * No range is enforced; values outside 0..100 bend the mouth beyond a full smile or frown.
     */
    var mood: Int = 50
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width / 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Subtracting the stroke width keeps the face inside the view.
        val r = minOf(width, height) / 2f - paint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.FILL
        paint.color = Color.rgb(255, 214, 0)
        canvas.drawCircle(cx, cy, r, paint)
        paint.color = Color.rgb(33, 33, 33)
        canvas.drawCircle(cx - r / 3, cy - r / 4, r / 10, paint)
        canvas.drawCircle(cx + r / 3, cy - r / 4, r / 10, paint)
        paint.style = Paint.Style.STROKE
        // Mood 50 gives a flat mouth. Higher moods lower the control point into a smile, and lower
        // moods raise it, by up to r/3. Example: r 90 and mood 75 give a bend of 15.
        val bend = (mood - 50) / 50f * r / 3
        mouth.reset()
        mouth.moveTo(cx - r / 2, cy + r / 3)
        mouth.quadTo(cx, cy + r / 3 + bend, cx + r / 2, cy + r / 3)
        canvas.drawPath(mouth, paint)
    }
}
