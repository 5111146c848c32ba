package unnamed

import com.torvotec.core.database.entity.SleepEntity

// Returns true if the range [startTime, endTime] overlaps any existing sleep entry.
fun checkSleepTimeRange(
    startTime: Long,
    endTime: Long,
    list: List<SleepEntity>?
): Boolean {
    return when {
        // A null or empty list means no conflict.
        list.isNullOrEmpty() -> false
        else -> {
            list.any {
                // Bounds are inclusive, so touching ranges overlap: 10..20 against an entry 20..30
                // returns true.
                val startC = startTime <= it.endTime && it.startTime <= startTime
                val startC1 = endTime <= it.endTime && it.startTime <= endTime
                val startC2 = startTime <= it.startTime && it.startTime <= endTime
                val startC3 = startTime <= it.endTime && it.endTime <= endTime
                (startC || startC1 || startC2 || startC3)
            }
        }
    }
}
