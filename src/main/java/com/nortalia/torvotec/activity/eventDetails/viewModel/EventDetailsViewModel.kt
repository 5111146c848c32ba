/*
 * Drives an event-details screen: it loads one event's details and sends a yes, no or maybe answer
 * for that event. Each public call launches a coroutine in viewModelScope and writes its results
 * into one MutableStateFlow of EventDetailsUiState. The private suspend helpers wrap
 * callback-based enqueueCall with suspendCoroutine. A failed detail load is thrown as
 * ErrorThrowable, which the shared exceptionHandler copies into the state's error. A failed action
 * is not thrown; its message lands in actionResponse instead.
 */
package com.nortalia.torvotec.activity.eventDetails.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.activity.eventDetails.dto.EventDetails
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class EventDetailsViewModel : BasePresenterImpl() {

    /**
     * The cast inside runCatching fails for any exception that is not an ErrorThrowable, so such
     * exceptions leave the state untouched.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        runCatching {
            e as ErrorThrowable
            _uiState.update {
                it.copy(
                    loading = false,
                    error = ErrorResponse().apply {
                        responseCode = e.responseCode
                        errorMessage = e.errorMessage
                        errorEnumType = e.errorEnumType
                    }
                )
            }
        }
    }
    /**
     * The handler above reads _uiState although it is declared later. This works because the
     * lambda only runs after construction has finished.
     */
    private val _uiState = MutableStateFlow(EventDetailsUiState())
    val uiState: StateFlow<EventDetailsUiState> = _uiState.asStateFlow()

    /**
     * Clears only the action message, so the UI can treat actionResponse as a one-shot result and
     * reset it once shown.
     */
    fun resetAction() = _uiState.update {
        it.copy(
            actionResponse = null
        )
    }

    fun setEventAction(eventId: Int, action: EventAction) = viewModelScope.launch(exceptionHandler) {
        resetAction()
        _uiState.update { it.copy(error = null) }
        val actionString = when (action) {
            EventAction.YES -> "yes"
            EventAction.NO -> "no"
            EventAction.MAYBE -> "maybe"
        }
        // The request runs inside update, so it is repeated if the state changed meanwhile
        _uiState.update {
            it.copy(error = null, actionResponse = setEventAction(actionString, eventId))
        }
    }

    /**
     * Never throws. A failure resumes with the error message, or null when there is no
     * errorResponse. A success resumes with status_message from the body. A body of "{}" gives ""
     * through optString, and a null or unparseable body also gives "".
     */
    private suspend fun setEventAction(actionString: String, eventId: Int): String? = suspendCoroutine {
        val call = restApiService.setEventAction(eventId, actionString)
        enqueueCall(call, "eventAction", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                it.resume(errorResponse?.errorMessage)
            }

            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                val jsonObject = responseJsonString?.let { runCatching { JSONObject(it) }.getOrNull() }
                val message = jsonObject?.optString("status_message")
                it.resume(message ?: "")
            }
        })
    }

    /**
     * The first update shows loading before the request. The second runs only once
     * eventDetailsApiCall returns; if it throws, the handler sets loading back to false.
     */
    fun getEventDetails(eventId: Int) = viewModelScope.launch(exceptionHandler) {
        _uiState.update {
            it.copy(
                loading = true,
                error = null,
            )
        }
        _uiState.update {
            it.copy(
                loading = false,
                error = null,
                data = eventDetailsApiCall(eventId)
            )
        }
    }

    private suspend fun eventDetailsApiCall(eventId: Int): EventDetails = suspendCoroutine {
        val call = restApiService.getEventDetails(eventId)
        // One ErrorThrowable is created before the call and reused. It takes the server's fields
        // when an errorResponse arrives, and keeps its own defaults on a null response or a parse
        // failure.
        val error = ErrorThrowable()
        enqueueCall(call, "eventDetails", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                errorResponse?.let { err ->
                    error.apply {
                        responseCode = err.responseCode
                        errorMessage = err.errorMessage
                        errorEnumType = err.errorEnumType
                    }
                }
                it.resumeWithException(error)
            }

            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                try{
                    val data = Gson().fromJson(responseJsonString, EventDetails::class.java)
                    it.resume(data)
                } catch (e: Exception) {
                    it.resumeWithException(error)
                }
            }
        })
    }

    enum class EventAction {
        YES, NO, MAYBE
    }

    /**
     * The screen's whole state as one immutable snapshot, which each update replaces through copy.
     */
    data class EventDetailsUiState(
        val loading: Boolean = false,
        val error: ErrorResponse? = null,
        val actionResponse: String? = null,
        val data: EventDetails? = null
    )
}
