/*
 * Orders sleep records by start time, latest first, by swapping the arguments to compareValues.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.torvotec.core.database.entity.SleepEntity
import kotlin.comparisons.compareValues

class SleepStartTimeDescComparator: Comparator<SleepEntity> {
    override fun compare(o1: SleepEntity, o2: SleepEntity): Int {
        return compareValues( o2.startTime,o1.startTime)
    }
}
