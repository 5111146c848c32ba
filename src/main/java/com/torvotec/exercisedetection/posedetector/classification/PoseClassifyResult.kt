/*
 * Holds classifier output keyed by result type, with one ExerciseResult per key; adding under an
 * existing key replaces the earlier entry.
 */
package com.torvotec.exercisedetection.posedetector.classification

import java.util.HashMap

data class PoseClassifyResult(
    val resultMap: HashMap<String, ExerciseResult> = HashMap()
) {

    fun addResult(name: String, value: Float, type: String) {
        resultMap[type] = ExerciseResult(name, value)
    }

    fun addResult(exercise: ExerciseResult, type: String) {
        resultMap[type] = exercise
    }

    data class ExerciseResult(val name: String, val value: Float)
}
