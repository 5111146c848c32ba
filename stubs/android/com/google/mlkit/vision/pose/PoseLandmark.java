/*
 * Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection is not served; see PoseDetector): one landmark,
 * by ML Kit's landmark types. Its position is the pose's own point, so a change to it stays in the pose.
 */
package com.google.mlkit.vision.pose;

import android.graphics.PointF;

public class PoseLandmark {
    public static final int LEFT_SHOULDER = 11;
    public static final int RIGHT_SHOULDER = 12;
    public static final int LEFT_ELBOW = 13;
    public static final int RIGHT_ELBOW = 14;
    public static final int LEFT_WRIST = 15;
    public static final int RIGHT_WRIST = 16;
    public static final int LEFT_HIP = 23;
    public static final int RIGHT_HIP = 24;
    public static final int LEFT_KNEE = 25;
    public static final int RIGHT_KNEE = 26;
    public static final int LEFT_ANKLE = 27;
    public static final int RIGHT_ANKLE = 28;
    public static final int LEFT_HEEL = 29;
    public static final int RIGHT_HEEL = 30;

    private final PointF position;

    PoseLandmark(PointF position) {
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }
}
