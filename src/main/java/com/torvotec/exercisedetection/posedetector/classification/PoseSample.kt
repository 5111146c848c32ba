/*
 * A labelled sample pose and its reader. getPoseSample splits a text line at the separator, trims
 * the fields and pairs the 66 numbers into 33 points for PoseClassifier.
 */
package com.torvotec.exercisedetection.posedetector.classification

import android.graphics.PointF

/**
 * One sample pose of the classifier: a line of pose_classification_data.csv gives its name, its
 * class and then x and y of each of the 33 landmarks, in the order of ML Kit's landmark types.
 */
class PoseSample(val name: String, val className: String, val landmarks: List<PointF>) {

    companion object {
        private const val LANDMARKS = 33

        /**
         * Null for a line that is not such a sample, as a header line.
         */
        fun getPoseSample(line: String, separator: String): PoseSample? {
            val tokens = line.split(separator).map { it.trim() }
            // Name, class and 66 numbers make 68 fields. A blank line has only 1 field, so it
            // gives null.
            if (tokens.size != 2 + 2 * LANDMARKS) return null
            // The return leaves getPoseSample itself, so one unreadable number voids the whole
            // line.
            val values = tokens.drop(2).map { it.toFloatOrNull() ?: return null }
            return PoseSample(tokens[0], tokens[1], List(LANDMARKS) { PointF(values[2 * it], values[2 * it + 1]) })
        }
    }
}
