/*
 * Pages through the partner links of a marketplace topic category and publishes loading flags,
 * errors and the collected list as a StateFlow. getList launches a coroutine under a custom
 * exception handler, optionally resets the paginator, then asks it for the next page. The
 * paginator's callbacks fetch through makeTopicsApiCall, which turns a callback-based request into
 * a suspend call, and write each outcome into the shared state. Failures turned into
 * ErrorThrowable reach the handler, which clears the loading flags and stores an error response.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.programs.dto.AllPartnerLinks
import com.nortalia.torvotec.fragment.dashboard.programs.dto.TopicDetails
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.compose.components.paginator.DefaultPagination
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

class MarketPlaceTopicViewModel : BasePresenterImpl() {

    private val _uiState = MutableStateFlow(MarketPlaceTopicState())
    val uiState = _uiState.asStateFlow()

    /**
     * Only ErrorThrowable changes the state; any other exception leaves the state as it was.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            try {
                when (exception) {

                    is ErrorThrowable -> _uiState.update {
                        // Copies code, message and enum type from the throwable, so the UI reads a
                        // single error shape whatever the source of the failure.
                        val errorResponse = ErrorResponse().apply {
                            responseCode = exception.responseCode
                            errorMessage = exception.errorMessage
                            errorEnumType = exception.errorEnumType
                        }
                        it.copy(loading = false, initialLoading = false, error = errorResponse)
                    }

                    else -> {}
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * paginationPage holds the last page loaded successfully, and partnerList grows by
     * concatenation, one page at a time.
     */
    data class MarketPlaceTopicState(
        val initialLoading: Boolean = false,
        val loading: Boolean? = false,
        val error: ErrorResponse? = null,
        var paginationEndReached: Boolean = false,
        var paginationPage: Int = 0,
        var partnerList: List<Configuration.LinkItem> = mutableListOf(),
        val data: TopicDetails? = null
    )

    /**
     * initialKey is read once, when the view model is built, so it takes the default page 0.
     */
    private val pagination = DefaultPagination<Int, Configuration.LinkItem>(
        initialKey = _uiState.value.paginationPage,
        onLoadUpdated = { isLoading, key ->
            _uiState.update {
                it.copy(loading = isLoading)
            }
        },
        onRequest = { parameters, nextPage ->
            if (nextPage == 0) {
                // Page 0 means a fresh load, so the old list is cleared and initialLoading is set
                // before the request runs.
                _uiState.update {
                    it.copy(initialLoading = true, paginationPage = 0, partnerList = mutableListOf())
                }
            }
            Result.success(makeTopicsApiCall((parameters as Array<*>)[0] as Int, nextPage).partnerLinks)
        },
        getNextKey = { nextPageResponse ->
            _uiState.value.paginationPage + 1
        },
        onError = {
            val errorObj = ErrorThrowable()
            errorObj.errorMessage = it.message ?: ""
            throw errorObj
        },
        onSuccess = { response, page ->
            _uiState.update {
                // The next key is the stored page plus one, whatever the response holds. For
                // example, if pages 0 and 1 return 10 and 4 items and page 2 returns none,
                // paginationEndReached becomes true and the list keeps its 14 items.
                it.copy(
                    initialLoading = false,
                    error = null,
                    paginationEndReached = response.isEmpty(),
                    paginationPage = page,
                    partnerList = it.partnerList + response
                )
            }
        }
    )

    // Wraps the callback-based topics request in a suspend call.
    private suspend fun makeTopicsApiCall(
        categoryId: Int,
        page: Int
    ): AllPartnerLinks {
        // The coroutine resumes once, from whichever listener method the request reaches. Note
        // that page is passed before categoryId here.
        return suspendCoroutine { continuation ->
            enqueueCall(restApiService.getMarketPlaceTopics(page, categoryId), "topics", object : ApiContract.ApiListener {
                // When error is null, the thrown ErrorThrowable carries only its default fields.
                override fun apiCallFailed(error: ErrorResponse?, errorType: String?) {
                    val errorObj = ErrorThrowable()
                    if (error != null) {
                        errorObj.responseCode = error.responseCode
                        errorObj.errorMessage = error.errorMessage
                        errorObj.errorEnumType = error.errorEnumType
                    }
                    continuation.resumeWithException(errorObj)
                }

                override fun apiCallSuccess(responseJsonString: String?, callTag: String?) {
                    try {
                        // A Gson parse failure is also reported as an ErrorThrowable, but one with
                        // no code or message set.
                        val topicDetails = Gson().fromJson(responseJsonString, AllPartnerLinks::class.java)
                        continuation.resume(topicDetails)
                    } catch (e: Exception) {
                        val errorObj = ErrorThrowable()
                        continuation.resumeWithException(errorObj)
                    }
                }
            })
        }
    }

    fun getList(
        doReset: Boolean = false,
        categoryId: Int,
        onComplete: () -> Unit = {}
    ): Job {
        // onComplete runs only if loading finishes without throwing; otherwise the exception goes
        // to exceptionHandler and onComplete is skipped.
        return viewModelScope.launch(exceptionHandler) {
            if (doReset) {
                pagination.reset()
            }
            // The category id travels as a one-element array, which onRequest reads back at index
            // 0 as an Int.
            pagination.loadNextItems(arrayOf(categoryId))
            onComplete()
        }
    }

}
