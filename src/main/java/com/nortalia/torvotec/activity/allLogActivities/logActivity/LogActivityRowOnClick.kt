/*
 * Callback for a selected log-activity row; the model may be null.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity

import com.nortalia.torvotec.model.dataModel.LogActivityModel

interface LogActivityRowOnClick {
    fun onRowSelected(activityModel: LogActivityModel?)
}
