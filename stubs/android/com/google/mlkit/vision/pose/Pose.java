/*
 * Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection is not served; see PoseDetector): the landmarks
 * of one person.
 */
package com.google.mlkit.vision.pose;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class Pose {
    private final List<PoseLandmark> landmarks = new ArrayList<>();
    private final PoseLandmark[] byType;

    Pose(PointF[] positions) {
        byType = new PoseLandmark[positions.length];
        for (int type = 0; type < positions.length; type++) {
            if (positions[type] == null) continue;
            byType[type] = new PoseLandmark(new PointF(positions[type].x, positions[type].y));
            landmarks.add(byType[type]);
        }
    }

    public List<PoseLandmark> getAllPoseLandmarks() {
        return landmarks;
    }

    /** The landmark of that type, or null when the pose has none. */
    public PoseLandmark getPoseLandmark(int landmarkType) {
        return landmarkType >= 0 && landmarkType < byType.length ? byType[landmarkType] : null;
    }
}
