/*
 * Turns each detected pose into labelled results on a background thread. Samples are read once
 * from a bundled CSV to build a PoseClassifier. Each pose is then classified and smoothed by
 * EMASmoothing, and accepted only if its top class clears 0.7 of the classifier's confidence range
 * and passes Validator. An accepted pose records its confidence and advances the matching
 * repetition counter; the counters and the last repetition result persist across calls. A rejected
 * pose gets a default pair of entries instead.
 */
package com.torvotec.exercisedetection.posedetector.classification

import android.content.Context
import android.os.Looper
import androidx.annotation.WorkerThread
import com.google.common.base.Preconditions
import com.google.mlkit.vision.pose.Pose
import com.torvotec.exercisedetection.posedetector.Constants
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class PoseClassifierProcessor @WorkerThread constructor(context: Context) {
    private var poseClassifier: PoseClassifier? = null
    private var emaSmoothing: EMASmoothing? = null
    private val repCounters: MutableList<RepetitionCounter> = ArrayList()
    /**
     * Starts as an empty-name, zero-value entry and changes only when a counter matches the
     * accepted class.
     */
    private var lastRepResult: PoseClassifyResult.ExerciseResult? = null

    init {
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper())
        emaSmoothing = EMASmoothing()
        lastRepResult = PoseClassifyResult.ExerciseResult("", 0f)
        loadPoseSamples(context)
    }

    private fun loadPoseSamples(context: Context) {
        val poseSamples: MutableList<PoseSample> = ArrayList()
        try {
            val reader = BufferedReader(
                InputStreamReader(context.assets.open("pose_classification_data.csv"))
            )
            var line: String? = reader.readLine()
            while (line != null) {
                // Samples are comma separated.
                val poseSample: PoseSample? = PoseSample.getPoseSample(line, ",")
                // Lines for which getPoseSample returns null are skipped rather than stopping the
                // read.
                if (poseSample != null) {
                    poseSamples.add(poseSample)
                }
                line = reader.readLine()
            }
        } catch (e: IOException) {
        }
        // Reading stops at the first IOException, and the classifier is built from whatever
        // samples were read so far, possibly none.
        poseClassifier = PoseClassifier(poseSamples)

        // One counter per class in Constants.POSE_CLASSES, later matched by className.
        for (className in Constants.POSE_CLASSES) {
            repCounters.add(RepetitionCounter(className))
        }
    }

    @WorkerThread
    fun getPoseResult(pose: Pose): PoseClassifyResult {
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper())
        var classifyResult: ClassificationResult? = null

        val posClassification = PoseClassifyResult()
        if (poseClassifier != null) {
            classifyResult = poseClassifier!!.classify(pose)
        }

        var result: ClassificationResult? = null

        if (classifyResult != null && emaSmoothing != null) {
            result = emaSmoothing!!.getSmoothedResult(classifyResult)
        }

        // Any failed check falls through to the "no_move" default below.
        run classify@{
            if (result == null)
                return@classify
            if (pose.allPoseLandmarks.isEmpty())
                return@classify
            if (poseClassifier == null)
                return@classify

            val maxConfidenceClass = result.getMaxConfidenceClass()

            // Normalises to a fraction of the range, e.g. a smoothed confidence of 8 with a range
            // of 10 gives 0.8, which passes the threshold.
            val maxConfidence = (result.getClassConfidence(maxConfidenceClass)
                    / poseClassifier!!.confidenceRange())

            // Written as a negated comparison, so exactly 0.7 is rejected.
            if (!(maxConfidence > 0.7))
                return@classify
            if (!Validator.expectedClass(maxConfidenceClass))
                return@classify

            posClassification.addResult(maxConfidenceClass, maxConfidence, "confidence")

            for (rep in repCounters) {
                if (rep.className == maxConfidenceClass) {
                    rep.incRepCount()
                    // The reported value is numRepeats doubled, e.g. 3 counted repeats reports 6.
                    lastRepResult = PoseClassifyResult.ExerciseResult(
                        rep.className, rep.numRepeats * 2f
                    )
                    break
                }
            }

            // If no counter matched, the previous repetition result is reported again.
            if (lastRepResult != null)
                posClassification.addResult(lastRepResult!!, "repetition")
        }

        // The map is filled only when the classify block reaches its confidence entry, so an empty
        // map means the pose was rejected.
        if (posClassification.resultMap.keys.size == 0) {
            posClassification.addResult("no_move", 1f, "confidence")
            posClassification.addResult("", 0f, "repetition")
        }

        return posClassification
    }

}
