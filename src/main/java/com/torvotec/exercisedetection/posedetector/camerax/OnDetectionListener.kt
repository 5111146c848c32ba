/*
 * Callbacks that report a detected exercise with its repetition count, the lighting state, and
 * whether a person is visible at the right distance.
 */
package com.torvotec.exercisedetection.posedetector.camerax

import com.torvotec.exercisedetection.posedetector.ExerciseActivities

interface OnDetectionListener {
    fun onExerciseDetected(activity: ExerciseActivities?, repetitionCount: Int)
    fun onLightCondition(isGood: Boolean)
    fun onPersonDetected(isDetected:Boolean, isAtRightDistance:Boolean)
}
