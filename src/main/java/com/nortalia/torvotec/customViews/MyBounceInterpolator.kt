/*
 * Maps animation progress to a damped cosine that starts at 0 and settles at 1.
 */
package com.nortalia.torvotec.customViews

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.pow

/**
 * A bounce that overshoots and settles: amplitude sets how far, frequency how many swings.
 */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    /**
     * Time 0 gives -1·1·1+1 = 0; a negative cosine lifts the value above 1.
     */
    override fun getInterpolation(time: Float): Float =
        (-1 * Math.E.pow(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
