/*
 * Smooths a 33-landmark pose in place by packing landmark x,y pairs into flat arrays, blending
 * them with the previous smoothed values through LowPassFilter, and writing the result back. Poses
 * with any other landmark count pass through unchanged.
 */
package com.torvotec.exercisedetection.posedetector.filter

import com.google.mlkit.vision.pose.Pose

object Filter {
    var prevPos = FloatArray(33 * 2)
    var currentPos = FloatArray(33 * 2)
    var hasPrevJoints = false

    fun applyLowPassFilter(pose: Pose?): Pose? {
        val joints = pose?.allPoseLandmarks?.size ?: 0
        if (joints == 33) {
            // The first full pose only seeds prevPos and is returned unsmoothed.
            if (!hasPrevJoints) {
                var i = 0
                pose?.allPoseLandmarks?.forEach {
                    prevPos[i++] = it.position.x
                    prevPos[i++] = it.position.y
                }
                hasPrevJoints = true
            } else {
                var i = 0
                pose?.allPoseLandmarks?.forEach {
                    currentPos[i++] = it.position.x
                    currentPos[i++] = it.position.y
                }
                // filter updates prevPos in place and returns it, so prevPos carries the smoothed
                // state into the next frame.
                prevPos = LowPassFilter.filter(currentPos, prevPos)
                i = 0
                var j = 0
                // Steps two floats per landmark: i indexes the flat array and j the landmark.
                while (i < prevPos.size) {
                    pose?.allPoseLandmarks?.get(j)?.position?.x = prevPos[i++]
                    pose?.allPoseLandmarks?.get(j++)?.position?.y = prevPos[i++]
                }
            }
        }
        return pose
    }
}
