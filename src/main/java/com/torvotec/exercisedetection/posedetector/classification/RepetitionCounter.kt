/*
 * Keeps a class name and a count that only incRepCount changes, by one per call.
 */
package com.torvotec.exercisedetection.posedetector.classification

/**
 * Counts how often the pose of one class was entered.
 */
class RepetitionCounter(val className: String) {
    var numRepeats = 0
        private set

    fun incRepCount() {
        numRepeats++
    }
}
