/*
 * Holds shared settings for pose classification: the sample file name, map keys, thresholds, class
 * labels and camera frame sizes.
 */
package com.torvotec.exercisedetection.posedetector

import android.util.Size

object Constants {
    const val POSE_SAMPLES_FILE = "pose_classification_data.csv"
    const val CONFIDENCE = "confidence"
    const val REPETITION = "repetition"

    /**
     * A Double, while the joint threshold below is a Float.
     */
    const val MINIMUM_CLASSIFICATION_CONFIDENCE = 0.7
    const val MINIMUM_JOINT_CONFIDENCE = 0.3f
    const val MINIMUM_SQUAT_TIME_DIFF = 900L

    const val SQUATS_UP_CLASS = "squats_up"
    const val SQUATS_DOWN_CLASS = "squats_down"
    const val PUSHUPS_UP_CLASS = "pushups_up"
    const val PUSHUPS_DOWN_CLASS = "pushups_down"
    const val NO_MOVE_CLASS = "no_move"

    val POSE_CLASSES = arrayOf(
        PUSHUPS_UP_CLASS,
        PUSHUPS_DOWN_CLASS,
        SQUATS_UP_CLASS,
        SQUATS_DOWN_CLASS,
        NO_MOVE_CLASS
    )

    /**
     * A var, so it can be reassigned at runtime; it starts equal to the landscape size, and
     * portrait is the same size with width and height swapped.
     */
    var SIZE_DEFAULT = Size(640, 480)
    val SIZE_PORTRAIT = Size(480, 640)
    val SIZE_LANDSCAPE = Size(640, 480)
}
