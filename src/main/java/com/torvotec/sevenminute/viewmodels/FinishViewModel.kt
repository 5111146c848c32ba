/*
 * Records a finished workout. saveActivity can first write the workout row to the local database
 * on the IO dispatcher and waits for it. It then posts the workout to the server through a
 * callback turned into a suspend call, and afterwards marks the row synced in the background.
 * Loading, error and server message reach observers through one state flow. startTime and endTime
 * must be set before saveActivity, since both the row and the request body are built from them.
 */
package com.torvotec.sevenminute.viewmodels

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.SevenMinuteEntity
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.sevenminute.SevenMinuteApp
import com.torvotec.sevenminute.base.BaseViewModel
import com.torvotec.sevenminute.di.scopes.ActivityScope
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

@ActivityScope
class FinishViewModel @Inject constructor() : BaseViewModel() {


    /**
     * Maps the ErrorThrowable raised by activityApiCall into the state's error and clears loading.
     * The cast sits inside runCatching, so a throwable of another type leaves the state unchanged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        runCatching {
            val customErrorThrowable = throwable as ErrorThrowable
            _uiState.update { currentValue ->
                currentValue.copy(
                    loading = false,
                    error = ErrorResponse().apply {
                        responseCode = customErrorThrowable.responseCode
                        errorMessage = customErrorThrowable.errorMessage
                        errorEnumType = customErrorThrowable.errorEnumType
                    },
                    successMessage = null
                )
            }
        }
    }

    /**
     * Only this class and its module write here; observers read the uiState view below.
     */
    internal val _uiState = MutableStateFlow(SevenMinuteState())

    val uiState: StateFlow<SevenMinuteState> = _uiState.asStateFlow()

    /**
     * Set by the caller before saveActivity; both default to 0.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    fun saveActivity(saveLocally: Boolean = true): Job =
        viewModelScope.launch(exceptionHandler) {
            // Start loading
            _uiState.update { it.copy(loading = true, successMessage = null, error = null) }

            // join suspends until the insert finishes. With saveLocally false, only the network
            // call and the sync update run.
            if (saveLocally) {
                // Save locally, before the call whose success marks the row synced
                launch(Dispatchers.IO) {
                    saveToLoaclDb()
                }.join()
            }

            //Make api Call
            val response = activityApiCall()
            // Reached only when activityApiCall resumed normally, since a failure throws before
            // this line. It is not joined, so the state update below can run before the row is
            // marked synced.
            launch(Dispatchers.IO) {
                updateSyncDB()
            }
            // response is the server's status_message, or an empty string when the body was null.
            _uiState.update {
                it.copy(
                    loading = false,
                    error = null,
                    successMessage = response
                )
            }


        }


    /* Save the workout to the seven minute table of the local database */
    internal fun saveToLoaclDb() {
        // updateSyncDB finds this row again by the same two startTime strings, so startTime must
        // not change between the two calls.
        GlobalRepo.getInstance().sevenMinuteRepository().run {
            saveSevenMinuteWorkout(
                SevenMinuteEntity(
                    DateTimeManager.convertDateObject(
                        startTime, DateTimeManager.dateFormat
                    ), DateTimeManager.convertDateObject(
                        startTime, DateTimeManager.dateFormat24
                    ), DateTimeManager.convertDateObject(
                        endTime, DateTimeManager.dateFormat24
                    ), false, 200.0
                )
            )
        }
        // The safe call does nothing when no app interface is set.
        SevenMinuteApp.sevenMinuteAppInterface?.syncCalorie()
    }

    /* Mark the seven minute workout in the local database as synced after the api call */
    internal fun updateSyncDB() {
        GlobalRepo.getInstance().sevenMinuteRepository {
            updateSync(
                DateTimeManager.convertDateObject(
                    startTime, DateTimeManager.dateFormat
                ), DateTimeManager.convertDateObject(
                    startTime, DateTimeManager.dateFormat24
                ), true
            )
        }.result { /* success response */ }
    }

    /* call api before updating isSync */
    private suspend fun activityApiCall(): String = suspendCoroutine { cont ->
        enqueueCall(mRestApiService.saveActivity(createJsonElementSevenMin()), "apiCall",
            object : ApiContract.ApiListener {
                // A null apiResponse still yields an ErrorThrowable, with its default fields.
                override fun apiCallFailed(apiResponse: ErrorResponse?, tag: String?) {
                    val customError = ErrorThrowable()
                    apiResponse?.let { nnApiResponse ->
                        customError.responseCode = nnApiResponse.responseCode
                        customError.errorMessage = nnApiResponse.errorMessage
                        customError.errorEnumType = nnApiResponse.errorEnumType
                    }

                    // This throws inside saveActivity's coroutine, where exceptionHandler picks it
                    // up.
                    cont.resumeWithException(customError)
                }

                override fun apiCallSuccess(apiResult: String?, tag: String?) {
                    // getString throws if the body is not a JSON object holding status_message.
                    val jsonObject = apiResult?.let { nnApiResult ->
                        JSONObject(nnApiResult).getString("status_message")
                    }
                    cont.resume(jsonObject ?: "")
                }

            })
    }

    /* create json obj as request body to save the seven minute workout */
    private fun createJsonElementSevenMin(): JsonElement? {
        // Format start and end time
        val startTimeW = DateTimeManager.convertDateObject(startTime, DateTimeManager.dateFormat24)
        val endTimeW = DateTimeManager.convertDateObject(endTime, DateTimeManager.dateFormat24)

        // Built with org.json and then turned into a Gson JsonElement by a round trip through its
        // string form.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("activity_id", 1006)
            jsonObject.put("activity_name", "7-Minute Workout")
            jsonObject.put("activity_type", "video")
            jsonObject.put("measuring_unit", "minute")
            jsonObject.put("value", 0)
            // This burned calorie figure matches the 200.0 stored in the local row.
            jsonObject.put("burned_calories", 200)
            jsonObject.put("start_time", startTimeW)
            jsonObject.put("end_time", endTimeW)
            jsonObject.put("is_tracked", true)
        } catch (e: Exception) {
            // On any exception the request body becomes null, and that null is still passed to
            // saveActivity.
            return null
        }

        return Gson().fromJson<JsonElement>(jsonObject.toString(), JsonElement::class.java)
    }


    // MARK: - SevenMinuteState
    data class SevenMinuteState(
        val loading: Boolean = false,
        val error: ErrorResponse? = null,
        val successMessage: String? = null
    )

}
