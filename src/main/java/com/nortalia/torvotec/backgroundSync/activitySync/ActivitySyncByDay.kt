/*
 * Uploads one locally stored activity or vital record to the server and, once the server accepts
 * it, marks that row as synced in its local repository. A caller passes an ActivityData or
 * VitalData to processSync, which picks a builder by type. Each builder turns the entity into a
 * JSON payload and sends it through saveActivity, or calls the stored URL for mindfulness. It also
 * hands over a callback that updates the row on the IO dispatcher. Every outcome is reported
 * through the SyncUpdater given to the constructor, and the class keeps no other state.
 */
package com.nortalia.torvotec.backgroundSync.activitySync

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.utils.Constant
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskEnum
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityType
import com.nortalia.torvotec.fragment.dashboard.home.flows.SyncStatus
import com.nortalia.torvotec.fragment.dashboard.home.flows.VitalData
import com.nortalia.torvotec.fragment.dashboard.home.flows.VitalType
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.WorkoutJsonConverter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.database.entity.HeartRateEntity
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.database.entity.MindfulnessEntity
import com.torvotec.core.database.entity.SevenMinuteEntity
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivitySyncByDay(private val callListener: SyncUpdater) : BasePresenterImpl() {

    /**
     * Gets one update per finished request, or per failed payload build. This class only sends
     * SYNCED or NOT_SYNC, and always with a non-null message.
     */
    interface SyncUpdater {
        fun onUpdate(hasSynced: SyncStatus, message: String?)
    }

    /**
     * The cast assumes the VitalData holds a HeartRateEntity. A reading is a single moment, so
     * start_time and end_time carry the same value.
     */
    private fun processHeartRate(vitalData: VitalData) {
        val hr =
            vitalData.entity as HeartRateEntity
        // Joins the separate stored date and time strings into one timestamp in dateFormat24.
        val startTime = DateTimeManager.convertDateAndTimeToDate(
            DateTimeManager.dateFormatBySlash,
            DateTimeManager.timeFormat,
            DateTimeManager.dateFormat24,
            hr.date, hr.time
        )
        val jsonObject = JSONObject()
        try {
            jsonObject.put("activity_id", Constant.HEART_RATE_ID)
            jsonObject.put("activity_name", "Heartrate")
            jsonObject.put("activity_type", "heartrate")
            jsonObject.put("measuring_unit", "heartrate")
            jsonObject.put("is_tracked", true)
            // A missing reading is sent as 0 rather than being left out of the payload.
            jsonObject.put("value", hr.heartRate?.toInt() ?: 0)
            jsonObject.put("burned_calories", 0)
            jsonObject.put("start_time", startTime)
            jsonObject.put("end_time", startTime)

        } catch (e: Exception) {
            onFailed(null)
            return
        }

        // Re-parses the org.json text into a Gson JsonElement, because the REST call takes a
        // JsonElement.
        saveActivity(
            Gson().fromJson(
                jsonObject.toString(),
                JsonElement::class.java
            )
        ) {
            // Runs only after the server accepts the upload. The row is found by its date and time
            // strings, so a failed upload leaves it unsynced and it can be sent again.
            CoroutineScope(Dispatchers.IO).launch {
                GlobalRepo.getInstance().heartRateRepository().updateHeartRate(hr.date, hr.time)
            }
        }
    }

    /**
     * A seven-minute workout is sent with value 0, so the effort is carried by burned_calories and
     * the two timestamps.
     */
    private fun processSevenMinute(activityData: ActivityData) {
        val sevenMinute = activityData.entity as SevenMinuteEntity
        val jsonObject = JSONObject()
        try {
            jsonObject.put("activity_id", Constant.SEVEN_MIN_ID)
            jsonObject.put("activity_name", TaskEnum.SEVEN_MINUTE.actionTitle)
            jsonObject.put("activity_type", TaskEnum.SEVEN_MINUTE.actionName)
            jsonObject.put("measuring_unit", "minute")
            jsonObject.put("value", 0)
            jsonObject.put("burned_calories", sevenMinute.burnedCalorie)
            jsonObject.put("start_time", sevenMinute.startTime)
            jsonObject.put("end_time", sevenMinute.endTime)
            jsonObject.put("is_tracked", true)
        } catch (e: Exception) {
            onFailed(null)
            return
        }
        saveActivity(Gson().fromJson(jsonObject.toString(), JsonElement::class.java)) {
            CoroutineScope(Dispatchers.IO).launch {
                // The repository row is matched by a date string, derived by reformatting
                // startTime from dateFormat24 to dateFormat, together with the full startTime.
                GlobalRepo.getInstance().sevenMinuteRepository().updateSync(
                    DateTimeManager.convertDateObject(
                        sevenMinute.startTime,
                        DateTimeManager.dateFormat24,
                        DateTimeManager.dateFormat
                    ), sevenMinute.startTime, true
                )
            }
        }
    }

    /**
     * Skips the activity upload. Instead it requests the entity's own baseUrl and marks the row by
     * startTime once that succeeds.
     */
    private fun processMindfulnessActivity(activityData: ActivityData) {
        val mindfulness = activityData.entity as MindfulnessEntity
        val url = mindfulness.baseUrl
        if (url != null) {
            syncMindfulness(url) {
                CoroutineScope(Dispatchers.IO).launch {
                    GlobalRepo.getInstance().mindfulnessRepository()
                        .updateSync(mindfulness.startTime, true)
                }
            }
        } else {
            // Without a URL there is nothing to call, so failure is reported and no request is
            // made.
            onFailed(null)
        }
    }

    private fun processSquatActivity(activityData: ActivityData) {
        val squat = activityData.entity as ExerciseEntity
        val jsonObject = JSONObject()
        try {
            // Stored squat times use dateFormatReverse24 and are rewritten to dateFormat24, the
            // format the other payloads use.
            val startTime = DateTimeManager.convertDateObject(
                squat.startTime,
                DateTimeManager.dateFormatReverse24,
                DateTimeManager.dateFormat24
            )
            val endTime = DateTimeManager.convertDateObject(
                squat.endTime,
                DateTimeManager.dateFormatReverse24,
                DateTimeManager.dateFormat24
            )

            jsonObject.put("activity_id", Constant.SQUAT_ID)
            jsonObject.put("activity_name", TaskEnum.TRACK_SQUATS.actionTitle)
            jsonObject.put("activity_type", TaskEnum.TRACK_SQUATS.actionName)
            jsonObject.put("measuring_unit", "count")
            // The value is the repetition count, which matches the "count" unit above.
            jsonObject.put("value", squat.repetition)
            jsonObject.put("burned_calories", squat.burnedCalorie)
            jsonObject.put("start_time", startTime)
            jsonObject.put("end_time", endTime)
        } catch (e: JSONException) {
            e.printStackTrace()
            onFailed(null)
            return
        }
        saveActivity(
            Gson().fromJson(
                jsonObject.toString(),
                JsonElement::class.java
            )
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                GlobalRepo.getInstance().exerciseTrackingRepository()
                    .updateSync(squat.startTime, true)
            }
        }
    }

    /**
     * A logged activity carries its own id, names, units and icon, so the payload mirrors the
     * entity instead of using constants.
     */
    private fun processLogActivity(activityData: ActivityData) {
        val logActivity = activityData.entity as LogActivityEntity
        val jsonObject = JSONObject()
        try {
            jsonObject.put("activity_id", logActivity.id)
            jsonObject.put("activity_name", logActivity.activityName)
            jsonObject.put("activity_type", logActivity.activityType)
            jsonObject.put("measuring_unit", logActivity.selectedFactorUnit)
            jsonObject.put("value", logActivity.selectedMeasurementValue)
            jsonObject.put("burned_calories", logActivity.burnedCalorie)
            jsonObject.put("start_time", logActivity.activityStartTime)
            jsonObject.put("end_time", logActivity.activityEndTime)
            jsonObject.put("activity_icon", logActivity.activityIcon)
            // The duration is only added for minute-based entries. For example, 30 minutes gives
            // value 30 and duration 30. The check reads selectedValueUnit, while measuring_unit
            // comes from selectedFactorUnit.
            if (logActivity.selectedValueUnit == "minute")
                jsonObject.put("duration", logActivity.selectedMeasurementValue)
        } catch (e: JSONException) {
            e.printStackTrace()
            onFailed(null)
            return
        }
        saveActivity(
            Gson().fromJson(
                jsonObject.toString(),
                JsonElement::class.java
            )
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                GlobalRepo.getInstance().logActivityRepository().updateSync(logActivity.id, true)
            }
        }

    }

    private fun processOutdoorActivity(activityData: ActivityData) {
        val outdoorActivity = activityData.entity as WorkoutEntity
        // Everything runs on IO because the full workout is read from the database before the
        // request is built.
        CoroutineScope(Dispatchers.IO).launch {
            // Initializes the repository with the application context before querying it
            WorkoutRepository(GlobalAppData.getInstance())
            // The start time is the lookup key here and again for updateSync below. The same
            // workout row is loaded and then marked.
            val workout =
                WorkoutRepository.getWorkoutCompleteByTime(outdoorActivity.startTime)
            val jsonElement =
                WorkoutJsonConverter.trackedWorkoutJsonElement(workout)
            // If the converter returns null, saveActivity returns early and no sync status is
            // reported for this workout.
            // The answer comes on the main thread; the row is marked off it, as the other rows are.
            saveActivity(jsonElement) {
                CoroutineScope(Dispatchers.IO).launch { WorkoutRepository.updateSync(true, outdoorActivity.startTime) }
            }
        }

    }

    /**
     * A null payload returns before any request, so the listener gets no update. On success,
     * sync() is called before onSuccess(). Because sync() only launches a coroutine, the listener
     * can see SYNCED before the row write finishes.
     */
    internal fun saveActivity(jsonElement: JsonElement?, sync: () -> Unit) {
        if (jsonElement == null) return
        enqueueCall(
            restApiService.saveActivity(jsonElement),
            null,
            object : ApiContract.ApiListener {
                override fun apiCallSuccess(responseJsonString: String?, message: String?) {
                    sync()
                    onSuccess()
                }

                override fun apiCallFailed(
                    errorResponse: ErrorResponse?,
                    message: String?
                ) {
                    // On failure the sync callback never runs, so the local row stays unsynced.
                    onFailed(errorResponse)
                }

            }
        )
    }

    /**
     * Works like saveActivity, except that the request is just the given URL with no body.
     */
    private fun syncMindfulness(url: String, sync: () -> Unit) {
        enqueueCall(
            restApiService.callMindfulnessUrl(url),
            null,
            object : ApiContract.ApiListener {
                override fun apiCallSuccess(responseJsonString: String?, message: String?) {
                    sync()
                    onSuccess()
                }

                override fun apiCallFailed(
                    errorResponse: ErrorResponse?,
                    message: String?
                ) {
                    onFailed(errorResponse)
                }

            }
        )
    }

    /**
     * Only five activity types are routed. A null argument or any other type does nothing and
     * produces no listener update.
     */
    fun processSync(data: ActivityData?) {
        data?.let { activityData ->
            when (activityData.type) {
                ActivityType.LOG_ACTIVITY -> processLogActivity(
                    activityData
                )
                ActivityType.OUTDOOR -> processOutdoorActivity(
                    activityData
                )
                ActivityType.SQUAT -> processSquatActivity(
                    activityData
                )
                ActivityType.MINDFULNESS -> processMindfulnessActivity(
                    activityData
                )
                ActivityType.SEVEN_MIN_WORKOUT -> processSevenMinute(
                    activityData
                )
                else -> {
                }
            }
        }

    }

    /**
     * HEART_RATE is the only vital type uploaded. Null data or any other type is ignored and
     * produces no update.
     */
    fun processSync(data: VitalData?) {
        data?.let {
            when (it.type) {
                VitalType.HEART_RATE -> {
                    processHeartRate(it)
                }
                else -> {
                }
            }
        }

    }


    /**
     * The message is read from string resources through the application context.
     */
    internal fun onSuccess() {
        callListener.onUpdate(
            SyncStatus.SYNCED,
            GlobalAppData.getInstance().applicationContext
                .getString(R.string.android_main_data_synced_with_server)
        )
    }

    /**
     * The server's error message is preferred. The fallback string is used when the response or
     * its message is null, which includes failures while building the payload.
     */
    internal fun onFailed(errorResponse: ErrorResponse?) {
        callListener.onUpdate(
            SyncStatus.NOT_SYNC,
            errorResponse?.errorMessage
                ?: GlobalAppData.getInstance().getString(R.string.android_failed_to_sync)
        )
    }
}
