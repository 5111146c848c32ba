/*
 * Holds three challenge lists (ongoing, upcoming and past), loads each from a REST call and
 * publishes them through one StateFlow. Each load runs in viewModelScope: ongoing and upcoming
 * always fetch page 1 and replace their slot, while past goes through a DefaultPagination whose
 * callbacks append pages and record the page number. The private make*ApiCall helpers turn the
 * callback-based enqueueCall into suspend functions that either return the parsed ChallengeList or
 * throw an ErrorThrowable. The launchers turn that throwable into an Error slot and then invoke
 * onComplete.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeItem
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeList
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.compose.components.paginator.DefaultPagination
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.extensions.toErrorResponse
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChallengeListingViewModel : BasePresenterImpl() {

    /**
     * One slot per tab; loading, error, paginationEndReached and paginationPage are written only
     * by the past-pagination callbacks, never by the ongoing or upcoming loads.
     */
    data class ChallengeState(
        val ongoing: Challenge = Challenge.Loading,
        var past: Challenge = Challenge.Loading,
        val upcoming: Challenge = Challenge.Loading,
        var loading: Boolean? = false,
        var error: ErrorResponse? = null,
        var paginationEndReached: Boolean = false,
        var paginationPage: Int = 1
    ) {
        /**
         * Per-tab status: Loading while a fetch is pending, Error holding the response built from
         * a caught ErrorThrowable, Data holding the items and the moment they were stored.
         */
        sealed class Challenge {
            object Loading : Challenge()
            data class Error(val error: ErrorResponse?) :
                Challenge()

            data class Data(
                var lastUpdateDate: Date? = null,
                var list: List<ChallengeItem> = arrayListOf()
            ) :
                Challenge()
        }
    }

    /**
     * Mutable only inside this class; every write goes through update or copy so collectors of
     * state see a new snapshot.
     */
    private val _state = MutableStateFlow(ChallengeState())

    val state = _state.asStateFlow()

    /**
     * Launches three independent coroutines that do not wait for each other, so the three slots
     * can fill in any order.
     */
    fun initAllChallenges() {
        initOngoingChallenges()
        initUpcomingChallenges()
        initPastChallenges()
    }

    /**
     * Tab 0 is ongoing, 1 is upcoming and 2 is past; any other index does nothing and onRefreshed
     * is never called.
     */
    fun refresh(tabIndex: Int, onRefreshed: () -> Unit = {}) {
        when (tabIndex) {
            0 -> initOngoingChallenges(onRefreshed, true)
            1 -> initUpcomingChallenges(onRefreshed, true)
            2 -> initPastChallenges(onRefreshed, true)
        }
    }

    /**
     * Paging for the past tab: onSuccess stores the page it receives as paginationPage, and
     * getNextKey ignores its input and returns paginationPage + 1, so after page 3 succeeds the
     * next key is 4.
     */
    private val pastPagination = DefaultPagination<Int, ChallengeItem>(
        initialKey = 1,
        onLoadUpdated = { isLoading, _ -> _state.value.loading = isLoading },
        onRequest = { nextPage, page ->
            if (page == 1) {
                // Only the first page clears the slot to Loading, which also makes onSuccess start
                // a fresh list instead of appending to the old one.
                _state.update { rememberState ->
                    rememberState.copy(past = ChallengeState.Challenge.Loading)
                }
            }
            Result.success(makePastApiCall(page).data)
        },
        getNextKey = { _state.value.paginationPage + 1 },
        onSuccess = { items, page ->
            _state.update { rememberState ->
                val newList = try {
                    // The cast throws when past is still Loading or Error, and the catch then
                    // keeps only the new items; with 10 items already in Data and 5 arriving, the
                    // list becomes 15.
                    val oldChallengeList = _state.value.past as ChallengeState.Challenge.Data
                    oldChallengeList.list + items

                } catch (e: Exception) {
                    items
                }
                val newChallenge =
                    ChallengeState.Challenge.Data(lastUpdateDate = Date(), list = newList)
                // An empty page marks the end of pagination, and the stored page becomes the base
                // for the next getNextKey.
                rememberState.copy(past = newChallenge, loading = false, error = null, paginationEndReached = items.isEmpty(), paginationPage = page)
            }
        },
        onError = {
        }
    )


    fun initOngoingChallenges(onComplete: () -> Unit = {}, doReset: Boolean = false) =
        viewModelScope.launch {
            // The slot is set to Loading first so the UI shows progress even when refreshing a tab
            // that already had data.
            _state.update { it.copy(ongoing = ChallengeState.Challenge.Loading) }
            try {
                // The suspend call runs inside the update lambda, which compiles because update is
                // inline; the Data slot is written only after the response arrives.
                _state.update { rememberState ->
                    val newState =
                        ChallengeState.Challenge.Data(
                            lastUpdateDate = Date(),
                            list = makeOngoingApiCall(1).data
                        )
                    rememberState.copy(ongoing = newState)
                }
            } catch (throwable: ErrorThrowable) {
                // Any exception raised while building the Error slot is swallowed here, so
                // onComplete below is still reached.
                runCatching {
                    _state.update {
                        it.copy(
                            ongoing = ChallengeState.Challenge.Error(
                                throwable.toErrorResponse()
                            )
                        )
                    }
                }
            }
            // Runs after success or after a caught ErrorThrowable, letting the caller end its
            // refresh indicator.
            onComplete()
        }


    /**
     * Suspends until the enqueued call reports back through the listener, then resumes exactly
     * once with the parsed list or with the ErrorThrowable.
     */
    private suspend fun makeOngoingApiCall(page: Int) =
        suspendCoroutine<ChallengeList> { cont ->
            val call = restApiService.getChallengesOngoing(page)
            // Created before the call so both the parse-failure path and the API-failure path
            // resume with the same throwable object.
            val throwable = ErrorThrowable()
            enqueueCall(call, "tagList", object : ApiContract.ApiListener {
                override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                    try {
                        cont.resume(
                            Gson().fromJson(
                                responseJsonString,
                                ChallengeList::class.java
                            )
                        )
                    } catch (e: Exception) {
                        // A body Gson cannot parse resumes with the throwable without any response
                        // fields filled in.
                        cont.resumeWith(Result.failure(throwable))
                    }
                }

                override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {
                    // When errorResponse is null the throwable keeps its defaults, and the caller
                    // still sees an ErrorThrowable.
                    errorResponse?.let {
                        throwable.responseCode = it.responseCode
                        throwable.errorMessage = it.errorMessage
                        throwable.errorEnumType = it.errorEnumType
                    }
                    cont.resumeWith(Result.failure(throwable))
                }
            })
        }

    fun initPastChallenges(onComplete: () -> Unit = {}, doReset: Boolean = false) =
        viewModelScope.launch {
            // Only the past tab uses doReset; resetting the pagination before loading lets a
            // refresh request the initial key again instead of continuing from paginationPage.
            if (doReset) pastPagination.reset()
            try {
                // Results reach the state through the pagination callbacks; this coroutine only
                // catches an ErrorThrowable that escapes from the call.
                pastPagination.loadNextItems()
            } catch (throwable: ErrorThrowable) {
                runCatching {
                    _state.update {
                        it.copy(
                            past = ChallengeState.Challenge.Error(
                                throwable.toErrorResponse()
                            )
                        )
                    }
                }
            }
            onComplete()
        }

    /**
     * Same bridge as makeOngoingApiCall, but uses the past endpoint with the requested page and
     * the tagPast tag.
     */
    private suspend fun makePastApiCall(page: Int) = suspendCoroutine<ChallengeList> { cont ->
        val call = restApiService.getChallengesPast(page)
        val throwable = ErrorThrowable()
        enqueueCall(call, "tagPast", object : ApiContract.ApiListener {
            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                try {
                    cont.resume(Gson().fromJson(responseJsonString, ChallengeList::class.java))
                } catch (e: Exception) {
                    cont.resumeWith(Result.failure(throwable))
                }
            }

            override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {
                errorResponse?.let {
                    throwable.responseCode = it.responseCode
                    throwable.errorMessage = it.errorMessage
                    throwable.errorEnumType = it.errorEnumType
                }
                cont.resumeWith(Result.failure(throwable))
            }
        })
    }

    /**
     * Mirrors initOngoingChallenges for the upcoming slot, always fetching page 1; doReset is
     * accepted but not read.
     */
    fun initUpcomingChallenges(onComplete: () -> Unit = {}, doReset: Boolean = false) =
        viewModelScope.launch {
            _state.update { it.copy(upcoming = ChallengeState.Challenge.Loading) }
            try {
                _state.update { rememberState ->
                    val newState =
                        ChallengeState.Challenge.Data(
                            lastUpdateDate = Date(),
                            list = makeUpcomingApiCall(1).data
                        )
                    rememberState.copy(upcoming = newState)
                }
            } catch (throwable: ErrorThrowable) {
                runCatching {
                    _state.update {
                        it.copy(
                            upcoming = ChallengeState.Challenge.Error(
                                throwable.toErrorResponse()
                            )
                        )
                    }
                }
            }
            onComplete()
        }

    /**
     * Same bridge as makeOngoingApiCall for the upcoming endpoint, and it also uses the tagList
     * tag.
     */
    private suspend fun makeUpcomingApiCall(page: Int) =
        suspendCoroutine<ChallengeList> { cont ->
            val call = restApiService.getChallengesUpcoming(page)
            val throwable = ErrorThrowable()
            enqueueCall(call, "tagList", object : ApiContract.ApiListener {
                override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                    try {
                        cont.resume(
                            Gson().fromJson(
                                responseJsonString,
                                ChallengeList::class.java
                            )
                        )
                    } catch (e: Exception) {
                        cont.resumeWith(Result.failure(throwable))
                    }
                }

                override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {
                    errorResponse?.let {
                        throwable.responseCode = it.responseCode
                        throwable.errorMessage = it.errorMessage
                        throwable.errorEnumType = it.errorEnumType
                    }
                    cont.resumeWith(Result.failure(throwable))
                }
            })
        }

}
