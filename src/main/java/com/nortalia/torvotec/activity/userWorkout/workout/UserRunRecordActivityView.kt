/*
 * Callback through which a presenter hands over the loaded activity stats.
 */
package com.nortalia.torvotec.activity.userWorkout.workout

import com.nortalia.torvotec.model.run.ActivityStat

interface UserRunRecordActivityView {
    fun updateList(activityStatList: ArrayList<ActivityStat>)
}
