/*
 * Labels a detected body pose by the sample poses nearest to it. The constructor normalizes every
 * sample once. classify normalizes the pose the same way, ranks all samples by summed landmark
 * distance and lets the 10 nearest each add one vote for their class.
 */
package com.torvotec.exercisedetection.posedetector.classification

import android.graphics.PointF
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseLandmark
import kotlin.math.hypot
import kotlin.math.min

/**
 * k-nearest-neighbour classifier over the sample poses. Poses are compared after moving the middle
 * of the hips to the origin and scaling the torso (hips to shoulders) to length 1, so the person's
 * place and size in the frame don't count, but the way the body lies does. A class's confidence is
 * the number of the k nearest samples that belong to it, from 0 to confidenceRange().
 */
class PoseClassifier(poseSamples: List<PoseSample>) {
    /**
     * Samples that normalize refuses, with a count other than 33 or a torso of 0, are dropped here
     * and never vote.
     */
    private val samples = poseSamples.mapNotNull { sample -> normalize(sample.landmarks)?.let { sample.className to it } }

    /**
     * With fewer than 10 usable samples, all of them vote.
     */
    fun confidenceRange(): Int = min(K, samples.size)

    /**
     * No class has a confidence for a pose that lacks landmarks.
     */
    fun classify(pose: Pose): ClassificationResult {
        val result = ClassificationResult()
        val landmarks = normalize(pose.allPoseLandmarks.map { it.position }) ?: return result
        // sortedBy is stable, so at equal distance the earlier sample takes the place.
        samples.sortedBy { (_, sample) -> distance(sample, landmarks) }.take(K).forEach { (className, _) ->
            result.putClassConfidence(className, result.getClassConfidence(className) + 1)
        }
        return result
    }

    private fun distance(a: List<PointF>, b: List<PointF>): Float =
        a.indices.sumOf { hypot(a[it].x - b[it].x, a[it].y - b[it].y).toDouble() }.toFloat()

    private fun normalize(landmarks: List<PointF>): List<PointF>? {
        if (landmarks.size != LANDMARKS) return null
        // The landmark type constants serve as indexes because the list is in type order.
        val hips = middle(landmarks[PoseLandmark.LEFT_HIP], landmarks[PoseLandmark.RIGHT_HIP])
        val shoulders = middle(landmarks[PoseLandmark.LEFT_SHOULDER], landmarks[PoseLandmark.RIGHT_SHOULDER])
        val torso = hypot(shoulders.x - hips.x, shoulders.y - hips.y)
        // Example: a hip middle of (100, 200) and a shoulder middle of (100, 100) give a torso of
        // 100, so a landmark at (150, 100) becomes (0.5, -1).
        if (torso == 0f) return null
        return landmarks.map { PointF((it.x - hips.x) / torso, (it.y - hips.y) / torso) }
    }

    private fun middle(a: PointF, b: PointF) = PointF((a.x + b.x) / 2, (a.y + b.y) / 2)

    companion object {
        private const val K = 10
        private const val LANDMARKS = 33
    }
}
