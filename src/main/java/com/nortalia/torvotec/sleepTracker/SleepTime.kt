/*
 * Mutable start/end millisecond pair, trimmed in place when merging sleep intervals.
 */
package com.nortalia.torvotec.sleepTracker

internal data class SleepTime(
    var startTime: Long,
    var endTime: Long
)
