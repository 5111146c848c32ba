/*
 * Loads one challenge's details and publishes them through a read-only state flow for the screen
 * to observe. initChallengeById runs the group-details call, then the challenge-details call, then
 * builds the final state, and the user-configuration call runs only if cached banners are missing.
 * Each request is bridged from the enqueueCall callback style into a suspend function with
 * suspendCoroutine. Errors from the challenge-details or configuration calls reach the
 * CoroutineExceptionHandler and become an Error state, while a failed group-details call only
 * yields null. Each raw layout item is converted into a typed Layout entry, and leaderboard items
 * also copy their leaderboard config into the state.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.Certificate
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeLayoutItem
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeMainModel
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutHeader
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutLeaderBoard
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutMilestone
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutProgress
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutTasks
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutTeam
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutType
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.UiConfig
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.WeekInfo
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.model.group.GroupDetailsModel
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.AppData
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.extensions.toErrorResponse
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ChallengeInfoViewModel : BasePresenterImpl() {

    /**
     * Typed wrapper per layout kind, so consumers can branch exhaustively with when instead of
     * inspecting the raw layoutType string.
     */
    sealed class Layout {
        data class MilestoneLayout(val layout: LayoutMilestone) : Layout()
        data class HeaderLayout(val layout: LayoutHeader) : Layout()
        data class LeaderBoardLayout(val layout: LayoutLeaderBoard) : Layout()
        data class ProgressLayout(val layout: LayoutProgress) : Layout()
        data class TasksLayout(val layout: LayoutTasks) : Layout()
        data class TeamLayout(val layout: LayoutTeam) : Layout()
    }

    /**
     * Everything the screen renders for one challenge; leaderboardConfig is a var because
     * processLayout writes it in place rather than through copy.
     */
    data class ChallengeState(
        val lastUpdateDate: Date? = null,
        val banners: List<Configuration.LinkItem>? = null,
        val weekInfo: WeekInfo? = null,
        val detail: ChallengeDetail? = null,
        var leaderboardConfig: LeaderboardConfig? = null
    ) {
        /**
         * Loading, Error and Data are mutually exclusive phases of the detail section; banners and
         * weekInfo live outside it.
         */
        sealed class ChallengeDetail {
            object Loading : ChallengeDetail()
            data class Error(val error: ErrorResponse? = null) : ChallengeDetail()
            data class Data(
                val challengeId: Long? = -1,
                val challengeType: String?,
                val layout: List<Layout> = emptyList(),
                val config: UiConfig? = null,
                val certificate: Certificate? = null,
                val groupDetails: GroupDetailsModel? = null,
            ) : ChallengeDetail()
        }
    }

    /**
     * Starts empty with detail null, so observers see no phase until initChallengeById sets
     * Loading or Data.
     */
    private val _state = MutableStateFlow(ChallengeState())
    val state = _state.asStateFlow()

    /**
     * Resumes with the parsed Configuration on success, or throws ErrorThrowable on a failed call
     * or a parse exception, so a caller inside initChallengeById ends up in the error handler.
     */
    private suspend fun configApiCall(): Configuration = suspendCoroutine {
        val call = restApiService.userConfig
        val errorThrowable = ErrorThrowable()
        val isContinuable = true

        enqueueCall(call, "userConfig", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                if(isContinuable) {
                    errorResponse?.let {
                        errorThrowable.responseCode = it.responseCode
                        errorThrowable.errorMessage = it.errorMessage
                        errorThrowable.errorEnumType = it.errorEnumType
                    }
                    // When errorResponse is null, the thrown ErrorThrowable carries none of the
                    // server's code, message or enum type.
                    it.resumeWithException(errorThrowable)
                }
            }

            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                try {
                    if(isContinuable) {
                        val model = Gson().fromJson(responseJsonString, Configuration::class.java)
                        it.resume(model)
                    }
                } catch (e: Exception) {
                    if(isContinuable) {
                        // Parse failures reuse the same ErrorThrowable with its fields never
                        // filled, so they surface as an error with no server details.
                        it.resumeWithException(errorThrowable)
                    }
                }
            }
        })
    }

    /**
     * A null list yields an empty list, and items whose type processLayout does not recognise are
     * dropped, so the result can be shorter than the input.
     */
    fun createChallengeLayout(challengeLayout: List<ChallengeLayoutItem>?): MutableList<Layout> {
        val layoutList = mutableListOf<Layout>()

        // map is used only for its side effect of appending; its returned list is discarded.
        challengeLayout?.map { layoutItem ->
            processLayout(layoutItem)?.run {
                layoutList.add(this)
            }
        }
        return layoutList
    }

    private suspend fun makeChallengeDetailsApiCall(
        id: Long,
        week: Int
    ): ChallengeMainModel = suspendCoroutine {
        // Both -1 (the default from initChallengeById) and 0 select the overload without a week;
        // for example, week = 3 requests getChallengeInfo(id, 3).
        val call = if (week == -1 || week == 0) {
            restApiService.getChallengeInfo(id)
        } else {
            restApiService.getChallengeInfo(id, week)
        }

        val errorThrowable = ErrorThrowable()
        val isContinuable = true

        // Same callback-to-suspend bridge as configApiCall, but the response is parsed as
        // ChallengeMainModel.
        enqueueCall(call, "tagDetails", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                if(isContinuable) {
                    errorResponse?.let {
                        errorThrowable.responseCode = it.responseCode
                        errorThrowable.errorMessage = it.errorMessage
                        errorThrowable.errorEnumType = it.errorEnumType
                    }
                    it.resumeWithException(errorThrowable)
                }
            }

            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                try {
                    if(isContinuable) {
                        val model =
                            Gson().fromJson(responseJsonString, ChallengeMainModel::class.java)
                        it.resume(model)
                    }
                } catch (e: Exception) {
                    if(isContinuable) {
                        it.resumeWithException(errorThrowable)
                    }
                }
            }
        })
    }

    /**
     * Never throws: both a failed call and a parse exception resume with null, so missing group
     * data does not block the challenge from loading.
     */
    private suspend fun makeGroupDetailsApiCall(
        id: Long
    ): GroupDetailsModel? = suspendCoroutine {
        val call = restApiService.getGroupDetailInfo(id.toInt())
        enqueueCall(call, "tagGroupDetails", object : ApiContract.ApiListener {
            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                try {
                    val json: String? = responseJsonString
                    val model = Gson().fromJson(json, GroupDetailsModel::class.java)
                    it.resume(model)
                } catch (e: Exception) {
                    it.resume(null)
                }
            }

            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                it.resume(null)
            }
        })
    }

    /**
     * Converts the untyped info payload by serialising it back to JSON and parsing it as the class
     * that matches layoutType; a type not listed here returns null.
     */
    private fun processLayout(layout: ChallengeLayoutItem): Layout? {
        return when (layout.layoutType) {
            LayoutType.JOURNEY.value -> {
                Layout.MilestoneLayout(
                    gson.fromJson(
                        gson.toJson(layout.info),
                        LayoutMilestone::class.java
                    )
                )
            }
            LayoutType.HEADER.value -> {
                Layout.HeaderLayout(
                    gson.fromJson(gson.toJson(layout.info), LayoutHeader::class.java)
                )
            }
            LayoutType.PROGRESS.value -> {
                Layout.ProgressLayout(
                    gson.fromJson(gson.toJson(layout.info), LayoutProgress::class.java)
                )
            }
            LayoutType.TASKS.value -> {
                Layout.TasksLayout(
                    gson.fromJson(gson.toJson(layout.info), LayoutTasks::class.java)
                )
            }
            LayoutType.LEADERBOARD.value -> {
                Layout.LeaderBoardLayout(
                    gson.fromJson(gson.toJson(layout.info), LayoutLeaderBoard::class.java)
                ).apply {
                    // Mutates the current state object directly. This happens inside the
                    // _state.update lambda in initChallengeById, before it.copy runs, so copy's
                    // default carries the value into the new state.
                    _state.value.leaderboardConfig = this.layout.leaderboardConfig
                }
            }
            LayoutType.TEAM_INFO.value -> {
                Layout.TeamLayout(
                    gson.fromJson(gson.toJson(layout.info), LayoutTeam::class.java)
                )
            }

            else -> null
        }
    }

    /**
     * When isRefreshing is true, the Loading step is skipped, so the existing content stays
     * visible until the new Data arrives.
     */
    fun initChallengeById(
        id: Long,
        week: Int = -1,
        onComplete: () -> Unit = {},
        isRefreshing: Boolean = false
    ) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        // Any failure while loading is shown as an error state
        _state.update {
            // A throwable that is not an ErrorThrowable maps to Error(null), because the safe cast
            // yields null.
            it.copy(
                detail = ChallengeState.ChallengeDetail.Error((throwable as? ErrorThrowable)?.toErrorResponse())
            )
        }
    }) {

        // Loading replaces any previous Data or Error, so a first load shows only the loading
        // state.
        if(!isRefreshing) {
            _state.update {
                it.copy(
                    detail = ChallengeState.ChallengeDetail.Loading
                )
            }
        }

        // The two requests run one after another, not concurrently, and the challenge request
        // starts only after the group request has resumed.
        val groupDetails = makeGroupDetailsApiCall(id)

        // A failure here throws, so execution jumps to the exception handler and nothing below
        // this line runs.
        val details = makeChallengeDetailsApiCall(id, week)

        // The lambda can suspend on configApiCall because update is inline; a configuration
        // failure also lands in the exception handler.
        _state.update {
            // Use cached banners if present, otherwise fetch the user configuration
            val banners = AppData.getInstance().config?.banners
                ?: configApiCall().banners

            // lastUpdateDate records when this successful load finished, not when the request was
            // sent.
            it.copy(
                lastUpdateDate = Date(),
                weekInfo = details.challenge?.weekInfo,
                banners = banners,
                detail = ChallengeState.ChallengeDetail.Data(
                    challengeId = id,
                    challengeType = details.challenge?.challengeType,
                    layout = createChallengeLayout(details.challenge?.challengeLayout),
                    config = details.challenge?.uiConfig,
                    certificate = details.challenge?.certificate,
                    groupDetails = groupDetails,
                )
            )
        }
        // Runs only when the whole load succeeds; if any step throws, the handler sets the Error
        // state and onComplete is never called.
        onComplete()
    }
}
