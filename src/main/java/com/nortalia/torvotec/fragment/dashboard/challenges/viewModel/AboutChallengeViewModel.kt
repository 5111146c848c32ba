/*
 * Loads the about details of a challenge by id and exposes them as a StateFlow of Loading, Data or
 * Error. initAboutChallenge sets Loading, then suspends on initApiCall, which wraps the
 * callback-based enqueueCall request in a coroutine. A parsed response becomes Data, while a
 * failed or unparsable one resumes with an ErrorThrowable that the exception handler turns into an
 * Error state.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.AboutChallenge
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.extensions.toErrorResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AboutChallengeViewModel : BasePresenterImpl() {


    sealed class AboutChallengeState {
        object Loading : AboutChallengeState()
        data class Data(val data: AboutChallenge) : AboutChallengeState()
        data class Error(val error: ErrorResponse) : AboutChallengeState()
    }

    /**
     * Starts as Loading, and each initAboutChallenge call resets it to Loading before the request.
     */
    private val _uiState = MutableStateFlow<AboutChallengeState>(AboutChallengeState.Loading)
    val uiState = _uiState.asStateFlow()

    private suspend fun initApiCall(id: Long): AboutChallenge = suspendCoroutine { continuation ->
        var active = true
        val errorThrowable = ErrorThrowable()
        enqueueCall(restApiService.getChallengeAbout(id), "tag", object : ApiContract.ApiListener {
            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                try {
                    if (active) continuation.resume(
                        Gson().fromJson(
                            responseJsonString,
                            AboutChallenge::class.java
                        )
                    )
                } catch (exception: Exception) {
                    // A Gson parse failure resumes with the ErrorThrowable whose fields were never
                    // filled, because apiCallFailed did not run.
                    if (active) continuation.resumeWithException(errorThrowable)
                }

            }

            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                // A null errorResponse leaves the ErrorThrowable with its default fields.
                if (errorResponse != null) {
                    errorThrowable.responseCode = errorResponse.responseCode
                    errorThrowable.errorMessage = errorResponse.errorMessage
                    errorThrowable.errorEnumType = errorResponse.errorEnumType
                }
                if (active) continuation.resumeWithException(errorThrowable)
            }
        })
    }

    /**
     * When initApiCall throws, the Data assignment is skipped and exceptionHandler sets the state
     * instead.
     */
    fun initAboutChallenge(id: Long) = viewModelScope.launch(exceptionHandler) {
        _uiState.value = AboutChallengeState.Loading
        val interactionAbout = initApiCall(id)
        _uiState.value = AboutChallengeState.Data(interactionAbout)

    }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        try {
            // A throwable that is not an ErrorThrowable fails this cast, the catch below swallows
            // it, and uiState stays Loading.
            val errorThrowable = throwable as ErrorThrowable
            val errorResponse = errorThrowable.toErrorResponse()
            _uiState.value = AboutChallengeState.Error(errorResponse)
        } catch (e: Throwable) {
        }
    }
}
