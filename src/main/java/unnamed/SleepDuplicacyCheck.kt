/*
 * Checks a candidate sleep interval against stored entries, stopping at the first collision found.
 */
package unnamed

import com.torvotec.core.database.entity.SleepEntity

// Returns true if the range [startTime, endTime] overlaps any existing sleep entry.
fun checkSleepTimeRange(
    startTime: Long,
    endTime: Long,
    list: List<SleepEntity>?
): Boolean {
    return when {
        // A null or empty list never overlaps.
        list.isNullOrEmpty() -> false
        else -> {
            list.any {
                // Bounds are inclusive, so touching ends count: range 1..5 and entry 5..8 overlap.
                val startInsideEntry = startTime <= it.endTime && it.startTime <= startTime
                val endInsideEntry = endTime <= it.endTime && it.startTime <= endTime
                // Catches an entry wholly inside the range, like 3..4 within 1..6.
                val entryStartInsideRange = startTime <= it.startTime && it.startTime <= endTime
                val entryEndInsideRange = startTime <= it.endTime && it.endTime <= endTime
                (startInsideEntry || endInsideEntry || entryStartInsideRange || entryEndInsideRange)
            }
        }
    }
}
