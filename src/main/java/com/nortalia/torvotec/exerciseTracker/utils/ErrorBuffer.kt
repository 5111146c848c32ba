package com.nortalia.torvotec.exerciseTracker.utils

import kotlin.math.abs

/**
 * Works like DetectionBuffer, but keeps its own separate shared state.
 */
class ErrorBuffer {
    companion object {
        private var errorTapped = false
        private var lastErrorTime = 0L
        private var errorBufferDuration = 2000L

        fun reset() {
            errorTapped = false
            lastErrorTime = 0
        }

        // The first tap only arms the buffer; later taps fire the callback at most once per buffer period.
        fun tapError(doErrorCallback: () -> Unit) {
            if (errorTapped) {

                // Strictly greater: a tap exactly 2000 ms later is still suppressed.
                if (abs(System.currentTimeMillis() - lastErrorTime) > errorBufferDuration) {
                    lastErrorTime = System.currentTimeMillis()
                    doErrorCallback()
                }

            } else {
                lastErrorTime = System.currentTimeMillis()
                errorTapped = true
            }
        }

    }

}
