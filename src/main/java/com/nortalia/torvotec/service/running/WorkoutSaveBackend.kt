/*
 * Pushes locally stored water intake and completed workouts that are not yet synced to the backend
 * through restApiService.saveActivity, one call per record. init chooses which sync runs; each
 * sync gathers its records on a Dispatchers.IO coroutine, builds a JSON body per record and hands
 * it to enqueueCall with a listener. A record is marked synced only from its own success callback,
 * while mTrackerListener hears only about the last record of each batch. Any exception while
 * gathering records is caught and dropped, so the listener then gets no callback at all.
 */
package com.nortalia.torvotec.service.running

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.fitTracker.TrackerListener
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.run.ActivityStat
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.WorkoutActivityStatConverter
import com.nortalia.torvotec.util.WorkoutJsonConverter
import com.nortalia.torvotec.util.WorkoutUtil
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.WaterEntity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null listener is allowed: every report goes through a safe call, so the syncs still run and
 * mark records but nobody is told.
 */
class WorkoutSaveBackend(internal val mTrackerListener: TrackerListener?) : BasePresenterImpl() {

    /**
     * init compares its argument with these strings by equality; the water and workout names also
     * travel as the action passed to enqueueCall and as the msg of an empty-batch success.
     */
    val ACTION_HISTORY_WORKOUT = "ACTION_HISTORY_WORKOUT"
    val ACTION_WATER = "ACTION_WATER"
    val ACTION_ALL = "ACTION_ALL"

    private fun doWaterSync() {

        // A fresh scope per call means nothing here cancels the job, and this method returns
        // before any record is read.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val waterActivityStatList = getWaterActivityStatList()
                if (!waterActivityStatList.isNullOrEmpty()) {
                    // The report follows this entry alone: if earlier entries fail but the oldest
                    // qualifying day, which is last, is saved, the listener gets onSuccess.
                    val lastStat = waterActivityStatList.last()
                    waterActivityStatList.map { activityStat ->
                        val body = WorkoutUtil.getInstance().createJsonElement(activityStat)
                        // Only the result for the last item is reported to the listener
                        enqueueCall(restApiService.saveActivity(
                            body
                        ), ACTION_WATER, object : ApiContract.ApiListener {
                            override fun apiCallFailed(errorResponse: ErrorResponse?, msg: String?) {
                                // Failures of earlier entries are not reported; those entries stay
                                // unsynced and are picked up again by the next sync.
                                if (lastStat == activityStat) {
                                    mTrackerListener?.onFailed(errorResponse, msg)
                                }
                            }

                            override fun apiCallSuccess(response: String?, msg: String?) {
                                // An entry is marked synced only on success, so failed entries are
                                // resent on a later sync.
                                updateWaterDB(activityStat)
                                if (lastStat == activityStat) {
                                    mTrackerListener?.onSuccess(response, msg)
                                }

                            }
                        })

                    }

                } else {
                    // An empty list still reports success, with the action name as msg so the
                    // caller can tell which sync finished.
                    mTrackerListener?.onSuccess(null, ACTION_WATER)
                }

            } catch (ignored: Exception) { }

        }

    }

    /**
     * Same flow as doWaterSync, except records come from WorkoutRepository and a record whose body
     * cannot be built is skipped.
     */
    private fun doWorkoutHistorySync() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The repository is initialised before nonSyncWorkouts is read.
                WorkoutRepository.invoke(GlobalAppData.getInstance())
                // A null result is handled like an empty one, giving the empty-batch success.
                val nonSyncWorkouts = WorkoutRepository.getNonSyncWorkouts()

                if (!nonSyncWorkouts.isNullOrEmpty()) {
                    // If the last workout converts to a null body, no call carries lastEntity, so
                    // neither listener method runs for this batch.
                    val lastEntity = nonSyncWorkouts.last()
                    nonSyncWorkouts.map { entity ->
                        val body = WorkoutJsonConverter.trackedWorkoutJsonElement(entity)
                        // A workout that converts to a null body is not sent and is never marked
                        // synced here.
                        body?.let {
                            // Only the result for the last item is reported to the listener
                            enqueueCall(
                                restApiService.saveActivity(
                                    it,
                                ),
                                ACTION_HISTORY_WORKOUT,
                                object : ApiContract.ApiListener {
                                    override fun apiCallFailed(
                                        errorResponse: ErrorResponse?,
                                        msg: String?
                                    ) {
                                        // Failures of earlier workouts are not reported; those
                                        // workouts stay unsynced for the next sync.
                                        if (lastEntity == entity) {
                                            mTrackerListener?.onFailed(errorResponse, msg)
                                        }
                                    }

                                    override fun apiCallSuccess(response: String?, msg: String?) {
                                        // updateWorkoutDB only launches its own coroutine, so
                                        // onSuccess below can run before the sync flag is actually
                                        // written.
                                        updateWorkoutDB(entity)
                                        if (lastEntity == entity) {
                                            mTrackerListener?.onSuccess(response, msg)
                                        }
                                    }
                                })
                        }
                    }
                } else {
                    // An empty list still reports success, with the action name as msg.
                    mTrackerListener?.onSuccess(null, ACTION_HISTORY_WORKOUT)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    // Collects unsynced water intake entries of the previous 29 days
    private fun getWaterActivityStatList(): List<ActivityStat> {
        val waterActivityStatList = ArrayList<ActivityStat>()
        val dateFormat = DateTimeManager.dateFormat
        // Starts at 1, so today is never included; i = 29 is 29 days before today.
        for (i in 1..29) {
            // A new Calendar each pass keeps offsets from piling up; add rolls across month ends,
            // e.g. i = 3 on the 10th gives the 7th, and on the 2nd it steps back into the previous
            // month.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, i * -1)
            // The day key uses dateFormat, the same pattern updateWaterDB converts startTime back
            // into, so both sides name the same day.
            val dateString = dateFormat.format(calendar.time)
            // runCatching wraps each day alone: a failed read drops that day only and the loop
            // goes on to the next offset.
            GlobalRepo.getInstance().waterRepository().let { repo ->
                runCatching {
                    val waterDBQuantity = repo.getWaterIntake(dateString)
                    // Intake and synced state are read as two separate queries for the same day
                    // key.
                    val isWaterSynced = repo.isWaterSynced(dateString)
                    // Days with zero intake or already synced are skipped.
                    if (!isWaterSynced && waterDBQuantity > 0) {
                        val activityStat = ActivityStat().apply {
                            this.activityType = "water"
                            this.waterQuantity = waterDBQuantity.toDouble()
                            // Start and end are the same instant; updateWaterDB reads startTime
                            // back to find the day key.
                            startTime = DateTimeManager.getInstance()
                                .convertDateObject(
                                    calendar.time.time,
                                    DateTimeManager.dateFormat24
                                )
                            endTime = DateTimeManager.getInstance()
                                .convertDateObject(
                                    calendar.time.time,
                                    DateTimeManager.dateFormat24
                                )
                        }
                        waterActivityStatList.add(activityStat)
                    }
                }
            }
        }
        // Entries run from yesterday backwards, so last() in doWaterSync is the oldest qualifying
        // day.
        return waterActivityStatList
    }

    /**
     * Called from a save success callback, on whatever thread delivers it; it writes without
     * launching a coroutine of its own, unlike updateWorkoutDB.
     */
    internal fun updateWaterDB(activityStat: ActivityStat) {
        // startTime is reparsed from dateFormat24 into dateFormat to recover the day key; a null
        // result writes nothing and leaves the stored day as it was.
        val startTime = DateTimeManager.getInstance()
                .convertDateObject(activityStat.startTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormat)
        startTime?.let {
            GlobalRepo.getInstance().waterRepository {
                removeWaterIntake(it)
                // toInt drops any fraction of the sent quantity, e.g. 2.7 is stored as 2.
                addWaterIntake(WaterEntity(activityStat.waterQuantity.toInt(), "glass", 8, it, true))
            }
        }
    }

    internal fun updateWorkoutDB(workoutCompleteEntity: WorkoutCompleteEntity) {
        // The conversion runs on the caller's thread; only the repository write moves to
        // Dispatchers.IO.
        val activityStat = WorkoutActivityStatConverter.workoutEntityToActivityStat(workoutCompleteEntity.workoutEntity)
        CoroutineScope(Dispatchers.IO).launch {
            activityStat?.let {
                // The sync flag is matched by start time; a null conversion leaves the workout
                // unsynced.
                WorkoutRepository.updateSync(true, it.startTime)
            }
        }
    }

    /**
     * An unrecognised type does nothing. ACTION_ALL runs both syncs, so the listener may receive
     * two callbacks.
     */
    fun init(syncDatType: String) {
        // Matching uses exact, case-sensitive string equality against the three instance values.
        when {
            ACTION_HISTORY_WORKOUT == syncDatType -> doWorkoutHistorySync()
            ACTION_WATER == syncDatType -> doWaterSync()
            ACTION_ALL == syncDatType -> {
                // Both syncs launch at once on separate IO coroutines, so their reports may reach
                // the listener in either order.
                doWorkoutHistorySync(); doWaterSync()
            }
        }
    }


}
