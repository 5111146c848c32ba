/*
 * A ConstraintLayout that inflates a meter layout and moves its slider image up or down to a
 * position proportional to a percent, using an overshoot animation. Each slide call also swaps the
 * slider icon to a down arrow, an up arrow or a centre mark, depending on where the percent falls
 * against the invoke range. onMeasure must run before slide does, because the target offset comes
 * from the measured heights; while they are still 0 every target is 0. Nothing here resets the
 * activation latch, so onActivated runs at most once per instance.
 */
package com.nortalia.torvotec.exerciseTracker.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortalia.torvotec.R

class VerticalMeter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Taken from the inflated layout in init; every use is null-safe, so a layout without
     * meterSlider turns slide into a no-op for the image.
     */
    private var slider: ImageView? = null

    /**
     * Bounds in the same percent units that slide receives. Values at or below first show the down
     * arrow, values at or above last show the up arrow, and values strictly between show the
     * centre.
     */
    private var invokeRange: IntRange? = null

    /**
     * Latch that limits onActivated to the first slide landing inside the invoke range.
     */
    private var isSliderActivated = false

    private var viewWidth = 0
    private var viewHeight = 0

    private var sliderHeight = 0

    private var downArrow = R.drawable.vertical_meter_down_arrow
    private var upArrow = R.drawable.vertical_meter_up_arrow
    private var activateCentre = R.drawable.vertical_meter_active_centre

    init {
        // attachToRoot is false so that inflate returns the layout root itself, which is needed
        // for findViewById before addView attaches it.
        LayoutInflater.from(context).inflate(R.layout.vertical_meter, this, false).also { layout ->
            slider = layout.findViewById(R.id.meterSlider)
            addView(layout)
        }
        // Default range, traced: percent 10 gives the centre and activation, and percent -15 gives
        // the down arrow.
        setInvokeRange(IntRange(-15, 15))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec)
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec)
        // Read after super.onMeasure because the child's measuredHeight is only set once the
        // children are measured; it centres the slider on the target offset.
        sliderHeight = findViewById<ImageView>(R.id.meterSlider).measuredHeight
    }

    fun slide(percent: Float, onActivated: () -> Unit) {
        slider?.let {
            // The pop-in only runs while the slider is invisible, so later calls that find it
            // visible skip it.
            if (it.visibility == View.INVISIBLE) {
                it.visibility = View.VISIBLE
                it.alpha = 0.25f
                it.scaleX = 0.25f
                it.scaleY = 0.25f
                it.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(150)
                        .start()
            }
        }

        // Starting from the current translationY lets each new animation continue from wherever
        // the previous one left the slider.
        val startingValue = slider?.translationY ?: 0f
        // At or beyond ±100 the target is pinned to the end of that sign. Otherwise with viewHeight 400,
        // sliderHeight 40 and percent 50 the target is 0.5 × 200 − 20 = 80.
        val yValue = when {
            percent >= 100 -> viewHeight.div(2f) - (sliderHeight / 2f)
            percent <= -100 -> -viewHeight.div(2f) - (sliderHeight / 2f)
            else -> ((percent / 100f) * (viewHeight.div(2f))) - (sliderHeight / 2f)
        }
        ValueAnimator.ofFloat(startingValue, yValue).apply {
            addUpdateListener { valueAnimator ->
                slider?.translationY = valueAnimator.animatedValue as Float
            }
            // The slider passes the target briefly before settling on it.
            interpolator = OvershootInterpolator()
            duration = 500
        }.start()

        invokeRange?.let {
            when {
                // The down check comes first, so a percent equal to first counts as down even when
                // first equals last.
                percent <= it.first -> slider?.setImageResource(downArrow)
                percent >= it.last -> slider?.setImageResource(upArrow)
                else -> {
                    if (!isSliderActivated) {
                        isSliderActivated = true
                        onActivated.invoke()
                    }
                    slider?.setImageResource(activateCentre)
                }
            }
        }
    }

    fun setInvokeRange(invokeRange: IntRange) {
        this.invokeRange = invokeRange
    }
}
