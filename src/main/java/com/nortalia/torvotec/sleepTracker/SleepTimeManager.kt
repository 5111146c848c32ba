package com.nortalia.torvotec.sleepTracker

import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.torvotec.core.database.entity.SleepEntity
import com.torvotec.core.utils.DateTimeManager.convertDateObject
import com.torvotec.core.utils.DateTimeManager.convertStringToDate
import com.torvotec.core.utils.DateTimeManager.dateFormat
import com.torvotec.core.utils.DateTimeManager.dateFormat24
import java.util.concurrent.TimeUnit

fun calculateTotalSleepInMin(sleepEntityList: List<SleepEntity>?): Int {
    if (sleepEntityList.isNullOrEmpty()) return 0
    val uniquePairs = hashSetOf<Pair<Long, Long>>()
    // Keeps only the first row for each exact start/end pair, so duplicates from any source count
    // once.
    val uniqueRows = sleepEntityList.filter { uniquePairs.add(it.startTime to it.endTime) }
    val importList = uniqueRows.filter { it.activitySource != SleepSource.VFit.name }
    val vFitList = uniqueRows.filter { it.activitySource == SleepSource.VFit.name }
    // Total Duration Time
    return totalDurationImported(importList) + totalDurationVFit(importList, vFitList)
}

// Falls back to the start of the sleep window when the given end date is not after it
fun checkSleepDate(sleepEndDate: Long?): String? {
    val currentEndTime = sleepEndDate ?: 0L
    val startTime = sleepStartTime(sleepEndDate)
    val finalTime = if (currentEndTime > (startTime ?: 0L)) {
        sleepEndDate
    } else {
        startTime
    }
    return finalTime?.let {
        convertDateObject(it, dateFormat24)
    }
}

/**
 * Returns null if the value cannot be parsed back with dateFormat.
 */
fun sleepStartTime(dateLong: Long?): Long? {
    val mDate = convertDateObject(dateLong ?: 0L, dateFormat)
    val date = convertStringToDate(mDate, dateFormat)
    //rewind the date 6 hours
    return date?.time?.minus(prevDateHourCount * 60 * 60 * 1000)
}

/**
 * Ends 18 hours after the same base, so the window spans 24 hours. A base of 00:00 gives 18:00 the
 * previous day to 18:00.
 */
fun sleepEndTime(dateLong: Long?): Long? {
    val mDate = convertDateObject(dateLong ?: 0L, dateFormat)
    val date = convertStringToDate(mDate, dateFormat)
    //advance the date 18 hours
    return date?.time?.plus((prevDateHourCount + 12) * 60 * 60 * 1000)
}

private fun totalDurationImported(importList: List<SleepEntity>): Int {
    var totalImportDuration = 0
    importList.forEach { mEntity ->
        totalImportDuration += mEntity.duration
    }
    return totalImportDuration
}

/**
 * Imported rows count in full; VFit time counts only where no imported row covers it.
 */
private fun totalDurationVFit(
    importList: List<SleepEntity>, nonImportList: List<SleepEntity>
): Int {
    if (nonImportList.isEmpty()) return 0
    var totalVFitDuration = 0
    // Merge non import time overlapping
    val mergedList = createMergedListNonImported(nonImportList)
    // Custom Calculation of taken time by imported list from nonImportList
    val vFitList = updateVFitList(importList, mergedList)
    // Calculation of total VFit duration
    totalVFitDuration = calculateVFitTime(importList, vFitList)
    return totalVFitDuration
}

//check if V fit list were taken by imported data, then summing only the time
private fun calculateVFitTime(
    importList: List<SleepEntity>,
    vFitList: List<SleepTime>
): Int {
    var calculateVFitTime = 0
    // Calculating Total Time taken from VFit list
    vFitList.forEach { mItem ->
        calculateVFitTime += calculateDurationMin(
            mItem.startTime,
            mItem.endTime
        )
    }
    if (importList.isEmpty()) {
        return calculateVFitTime
    } else {
        var importTimeInVFit = 0
        //iterate import list & calculate import time from VFit time
        for (i in 0 until importList.size) {
            for (j in 0 until vFitList.size) {
                // Subtracts only imports lying wholly inside one VFit span. Those leave both span
                // ends untouched, so trimming never removed them.
                if (importList[i].startTime >= vFitList[j].startTime &&
                    importList[i].endTime <= vFitList[j].endTime
                ) {
                    // Import Time inside VFit Time
                    importTimeInVFit += calculateDurationMin(
                        importList[i].startTime,
                        importList[i].endTime
                    )
                }
            }
        }
        // Example: VFit 22:00–06:00 (480 min) containing an import 01:00–02:00 leaves 420 min.
        calculateVFitTime -= importTimeInVFit
    }
    return calculateVFitTime
}

private fun createMergedListNonImported(nonImportList: List<SleepEntity>): ArrayList<SleepTime> {
    // Creating Time List for non-imported data
    val mergedList = ArrayList<SleepTime>()
    // Sorting List
    val t = nonImportList.sortedBy {
        it.startTime
    }
    // Merge non-imported list overlapping date
    t.forEach { above ->
        if (mergedList.isNotEmpty() && mergedList.last().endTime >= above.startTime) {
            val currentMaxEndTime = mergedList.last().endTime.coerceAtLeast(above.endTime)
            mergedList.last().endTime = currentMaxEndTime
        } else {
            // No Overlap
            mergedList.add(SleepTime(above.startTime, above.endTime))
        }
    }
    return mergedList
}

private fun updateVFitList(
    importList: List<SleepEntity>,
    mergedList: ArrayList<SleepTime>
): List<SleepTime> {
    // Clear Empty date for VFIt list
    if (importList.isEmpty()) {
        return mergedList
    } else {
        val importTimeList = importList.sortedBy { it.startTime }
        // Check is Imported data overlapped unImported data
        for (i in importTimeList.indices) {
            for (j in mergedList.indices) {
                // nonImport start time lies inside import time
                if (mergedList[j].startTime in importTimeList[i].startTime..importTimeList[i].endTime) {
                    mergedList[j].startTime =
                        importTimeList[i].endTime
                }
                // nonImport end time lies inside import time
                if (mergedList[j].endTime in
                    importTimeList[i].startTime..importTimeList[i].endTime
                ) {
                    mergedList[j].endTime =
                        importTimeList[i].startTime
                }
            }
        }
        // Extra filtering of Empty date
        val finalNonImportList = ArrayList<SleepTime>()
        mergedList.forEach {
            // Drops spans that trimming left empty or inverted.
            if (it.startTime < it.endTime) {
                finalNonImportList.add(it)
            }
        }
        return finalNonImportList
    }
}

private fun calculateDurationMS(startTimeMS: Long, endTimeMS: Long): Int {
    return (endTimeMS - startTimeMS).toInt()
}

private fun calculateDurationMin(startTimeMS: Long, endTimeMS: Long): Int {
    // Truncates to whole minutes per span, so 90 seconds counts as 1.
    return TimeUnit.MILLISECONDS.toMinutes(endTimeMS - startTimeMS).toInt()
}

/**
 * Hours the sleep window reaches back before the base date. The end offset adds 12 to this.
 */
const val prevDateHourCount = 6
