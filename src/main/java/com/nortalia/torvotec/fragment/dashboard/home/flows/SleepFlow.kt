/*
 * Produces one sleep summary for a date string, or null when no date is given or the query finds
 * no records. On the IO dispatcher it queries the sleep repository, sums total minutes, picks an
 * import source, flags whether any VFit record exists, and takes start and end times from the
 * records ordered by start time. It emits exactly once.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.nortalia.torvotec.fragment.dashboard.home.dto.SleepHomeDataModel
import com.nortalia.torvotec.sleepTracker.calculateTotalSleepInMin
import com.torvotec.core.database.GlobalRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

fun sleepFlow(date: String? = null): Flow<SleepHomeDataModel?> = channelFlow<SleepHomeDataModel?>{
    launch(Dispatchers.IO){
        if (date == null){
            send(null)
        }else{
            val sleepList = GlobalRepo.getInstance().sleepRepository().querySleepByDate(date)
            // A null or empty query result emits null, the same as a missing date.
            if (sleepList.isNullOrEmpty()){
                send(null)
            }else {
                val totalSleep = calculateTotalSleepInMin(sleepList)
                // The source is from the last non-VFit record in list order, and it is null if
                // every record is VFit.
                val fromOStoFit =
                    sleepList.lastOrNull() { it.activitySource != SleepSource.VFit.name }
                val source = fromOStoFit?.activitySource
                val isFitSleepAvailable =
                    sleepList.any { it.activitySource == SleepSource.VFit.name }
                send(
                    SleepHomeDataModel(
                        duration = totalSleep,
                        importSource = source,
                        isViaVFit = isFitSleepAvailable,
                        startTime = sleepList.sortedWith(SleepStartTimeAscComparator())[0].startTime,
                        endTime = sleepList.sortedWith(SleepStartTimeDescComparator())[0].endTime
                    )
                )
            }
        }
    }
}
