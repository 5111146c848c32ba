/*
 * Turns a second count into clock text: 125 seconds gives 02:05, and 3725 gives 01:02:05.
 */
package com.nortalia.trackactivity.utils.timer

import java.util.Locale

/**
 * Formats an [ElapsedTime] for the workout screen: "mm:ss", or "hh:mm:ss" from the first hour on.
 */
object TimerUtil {

    fun getTimerUtilInstance(): TimerUtil = this

    fun getElapsedTime(elapsedTime: ElapsedTime?): String {
        // A null time counts as zero and prints 00:00.
        val time = elapsedTime ?: ElapsedTime()
        return if (time.hours() > 0) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            String.format(Locale.ENGLISH, "%02d:%02d:%02d", time.hours(), time.minutes(), time.seconds())
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", time.minutes(), time.seconds())
        }
    }
}
