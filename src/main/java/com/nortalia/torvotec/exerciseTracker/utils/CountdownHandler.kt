/*
 * Runs a callback once per second on an Android Handler. Counting backward, it decrements duration
 * to zero and then calls onComplete; counting forward, it increments duration without limit. Both
 * start and stop clear all pending messages on the handler, so a repeated start restarts the ticks
 * rather than running two loops.
 */
package com.nortalia.torvotec.exerciseTracker.utils

import android.os.Handler

class CountdownHandler(
        var duration: Long,
        onTick: () -> Unit,
        onComplete: () -> Unit = {},
        countBackward: Boolean = false
) {
    // The no-argument Handler binds to the calling thread's Looper, so the ticks run on that
    // thread.
    internal var handler = Handler()
    var isRunning = false

    // Ticks once per second, counting down to zero or up without limit.
    private val runnable = object : Runnable {
        override fun run() {
            // onTick runs before the decrement, so duration 3 gives ticks at 3, 2 and 1, then
            // onComplete on the fourth run at 0.
            if (countBackward) {
                if (duration == 0L || duration < 0L) {
                    onComplete()
                    stop()
                } else {
                    onTick()
                    duration--
                    handler.postDelayed(this, 1000L)
                }
            } else {
                onTick()
                duration++
                handler.postDelayed(this, 1000L)
            }
        }
    }


    fun start(block: (Handler) -> Unit = {}) {
        isRunning = true
        handler.apply {
            block(this)
            removeCallbacksAndMessages(null)
            post(runnable)
        }
    }

    fun stop(block: (Handler) -> Unit = {}) {
        isRunning = false
        handler.apply {
            block(this)
            removeCallbacksAndMessages(null)
        }
    }
}
