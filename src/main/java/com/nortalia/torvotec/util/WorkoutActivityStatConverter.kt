package com.nortalia.torvotec.util

import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.trackactivity.managers.DateTimeManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.model.run.ActivityStat
import java.util.Date

object WorkoutActivityStatConverter {
    /**
     * Returns null for a null entity or a start time that DateTimeManager.getDateFormat24() cannot
     * parse. Otherwise the parsed start time in epoch milliseconds becomes the ActivityStat
     * timestamp.
     */
    fun workoutEntityToActivityStat(workoutEntity: WorkoutEntity?): ActivityStat? {
        var activityStat: ActivityStat? = null
        if (workoutEntity != null) {
            val date: Date? = DateTimeManager.convertStringToDate(
                workoutEntity.getStartTime(),
                DateTimeManager.getDateFormat24()
            )
            if (date != null) {
                val startTimeStamp: Long = date.getTime()
                activityStat = ActivityStat(startTimeStamp)
                activityStat.startTime = workoutEntity.getStartTime()
                activityStat.endTime = workoutEntity.getEndTime()
                activityStat.distance = workoutEntity.getDistance()
                // The stored pace is turned into display text by WorkoutUtil.
                activityStat.pace = WorkoutUtil.getPaceString(workoutEntity.getPace())
                activityStat.activityType = workoutEntity.getActivityType()
                activityStat.isSynced = workoutEntity.getHasSynced()
                activityStat.setTargetAchieved(workoutEntity.getHasTarget())
                activityStat.setRunId(workoutEntity.getRunId())
            }
        }
        return activityStat
    }
}
