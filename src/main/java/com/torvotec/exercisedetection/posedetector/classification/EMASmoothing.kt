/*
 * Keeps up to windowSize recent classification results, newest first. For each class it returns a
 * confidence averaged with weights that shrink by a factor of (1 - alpha) for each step back in
 * time, so one noisy frame shifts the output only partly. Every call changes the window, so each
 * input stream needs its own instance.
 */
package com.torvotec.exercisedetection.posedetector.classification

import java.util.Deque
import java.util.HashSet
import java.util.concurrent.LinkedBlockingDeque

/* This is a class for Smoothing the Probabilities coming out from Pose classification by using the Mathematical
Method Exponential Moving Average (EMA). This gives a Weighted Average to the Probabilities.
*/
class EMASmoothing @JvmOverloads constructor(
    private val windowSize: Int = DEFAULT_WINDOW_SIZE,
    private val alpha: Float = DEFAULT_ALPHA
) {
    private val window: Deque<ClassificationResult> =
        LinkedBlockingDeque<ClassificationResult>(windowSize)

    fun getSmoothedResult(classificationResult: ClassificationResult): ClassificationResult {
        // The deque's capacity is windowSize, so addFirst on a full deque would throw. The oldest
        // result is therefore removed first.
        if (window.size == windowSize) {
            window.pollLast()
        }
        window.addFirst(classificationResult)

        // Uses the union of class names across the window, so a class seen in any recent result
        // stays in the output.
        val allClasses: MutableSet<String> = HashSet()
        for (result in window) {
            allClasses.addAll(result.getAllClasses())
        }

        val smoothedResult = ClassificationResult()
        for (className in allClasses) {
            var factor = 1f
            var topSum = 0f
            var bottomSum = 0f
            // With alpha 0.2 the weights run 1, 0.8, 0.64, and so on. For example, a newest
            // confidence of 1 and a previous confidence of 0 give (1 + 0) / 1.8 ≈ 0.556. bottomSum
            // is at least 1, because the window always holds the newest result.
            for (result in window) {
                topSum += factor * result.getClassConfidence(className)
                bottomSum += factor
                factor =
                    (factor * (1.0 - alpha)).toFloat()
            }
            smoothedResult.putClassConfidence(className, topSum / bottomSum)
        }
        return smoothedResult
    }

    companion object {
        private const val DEFAULT_WINDOW_SIZE = 10
        private const val DEFAULT_ALPHA = 0.2f
    }
}
