/*
 * Loads one topic's details over the REST service and exposes loading, error and data through a
 * single state flow. getTopicDetails first marks the state as loading, then suspends in
 * topicDetailsApiCall, which turns the enqueued callback call into a coroutine result parsed with
 * Gson. On success it replaces data and clears loading. A thrown ErrorThrowable reaches the
 * exception handler, which writes the error and clears loading.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fragment.dashboard.programs.dto.TopicDetails
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketplaceTopicDetailsViewModel : BasePresenterImpl() {
    @Suppress("PropertyName")
    private val _uiState = MutableStateFlow(EventDetailsUiState())
    val uiState = _uiState.asStateFlow()


    // Maps a failed ErrorThrowable into the error state; any other failure is ignored.
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            try {
                // Any other throwable fails this cast with a ClassCastException, which the empty
                // catch below swallows.
                val errorThrowable = (exception as ErrorThrowable)
                _uiState.update {
                    it.copy(
                        loading = false,
                        error = ErrorResponse().also { error ->
                            error.responseCode = errorThrowable.responseCode
                            error.errorMessage = errorThrowable.errorMessage
                            error.errorEnumType = errorThrowable.errorEnumType
                        }
                    )
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    data class EventDetailsUiState(
        val loading: Boolean = false,
        val error: ErrorResponse? = null,
        val data: TopicDetails? = null
    )

    /**
     * Suspends until one of the listener callbacks resumes the continuation with either parsed
     * details or an ErrorThrowable.
     */
    private suspend fun topicDetailsApiCall(topicId: Int) = suspendCoroutine<TopicDetails> {
        /**
         * Created before the call so both callbacks share it; when parsing fails or errorResponse
         * is null, it is thrown with none of its fields set.
         */
        val errorThrowable = ErrorThrowable()
        val call = restApiService.getEventDetails(topicId)

        enqueueCall(call, "eventDetails", object : ApiContract.ApiListener {

            override fun apiCallSuccess(responseJsonString: String?, s: String?) {
                try {
                    val details =
                        Gson().fromJson(responseJsonString, TopicDetails::class.java)
                    it.resume(details)
                } catch (ignored: Exception) {
                    it.resumeWithException(errorThrowable)
                }
            }

            override fun apiCallFailed(errorResponse: ErrorResponse?, s: String?) {
                if (errorResponse != null) {
                    errorThrowable.responseCode = errorResponse.responseCode
                    errorThrowable.errorMessage = errorResponse.errorMessage
                    errorThrowable.errorEnumType = errorResponse.errorEnumType
                }
                it.resumeWithException(errorThrowable)
            }
        })
    }

    /**
     * Returns the launched Job; exceptions thrown by the call go to exceptionHandler rather than
     * to the scope.
     */
    fun getTopicDetails(topicId: Int) = viewModelScope.launch(exceptionHandler) {
        // Clears any earlier error so a retry shows only the loading state.
        _uiState.update {
            it.copy(
                loading = true,
                error = null
            )
        }
        // The network call runs inside this update block, so the state is written only after the
        // call returns; on failure this update never happens.
        _uiState.update {
            it.copy(
                loading = false,
                data = topicDetailsApiCall(topicId),
                error = null
            )
        }
    }
}
