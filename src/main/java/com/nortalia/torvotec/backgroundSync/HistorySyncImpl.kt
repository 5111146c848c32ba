/*
 * Runs a background history sync that pushes the last week of calorie exercise records and, in
 * parallel, the step and workout history, then reports one combined result. syncAll starts both
 * suspend syncs as concurrent async jobs; syncStepsAndWorkout wraps the listener-based
 * BackendSyncHistory as a suspend call, and calorie pushing is delegated to CalorieSyncImpl. An
 * ErrorThrowable from either job reaches onFailed through the scope's exception handler.
 */
package com.nortalia.torvotec.backgroundSync

import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.fitTracker.TrackerListener
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.extensions.toErrorResponse
import com.torvotec.core.utils.DateTimeManager
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class HistorySyncImpl : BasePresenterImpl(), HistorySync, CalorieSync by CalorieSyncImpl() {

    /**
     * Passes no-op callbacks, so both the result and any error are dropped.
     */
    override fun syncAll() {
        syncAll(onSuccess = {}, onFailed = {})
    }

    override suspend fun syncCalorie(): Boolean {
        // End is yesterday and start is seven days before that; run on the 10th, the range is the
        // 2nd to the 9th.
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, -1)
        val endDate = now.time
        now.add(Calendar.DAY_OF_MONTH, -7)
        val startDate = now.time
        val start = DateTimeManager.convertDateObject(startDate.time, DateTimeManager.dateFormatReverse)
        val end = DateTimeManager.convertDateObject(endDate.time, DateTimeManager.dateFormatReverse)
        // Records are marked synced only when the push returns true; a false or null result leaves
        // them unsynced and returns false.
        return (pushCalorieData(GlobalRepo.getInstance().calorieRepository().getExerciseBetweenDate(start, end)) == true).also {
            if (it) {
                GlobalRepo.getInstance().calorieRepository().updateSyncBetweenDate(start, end, true)
            }
        }
    }

    override suspend fun syncStepsAndWorkout(): Boolean {
        return suspendCancellableCoroutine { holder ->
            BackendSyncHistory(GlobalAppData.getInstance(), object : TrackerListener {
                override fun onFailed(error: Any?, errorMessage: String?) {
                    // isActive skips callbacks that arrive after the call already ended or was
                    // cancelled, and runCatching swallows any exception thrown while resuming.
                    runCatching {
                        if (holder.isActive) {
                            if (error is ErrorResponse) {
                                // Copies the backend's code, message and type so onFailed can
                                // report them.
                                holder.resumeWithException(ErrorThrowable().apply {
                                    responseCode = error.responseCode
                                    this.errorMessage = error.errorMessage
                                    errorEnumType = error.errorEnumType
                                })

                            } else {
                                holder.resumeWithException(ErrorThrowable())
                            }
                        }
                    }
                }

                override fun onSuccess(data: Any?, error: String?) {
                    // Steps and water report to this listener too; only the workout sync's report
                    // ends the call, so a later workout failure is not hidden by their success.
                    if (holder.isActive && error == "ACTION_HISTORY_WORKOUT") {
                        holder.resume(true)
                    }
                }

            }).initSync(1, true, 7)
        }
    }

    override fun syncAll(onSuccess: (result: Boolean) -> Unit, onFailed: (error: ErrorResponse) -> Unit) {
        // Only ErrorThrowable failures are reported; other exceptions are ignored
        val handler = CoroutineExceptionHandler { _, exception ->
            runCatching {
                if (exception is ErrorThrowable) {
                    onFailed(exception.toErrorResponse())
                }
            }
        }
        // Uses a new scope on each call, so the jobs are not cancelled with any caller's
        // lifecycle.
        CoroutineScope(Dispatchers.IO + handler).launch {
            val isCalorieSynced = async { syncCalorie() }
            val isStepsAndWorkoutSynced = async { syncStepsAndWorkout() }
            // A false calorie result reports false at once, without waiting for the steps and
            // workout result.
            if (!isCalorieSynced.await()) {
                return@launch onSuccess(false)
            }
            onSuccess(isStepsAndWorkoutSynced.await())
        }
    }
}
