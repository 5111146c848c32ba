/*
 * Turns the share screen's launch Bundle into display-ready workout state. setIntentData reads the
 * ActivityStat, the map image Uri and the pace unit, then derives the title, duration and start
 * date text. It publishes these through a StateFlow that the activity collects. initActivityType
 * passes the stored stat's activity type and start time to the base class's updateActivityType.
 */
package com.nortalia.torvotec.feedShare.workout.external

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.R
import com.nortalia.torvotec.feedShare.FeedShareViewModel
import com.nortalia.torvotec.model.run.ActivityStat
import com.torvotec.core.extensions.asCapitalized
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShareExternallyWorkoutViewModel : FeedShareViewModel() {

    /**
     * An immutable snapshot whose fields all default to null, so an all-null state means no Bundle
     * has been read yet.
     */
    data class WorkoutActivityState(
        val activityStat: ActivityStat? = null,
        val title: String? = null,
        val mapUri: Uri? = null,
        val paceUnit: String? = null,
        val duration: String? = null,
        val startTime: String? = null,
    )

    /**
     * Only setIntentData changes this mutable source, and uiState exposes it read-only.
     */
    private var _uiState = MutableStateFlow(WorkoutActivityState())
    val uiState: StateFlow<WorkoutActivityState> = _uiState.asStateFlow()
    fun setIntentData(bundle: Bundle?) {
        /**
         * A null Bundle keeps the previous state unchanged.
         */
        if (bundle == null) return
        val activityStat: ActivityStat? = bundle.getParcelable("activityStat")
        if (activityStat != null) {
            // The parcelled object is changed in place before the state update, so both the title
            // and the views show the adjusted type. A null type becomes an empty string.
            activityStat.activityType = activityStat.activityType?.asCapitalized() ?: ""

        }
        _uiState.update {
            // The title fills the share title string with three values: the user name, the
            // adjusted activity type, and WorkoutUtil's distance text D followed by " km" or "
            // mil", depending on WorkoutSettings.isKM. Without a stat, the distance falls back to
            // 0f. A missing rawStartTime is formatted as 0L rather than skipped.
            it.copy(
                mapUri = bundle.getParcelable<Parcelable>("imageUri") as Uri?,
                activityStat = activityStat,
                title = context.getString(
                    R.string.android_workout_share_title,
                    BaseApplication.getLoginModel()?.name.toString(),
                    activityStat?.activityType.toString(),
                    WorkoutUtil.getDistanceString(activityStat?.rawDistance?.toFloat() ?: 0f)
                        .plus(' ').plus(if (WorkoutSettings.isKM) "km" else "mil")
                ),
                paceUnit = bundle.getString("paceUnit"),
                duration = WorkoutUtil.findTimeDuration(
                    activityStat?.startTime,
                    activityStat?.endTime
                ),
                startTime = DateTimeManager.convertDateObject(
                    activityStat?.rawStartTime ?: 0L,
                    DateTimeManager.dateFormatWithMonth
                )
            )
        }
    }

    /**
     * Reads from the current state, so before setIntentData both arguments are null.
     */
    override fun initActivityType() {
        updateActivityType(
            _uiState.value.activityStat?.activityType,
            _uiState.value.activityStat?.startTime
        )

    }

}
