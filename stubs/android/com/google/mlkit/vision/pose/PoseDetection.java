/*
 * Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection is not served; see PoseDetector).
 */
package com.google.mlkit.vision.pose;

public final class PoseDetection {
    private PoseDetection() {
    }

    public static PoseDetector getClient(PoseDetectorOptionsBase options) {
        return new PoseDetector(options);
    }
}
