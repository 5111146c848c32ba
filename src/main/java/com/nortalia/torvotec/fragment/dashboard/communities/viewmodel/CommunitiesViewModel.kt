/*
 * Loads a WorkLife record through a callback-based REST call that is wrapped as a suspend
 * function, and exposes loading, result and error as one StateFlow. initialize launches in
 * viewModelScope with exceptionHandler, sets fetching, suspends in initWorkLifeApiCall until the
 * listener resumes, then stores the result or throws. Network failures, parse failures and a
 * response with null data all reach exceptionHandler, which sets error and clears fetching.
 * Overlapping initialize calls are not serialized and update the same state.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.viewmodel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.communities.dto.WorkLife
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.extensions.toErrorResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CommunitiesViewModel : BasePresenterImpl() {

    /**
     * Immutable snapshot; every update goes through copy, so fields not named in the copy keep
     * their previous values.
     */
    data class WorklifeState(
        val error: ErrorResponse? = null,
        val fetching: Boolean = false,
        val workLife: WorkLife? = null
    )

    private val _uiState = MutableStateFlow(WorklifeState())
    val uiState: StateFlow<WorklifeState> = _uiState.asStateFlow()

    // Publishes a failed load as an error state; the loaded data is kept
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        try {
            _uiState.update {
                it.copy(error = (exception as ErrorThrowable).toErrorResponse(), fetching = false)
            }
        } catch (exception: Throwable) {
            // Any failure that is not an ErrorThrowable ends here and is published as a generic
            // error, so fetching is cleared.
            _uiState.update {
                it.copy(error = ErrorThrowable().toErrorResponse(), fetching = false)
            }
            return@CoroutineExceptionHandler
        }
    }

    /**
     * Adapts enqueueCall's listener to a coroutine: each listener callback resumes the
     * continuation once, with the parsed WorkLife or with the shared ErrorThrowable.
     */
    private suspend fun initWorkLifeApiCall() = suspendCoroutine { cont: Continuation<WorkLife> ->
        val call = restApiService.worklife
        // One throwable per call; a non-null errorResponse copies its code, message and type in,
        // while a null errorResponse or a parse failure leaves its defaults.
        val throwable = ErrorThrowable()
        enqueueCall(call, "tag", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, responseObject: String?) {
                if (errorResponse != null) {
                    throwable.responseCode = errorResponse.responseCode
                    throwable.errorMessage = errorResponse.errorMessage
                    throwable.errorEnumType = errorResponse.errorEnumType
                }
                cont.resumeWithException(throwable)
            }

            override fun apiCallSuccess(responseJsonString: String?, responseObject: String?) {
                try {
                    val worklife = Gson().fromJson(responseJsonString, WorkLife::class.java)

                    cont.resume(worklife)
                } catch (e: Exception) {
                    // Malformed JSON from Gson lands here and fails the call with the same
                    // throwable.
                    cont.resumeWithException(throwable)
                    return
                }
            }
        })
    }


    fun initialize(onComplete: () -> Unit = {}): Job {
        return viewModelScope.launch(exceptionHandler) {
            // Clears any earlier error, but a WorkLife from a previous load stays visible until it
            // is replaced.
            _uiState.update { it.copy(error = null, fetching = true) }

            val worklife = initWorkLifeApiCall()

            // A body that parses but has null data counts as failure and is published with the
            // no-data message.
            if(worklife.data != null) {
                _uiState.update {
                    it.copy(error = null, fetching = false, workLife = worklife)
                }

                // Runs only after the success state is published and never on failure.
                onComplete()
            } else {
                val error = ErrorThrowable()
                error.apply {
                    errorMessage = GlobalAppData.getInstance().getString(R.string.common_global_no_data_found)
                }
                // Because this is an ErrorThrowable, exceptionHandler's cast succeeds and this
                // message reaches the UI.
                throw error
            }
        }
    }

}
