/*
 * Lists three exercise categories named after the squat, push-up and no-move pose labels.
 */
package com.torvotec.exercisedetection.posedetector

enum class ExerciseActivities {
    SQUATS,
    PUSHUPS,
    NO_MOVE
}
