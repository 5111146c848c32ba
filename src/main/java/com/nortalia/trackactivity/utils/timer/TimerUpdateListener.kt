/*
 * Implementers that update views must post to the main thread themselves.
 */
package com.nortalia.trackactivity.utils.timer

/**
 * Told by [TimerManager] once a second, on the timer's own thread.
 */
interface TimerUpdateListener {
    fun onTimeTick(elapsedTime: ElapsedTime)
}
