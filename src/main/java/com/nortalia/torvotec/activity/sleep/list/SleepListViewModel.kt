/*
 * Keeps the sleep-list screen's state in one StateFlow and fills it from the local sleep
 * repository for the selected day. Choosing a date stores it, then queries that day's entries on
 * the IO dispatcher and turns them into numbered display items plus a total in minutes. Importing
 * sets progress and hands the stored date and a listener to SleepImporter. Either callback clears
 * progress and reloads the same day. Deleting removes a row by id and reloads through the stored
 * date. A snap message stays in state until clearSnapMessage clears it.
 */
package com.nortalia.torvotec.activity.sleep.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.sleep.list.dto.Sleep
import com.nortalia.torvotec.sleepTracker.SleepImporter
import com.nortalia.torvotec.sleepTracker.calculateTotalSleepInMin
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.SleepEntity
import com.torvotec.core.utils.DateTimeManager
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SleepListViewModel : ViewModel() {

    /**
     * Only this class writes the state; the screen sees the read-only view below.
     */
    private val _uiState: MutableStateFlow<SleepListState> = MutableStateFlow(SleepListState())
    val uiState: StateFlow<SleepListState> = _uiState.asStateFlow()

    /**
     * The defaults give an empty list, no progress and a date set to the moment the state is
     * created.
     */
    data class SleepListState(
        val errorMessage: ErrorResponse? = null,
        val progress: Boolean = false,
        val date: Long = Date().time,
        val duration: Int = 0,
        val list: ArrayList<Sleep> = ArrayList(),
        var snapMessage: String? = null
    )

    private fun createSleepList(sleepDataList: List<SleepEntity>): ArrayList<Sleep> {
        val sleepPeriodList: ArrayList<Sleep> = ArrayList()
        // Labels follow the repository's result order and start at 1. For example, the third entry
        // gets the sleep string followed by " 3".
        sleepDataList.forEachIndexed { index, sleepData ->
            sleepPeriodList.add(
                Sleep(
                    sleepData.autoId,
                    "${GlobalAppData.getInstance().getString(R.string.android_sleep)} ${index + 1}",
                    sleepData.duration,
                    sleepData.startTime,
                    sleepData.endTime,
                    sleepData.activitySource,
                    sleepData.deepSleep,
                    sleepData.lightSleep,
                    sleepData.remSleep,
                    sleepData.wakeSleep
                )
            )
        }
        return sleepPeriodList
    }

    fun getSleepData(date: Long) {
        _uiState.update {
            it.copy(
                date = date
            )
        }
        checkSleepData(date)
    }

    fun importSleep() {
        _uiState.update {
            it.copy(
                progress = true
            )
        }
        // This is read after the update, so it is the date from the last getSleepData call, or the
        // creation time if none was made.
        val date = _uiState.value.date
        SleepImporter(date, object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                _uiState.update {
                    it.copy(
                        errorMessage = errorResponse,
                        progress = false
                    )
                }
                // The reload runs even on failure, so the list matches whatever the repository now
                // holds.
                checkSleepData(_uiState.value.date)
            }

            override fun apiCallSuccess(responseJsonString: String?, date: String?) {
                _uiState.update {
                    it.copy(
                        errorMessage = null,
                        progress = false,
                        snapMessage = responseJsonString
                    )
                }
                // The raw response string becomes the snap message shown by the screen.
                checkSleepData(_uiState.value.date)
            }
        })
    }

    /**
     * Called once the message is shown, so later states and a recreated screen don't show it again.
     */
    fun clearSnapMessage() {
        _uiState.update { it.copy(snapMessage = null) }
    }

    /**
     * This runs off the main thread. update() applies the change atomically, so calling it from IO
     * is fine for the flow.
     */
    private fun checkSleepData(date: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        // No query is made when the date cannot be formatted; the entries then stay null
        val entries = DateTimeManager.convertDateObject(date, DateTimeManager.dateFormat)?.let {
            GlobalRepo.getInstance().sleepRepository().querySleepByDate(it)
        }

        _uiState.update {
            it.copy(
                errorMessage = null,
                duration = calculateTotalSleepInMin(entries),
                list = createSleepList(entries ?: listOf())
            )
        }
    }

    /**
     * The reload starts only after the delete returns, because both run in this coroutine.
     * getSleepData then launches its own query.
     */
    fun deleteSleep(deleteId: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        GlobalRepo.getInstance().sleepRepository().deleteSleepById(deleteId)
        getSleepData(_uiState.value.date)
    }
}
