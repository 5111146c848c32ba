/*
 * Checks that each pose class alternates with the one before it (push-up up/down, squat up/down);
 * the last class persists across calls.
 */
package com.torvotec.exercisedetection.posedetector.classification

object Validator {
    private var prevClass: String = "no_move"

    fun expectedClass(currentClass: String): Boolean {
        val res = when (prevClass) {
            "pushups_up" -> "pushups_down" == currentClass
            "pushups_down" -> "pushups_up" == currentClass

            "squats_down" -> "squats_up" == currentClass
            "squats_up" -> "squats_down" == currentClass
            else -> false
        }
        // Stored even when the check fails, so the next call compares against this class.
        prevClass = currentClass
        return res
    }
}
