/*
 * Orders sleep records by start time, earliest first, so index 0 is the day's first sleep.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.torvotec.core.database.entity.SleepEntity
import kotlin.comparisons.compareValues

class SleepStartTimeAscComparator : Comparator<SleepEntity> {
    override fun compare(o1: SleepEntity, o2: SleepEntity): Int {
        return compareValues( o1.startTime,o2.startTime)
    }
}
