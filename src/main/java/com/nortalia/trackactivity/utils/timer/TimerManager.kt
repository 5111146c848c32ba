/*
 * Drives a one-second tick that reports an ElapsedTime count to a single listener. init must run
 * before start, because stopTimer begins false and start returns early.
 */
package com.nortalia.trackactivity.utils.timer

import java.util.Timer
import java.util.TimerTask

object TimerManager {
    private const val DELAY_IN_STARTING: Long = 0
    private const val TICK_INTERVAL = (1000).toLong()
    private var timer: Timer? = null
    private var stopTimer: Boolean = false
    private var timerUpdateListener: TimerUpdateListener? = null
    private var elapsedTime: ElapsedTime? = null

    fun init() {
        timer = Timer()
        elapsedTime = ElapsedTime()

        stopTimer = true
    }

    fun start() {
        if (!stopTimer) return
        stopTimer = false
        timer?.scheduleAtFixedRate(object : TimerTask() {
            // Runs on the Timer's background thread. The listener gets a copy taken before the
            // increment, so the first tick, which has no delay, reports the starting value.
            override fun run() {
                val elapsedTimeObj = elapsedTime?.clone() as ElapsedTime

                timerUpdateListener?.onTimeTick(elapsedTimeObj)

                elapsedTime?.increaseByOneSecond()
            }

        }, DELAY_IN_STARTING, TICK_INTERVAL)
    }

    fun stop() {
        stopTimer = true
        timer?.purge()
        timer?.cancel()
        // A cancelled java.util.Timer cannot schedule again, so a fresh Timer and a reset count
        // are ready for the next start.
        timer = Timer()
        elapsedTime = ElapsedTime()
    }

    operator fun invoke(timerUpdateListener: TimerUpdateListener?) {
        this.timerUpdateListener = timerUpdateListener
    }
}
