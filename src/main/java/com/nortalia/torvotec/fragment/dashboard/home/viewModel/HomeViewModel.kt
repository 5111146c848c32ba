/*
 * Keeps the home dashboard's state as one immutable HomeState in a StateFlow and rebuilds it for a
 * chosen date. executeFlows marks the state as fetching, starts a configuration refresh, merges
 * five per-day data flows into the state through executeFlowsStep, and only then loads the sleep
 * data for the same date. Syncing an activity or vital first marks the entry SYNCING in a copy of
 * the list, then ActivitySyncByDay reports the final status through a callback. Coroutines
 * launched with exceptionHandler clear the progress flags when they fail. A step scheduler, while
 * running, forwards each non-null value it emits to collectCalories.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.backgroundSync.CalorieSync
import com.nortalia.torvotec.backgroundSync.activitySync.ActivitySyncByDay
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeList
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.home.dto.SleepHomeDataModel
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.home.flows.CalorieData
import com.nortalia.torvotec.fragment.dashboard.home.flows.NutritionData
import com.nortalia.torvotec.fragment.dashboard.home.flows.StepSchedularImpl
import com.nortalia.torvotec.fragment.dashboard.home.flows.StepsData
import com.nortalia.torvotec.fragment.dashboard.home.flows.SyncStatus
import com.nortalia.torvotec.fragment.dashboard.home.flows.VitalData
import com.nortalia.torvotec.fragment.dashboard.home.flows.activitiesFlow
import com.nortalia.torvotec.fragment.dashboard.home.flows.caloriesFlow
import com.nortalia.torvotec.fragment.dashboard.home.flows.nutritionFlow
import com.nortalia.torvotec.fragment.dashboard.home.flows.stepsFlow
import com.nortalia.torvotec.fragment.dashboard.home.flows.vitalsFlow
import com.nortalia.torvotec.manager.UserConfigManger
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.sleepTracker.SleepImporter
import com.torvotec.core.database.util.Calorie
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.utils.DateTimeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel : BasePresenterImpl() {

    /**
     * Built only on first access, which happens in syncStepsCalorie.
     */
    private val calorie: Calorie by lazy {
        CalorieFactory()
    }

    /**
     * Also built lazily, on the first syncStepsCalorie call.
     */
    private val calorieSync: CalorieSync by lazy {
        CalorieSyncFactory()
    }

    /**
     * Internal rather than private, so same-module code, such as the helpers handed
     * this@HomeViewModel, can write the state; the screen reads the read-only uiState.
     */
    internal val _uiState = MutableStateFlow(HomeState())
    val uiState = _uiState.asStateFlow()

    /**
     * Resets only the two progress flags; the exception itself is not stored in error, and a sleep
     * state already set to Importing stays as it is.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        _uiState.update {
            it.copy(
                fetching = false,
                refreshingConfiguration = false,
            )
        }
    }

    /**
     * Each change replaces the whole snapshot through update and copy. StateFlow drops a new value
     * that equals the current one, so two states with equal fields count as no change.
     */
    data class HomeState(
        val lastUpdateDate: Date? = null,
        val selectedDate: Date? = null,
        val connectedDevice: Device? = null,
        val ongoingChallenges: ChallengeList? = null,
        val calorieData: CalorieData? = null,
        var nutritionData: NutritionData? = null,
        var vitalsData: List<VitalData> = arrayListOf(),
        val activitiesData: List<ActivityData> = arrayListOf(),
        val banners: List<Configuration.LinkItem>? = null,
        val error: ErrorResponse? = null,
        val fetching: Boolean = false,
        val configuration: Configuration? = null,
        val refreshingConfiguration: Boolean = false,
        val points: Int? = null,
        val sleep: SleepState? = null,
        var isActivityLisUpdate: Boolean = false,
        var snapMessage: String? = null,
        val label: String? = null,
    ) {
        /**
         * Which step source the home card shows.
         */
        sealed class Device {
            object DeviceError : Device()
            data class Steps(val stepsData: StepsData? = null) : Device()
            object NoDevice : Device()
        }

        /**
         * Importing is set by importSleep and stays until the import listener sets another state.
         */
        sealed class SleepState {
            data class SleepDuration(val duration: SleepHomeDataModel? = null) : SleepState()
            object NoSleep : SleepState()
            object Importing : SleepState()
        }
    }

    /**
     * NoDevice when nothing is connected, DeviceError when the device gave no steps, else Steps.
     */
    internal val connectedDeviceDetails = ConnectedDeviceDetails

    /**
     * Suspends until Retrofit calls back. The untyped body is written to JSON and parsed again as
     * ChallengeList. An empty body, as Retrofit gives for error responses, resumes with null. A
     * network failure resumes with a new ErrorThrowable, and the original throwable is not passed
     * on.
     */
    internal suspend fun ongoingApiCall(): ChallengeList? = suspendCoroutine {
        val errorThrowable = ErrorThrowable()
        restApiService.getChallengesOngoing(
            1,
        ).enqueue(object : Callback<Any?> {
            override fun onResponse(
                call: Call<Any?>,
                response: Response<Any?>,
            ) {
                it.resume(response.body()?.let { body -> gson.fromJson(gson.toJson(body), ChallengeList::class.java) })
            }

            override fun onFailure(
                call: Call<Any?>,
                throwable: Throwable,
            ) {
                it.resumeWithException(errorThrowable)
            }
        })
    }


    /**
     * The Int is stored as a Double calorie entry for the date, and then the calorie sync for that
     * same date is started.
     */
    internal fun syncStepsCalorie(stepCalorie: Int, date: Date) {
        calorie.insertStepCalorie(stepCalorie.toDouble(),date)
        calorieSync.syncDatedCalorie(date)
    }


    // Marks matching entries in place and hands back the same list
    internal fun updatedList(
        list: MutableList<ActivityData>,
        activityData: ActivityData,
        syncStatus: SyncStatus,
    ): MutableList<ActivityData> {
        // map is used only for its side effect, and its result is discarded. Every entry whose id
        // and endText both match is changed, so two entries with id 7 and the same endText would
        // both change, while one with id 7 and a different endText would not.
        list.map {

            if (
                it.id == activityData.id &&
                it.endText == activityData.endText

            ) {
                it.syncStatus = syncStatus
            }
        }
        return list
    }

    /**
     * Same in-place marking as updatedList, matched on id and displayTime instead.
     */
    internal fun updatedVitalList(
        list: MutableList<VitalData>,
        activityData: VitalData,
        syncStatus: SyncStatus,
    ): MutableList<VitalData> {
        list.map {
            if (
                it.id == activityData.id &&
                it.displayTime == activityData.displayTime

            ) {
                it.syncStatus = syncStatus
            }
        }
        return list
    }


    /**
     * Importing is set before the coroutine starts, so the screen can show progress straight away.
     */
    fun importSleep() {
        _uiState.update {
            it.copy(sleep = HomeState.SleepState.Importing)
        }
        viewModelScope.launch(exceptionHandler) {
            // A null selectedDate is passed as 0L. The importer saves what it imported; the
            // listener then loads the sleep of that date, or shows the failure.
            SleepImporter(uiState.value.selectedDate?.time ?: 0L, ImportSleepApiListener(this@HomeViewModel))
        }
    }

    /**
     * Reloads the selected date, or today when none is selected, and asks for a HARD_RESET of the
     * user configuration.
     */
    fun refreshManually(onRefreshed: () -> Unit = {}) {
        executeFlows(
            uiState.value.selectedDate ?: Date(),
            onRefreshed,
            UserConfigManger.UserConfigResetType.HARD_RESET,
        )
    }

    /**
     * Entries that are already SYNCED or SYNCING are skipped, so a repeated tap does not start a
     * second sync. The SYNCING mark goes through a launched coroutine, while processSync is called
     * directly.
     */
    fun syncActivity(
        activityData: ActivityData,
    ) {
        if (activityData.syncStatus != SyncStatus.SYNCED && activityData.syncStatus != SyncStatus.SYNCING) {
            viewModelScope.launch {
                updatedList(
                    uiState.value.activitiesData.toMutableList(),
                    activityData,
                    SyncStatus.SYNCING,
                ).apply {
                    // toMutableList copies only the list, and the entries were changed in place,
                    // so the new list can equal the old one. Flipping isActivityLisUpdate makes
                    // the new state differ, so StateFlow still emits it.
                    _uiState.update {
                        it.copy(
                            activitiesData = this,
                            isActivityLisUpdate = !it.isActivityLisUpdate,
                        )
                    }
                }
            }
            // Each status report is applied by updateActivityList inside viewModelScope, so the
            // work ends when the view model is cleared.
            ActivitySyncByDay(object : ActivitySyncByDay.SyncUpdater {
                override fun onUpdate(hasSynced: SyncStatus, message: String?) {
                    viewModelScope.launch {
                        updateActivityList(
                            this@HomeViewModel,
                            activityData,
                            hasSynced,
                            message,
                        )
                    }
                }
            }).processSync(activityData)
        }
    }

    /**
     * Same flow as syncActivity, but for vitals. It uses the same ActivitySyncByDay type, with
     * updateVitalList applying the result.
     */
    fun syncVitals(
        activityData: VitalData,
    ) {
        if (activityData.syncStatus != SyncStatus.SYNCED && activityData.syncStatus != SyncStatus.SYNCING) {
            viewModelScope.launch {
                updatedVitalList(
                    uiState.value.vitalsData.toMutableList(),
                    activityData,
                    SyncStatus.SYNCING,
                ).apply {
                    _uiState.update {
                        it.copy(
                            vitalsData = this,
                            isActivityLisUpdate = !it.isActivityLisUpdate
                        )
                    }
                }
            }
            ActivitySyncByDay(object : ActivitySyncByDay.SyncUpdater {
                override fun onUpdate(hasSynced: SyncStatus, message: String?) {
                    viewModelScope.launch {
                        updateVitalList(
                            this@HomeViewModel,
                            activityData,
                            hasSynced,
                            message,
                        )
                    }
                }
            }).processSync(activityData)
        }
    }

    /**
     * Returns the Job, so a caller can wait for or cancel the sleep load.
     */
    internal fun executeSleepData(curDate: String?) = viewModelScope.launch {
        collectSleepData(curDate)
    }

    /**
     * userConfig is captured when the scheduler starts, so a later configuration change only
     * reaches collectCalories after a restart. Each emission runs in its own coroutine.
     */
    internal fun startScheduler(userConfig: Configuration.UserConfig?) =
        StepSchedularImpl.startStepScheduler {
            viewModelScope.launch(exceptionHandler) {
                if (it != null) collectCalories(it, this@HomeViewModel, userConfig)
            }
        }

    internal fun stopScheduler() =
        StepSchedularImpl.stopStepScheduler()

    /**
     * Returns the Job of the whole load. refreshConfiguration starts its own coroutine and is not
     * awaited, so the configuration may still be loading while the data flows run. initTime is
     * passed on to executeFlowsStep together with the reset type and the callback.
     */
    fun executeFlows(
        date: Date = Date(),
        onComplete: () -> Unit = {},
        resetType: UserConfigManger.UserConfigResetType,
    ) = viewModelScope.launch(exceptionHandler) {
        val initTime = System.currentTimeMillis()
        _uiState.update {
            it.copy(
                lastUpdateDate = it.lastUpdateDate,
                selectedDate = date,
                error = null,
                fetching = true,
            )
        }
        refreshConfiguration(resetType)
        // Read back from the state that was just set, so it is the date argument formatted with
        // DateTimeManager.dateFormat.
        val curDate = DateTimeManager.convertDateObject(
            uiState.value.selectedDate?.time ?: 0L,
            DateTimeManager.dateFormat,
        )

        // Merges the day's calorie, nutrition, vitals, activity and step data into the UI state
        val homeFlow = combine(
            caloriesFlow(date),
            nutritionFlow(date),
            vitalsFlow(date),
            activitiesFlow(date),
            stepsFlow(date),
        ) { calorieData, nutritionData, vitalsData, activitiesData, stepsData ->
            executeFlowsStep(
                calorieData, nutritionData, vitalsData, activitiesData, stepsData,
                curDate, initTime, resetType, date, onComplete,
            )
        }

        // combine emits only after all five flows have given a first value, and collect returns
        // only when all of them complete. If any flow never completes, the sleep load below never
        // starts.
        homeFlow.collect()

        executeSleepData(curDate)
    }


    /**
     * With no date selected, the current time is used, so this returns true before the first load.
     */
    fun isToday() = DateUtils.isToday((uiState.value.selectedDate ?: Date()).time)

    /**
     * The flag is set in its own update first, so the screen sees it while provideConfiguration
     * runs. The second update stores the result and clears the flag.
     */
    fun refreshConfiguration(resetType: UserConfigManger.UserConfigResetType) =
        viewModelScope.launch(exceptionHandler) {
            _uiState.update { it.copy(refreshingConfiguration = true) }

            _uiState.update {
                it.copy(
                    configuration = UserConfigManger.provideConfiguration(
                        resetType,
                    ),
                    refreshingConfiguration = false,
                )
            }
        }

}
