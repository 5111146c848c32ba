package com.nortalia.torvotec.exerciseTracker.utils

import kotlin.math.abs

/**
 * State lives in the companion, so every caller shares one gate until reset.
 */
class DetectionBuffer {
    companion object {
        private var detectionTapped = false
        private var lastDetectionTime = 0L
        private var detectionBuffer = 2000L

        fun reset() {
            detectionTapped = false
            lastDetectionTime = 0
        }

        // The first tap only arms the buffer; later taps fire the callback at most once per buffer period.
        fun tapDetection(doDetectionCallback: () -> Unit) {
            if (detectionTapped) {

                // abs treats a backward clock jump like elapsed time. With 2000 ms, taps at 0,
                // 1500 and 2100 arm, skip, then fire.
                if (abs(System.currentTimeMillis() - lastDetectionTime) > detectionBuffer) {
                    lastDetectionTime = System.currentTimeMillis()
                    doDetectionCallback()
                }

            } else {
                lastDetectionTime = System.currentTimeMillis()
                detectionTapped = true
            }
        }
    }
}
