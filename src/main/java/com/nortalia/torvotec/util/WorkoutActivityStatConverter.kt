/*
 * Maps a stored workout record to the ActivityStat model, keyed by its parsed start time. It
 * copies times, distance, pace, activity type, sync and target flags, and the run id.
 */
package com.nortalia.torvotec.util

import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.torvotec.core.utils.DateTimeManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.model.run.ActivityStat
import java.util.Date

object WorkoutActivityStatConverter {
    /**
     * Returns null for a null entity or a start time that DateTimeManager.dateFormat24 cannot
     * parse. Otherwise the parsed start time in epoch milliseconds becomes the ActivityStat
     * timestamp.
     */
    fun workoutEntityToActivityStat(workoutEntity: WorkoutEntity?): ActivityStat? {
        var activityStat: ActivityStat? = null
        if (workoutEntity != null) {
            val date: Date? = DateTimeManager.convertStringToDate(
                workoutEntity.startTime,
                DateTimeManager.dateFormat24
            )
            if (date != null) {
                // Epoch milliseconds from the parsed start time.
                val startTimeStamp: Long = date.getTime()
                activityStat = ActivityStat(startTimeStamp)
                // The raw start and end strings are kept alongside the parsed timestamp.
                activityStat.startTime = workoutEntity.startTime
                activityStat.endTime = workoutEntity.endTime
                // Distance is widened to Double, and pace is formatted by
                // WorkoutUtil.getPaceString before it is stored.
                activityStat.setDistance(workoutEntity.distance.toDouble())
                activityStat.pace = WorkoutUtil.getPaceString(workoutEntity.pace)
                activityStat.activityType = workoutEntity.activityType
                activityStat.isSynced = workoutEntity.hasSynced
                activityStat.setTargetAchieved(workoutEntity.hasTarget)
                activityStat.setRunId(workoutEntity.runId)
            }
        }
        return activityStat
    }
}
