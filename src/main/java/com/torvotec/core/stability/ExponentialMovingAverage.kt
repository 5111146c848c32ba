/*
 * Smooths floats by the factor alpha: with alpha 0.1, an average of 10 and an input of 20, the
 * result is 0.1*20 + 0.9*10 = 11.
 */
package com.torvotec.core.stability

class ExponentialMovingAverage(alpha: Float) {
    private var ema = 0f
    private val smoothingFactor: Float = alpha

    fun filter(input: Float): Float {
        // Zero marks the unseeded state, so an input that arrives while the average is zero
        // becomes the average outright.
        if (ema == 0f) {
            ema = input
        }

        ema = smoothingFactor * input + (1 - smoothingFactor) * ema
        return ema
    }

}
