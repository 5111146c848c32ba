package com.torvotec.exercisedetection.posedetector.filter

object LowPassFilter {
    private const val ALPHA = 0.20f //Gain

    /**
     * @param input Real-time input values of length N (Raw data)
     * @param prev  The calculated results of previous low-pass filter
     * @return The calculated results of current low-pass filter.
     */
    fun filter(input: FloatArray?, prev: FloatArray?): FloatArray {
        if (input == null || prev == null) {
            throw NullPointerException("input and prev float arrays must be non-NULL")
        }
        require(input.size == prev.size) { "input and prev must be the same length" }
        for (i in input.indices) {
            // Exponential smoothing: prev 100, input 110 gives 100 + 0.2 × 10 = 102.
            prev[i] = prev[i] + ALPHA * (input[i] - prev[i])
        }
        // The prev array is updated in place and returned.
        return prev
    }
}
