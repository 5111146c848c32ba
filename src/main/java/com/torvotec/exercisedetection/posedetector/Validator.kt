/*
 * Decides from landmark positions whether a detected person is fully in frame and at a usable
 * distance, and reports two flags (personDetected, isAtRightDistance) through a callback. All the
 * work happens in the constructor, and the object keeps no result. Twelve positions are tested
 * against the frame rectangle given by top(), left(), right() and bottom(). Distances between
 * selected landmark pairs are compared with fractions of the frame's width or height.
 */
package com.torvotec.exercisedetection.posedetector

import android.graphics.PointF
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseLandmark

/**
 * A null pose never invokes the callback; a non-null pose invokes it exactly once.
 */
class Validator(
    val pose: Pose?,
    callback: (Boolean, Boolean) -> Unit
) {

    init {
        pose?.let {
            // Fewer than 33 landmarks, for example an empty list, reports (false, false) without
            // checking any positions.
            if (pose.allPoseLandmarks.size < 33) {
                callback(false, false)
            } else {

                val left_shoulder = pose.getPoseLandmark(PoseLandmark.LEFT_SHOULDER)?.position

                val right_ankle = pose.getPoseLandmark(PoseLandmark.RIGHT_ANKLE)?.position

                val left_elbow = pose.getPoseLandmark(PoseLandmark.LEFT_ELBOW)?.position

                val right_elbow = pose.getPoseLandmark(PoseLandmark.RIGHT_ELBOW)?.position

                val left_wrist = pose.getPoseLandmark(PoseLandmark.LEFT_WRIST)?.position

                val right_wrist = pose.getPoseLandmark(PoseLandmark.RIGHT_WRIST)?.position

                val left_hip = pose.getPoseLandmark(PoseLandmark.LEFT_HIP)?.position

                val right_hip = pose.getPoseLandmark(PoseLandmark.RIGHT_HIP)?.position

                val left_knee = pose.getPoseLandmark(PoseLandmark.LEFT_KNEE)?.position

                val right_knee = pose.getPoseLandmark(PoseLandmark.RIGHT_KNEE)?.position

                val left_heel = pose.getPoseLandmark(PoseLandmark.LEFT_HEEL)?.position

                val right_heel = pose.getPoseLandmark(PoseLandmark.RIGHT_HEEL)?.position

                // True only when all twelve positions are non-null and lie within the frame
                // bounds, edges included.
                val computeAsPossible = (isInsidePreview(left_shoulder)
                    && isInsidePreview(right_ankle)
                    && isInsidePreview(left_elbow)
                    && isInsidePreview(right_elbow)
                    && isInsidePreview(left_wrist)
                    && isInsidePreview(right_wrist)
                    && isInsidePreview(left_hip)
                    && isInsidePreview(right_hip)
                    && isInsidePreview(left_knee)
                    && isInsidePreview(right_knee)
                    && isInsidePreview(left_heel)
                    && isInsidePreview(right_heel))

                // A pair spanning more than half the frame counts as too close. For example, with
                // bottom() at 1000, a left shoulder at y=200 and a left hip at y=750 differ by
                // 0.55 of the height.
                val tooClose = (isTooCloseXDirection(left_shoulder, right_ankle)
                        || isTooCloseXDirection(left_hip, right_hip)
                        || isTooCloseYDirection(left_shoulder, left_hip)
                        || isTooCloseYDirection(right_ankle, right_hip))

                // A vertical pair spanning under 5% of the height counts as too far. For example,
                // a shoulder at y=500 and a hip at y=540 with bottom() at 1000 give 0.04.
                val tooFar = (
                        isTooFarYDirection(left_shoulder, left_hip) ||
                                isTooFarYDirection(right_ankle, right_hip)
                        )

                // tooFar is checked first, so a frame that is both too far and too close reports
                // (false, false). Too close alone gives (true, false); otherwise both flags equal
                // computeAsPossible.
                if (tooFar) {
                    callback(false, !tooFar)
                } else if (tooClose) {
                    callback(true, !tooClose)
                } else {
                    if (computeAsPossible) {
                        callback(true, computeAsPossible)
                    } else {
                        callback(false, computeAsPossible)
                    }
                }
            }
        }

    }

    /**
     * The returns inside let and run exit the function itself, and a null point counts as outside.
     */
    private fun isInsidePreview(point: PointF?): Boolean {
        return point?.let {
            if (point.x < left() || point.y < top() || point.x > right() || point.y > bottom()) {
                return false
            }
            return true
        } ?: run {
            return false
        }
    }

    /**
     * A null point on either side gives false. Only a horizontal distance strictly above half of
     * right() counts.
     */
    private fun isTooCloseXDirection(leftPoint: PointF?, rightPoint: PointF?): Boolean {

        leftPoint?.let {
            rightPoint?.let {
                if (Math.abs(leftPoint.x - rightPoint.x) / right() > 0.5) {
                    return true
                }
            }
        }

        return false
    }

    private fun isTooCloseYDirection(topPoint: PointF?, bottomPoint: PointF?): Boolean {

        topPoint?.let {
            bottomPoint?.let {
                if (Math.abs(topPoint.y - bottomPoint.y) / bottom() > 0.5) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Horizontal counterpart of the vertical too-far test: a distance below 5% of right() counts.
     */
    private fun isTooFarXDirection(leftPoint: PointF?, rightPoint: PointF?): Boolean {

        leftPoint?.let {
            rightPoint?.let {
                if (Math.abs(leftPoint.x - rightPoint.x) / right() < 0.05) {
                    return true
                }
            }
        }

        return false
    }


    private fun isTooFarYDirection(topPoint: PointF?, bottomPoint: PointF?): Boolean {
        topPoint?.let {
            bottomPoint?.let {
                if (Math.abs(topPoint.y - bottomPoint.y) / bottom() < 0.05) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * The frame starts at the origin, and right() and bottom() return the size from
     * Constants.SIZE_DEFAULT. Every ratio test therefore divides by the full width or height.
     */
    fun top(): Int {
        return 0
    }

    fun left(): Int {
        return 0
    }

    fun right(): Int {
        return Constants.SIZE_DEFAULT.width
    }

    fun bottom(): Int {
        return Constants.SIZE_DEFAULT.height
    }
}
