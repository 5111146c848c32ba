/*
 * Drives a screen for adding or editing one sleep entry, keeping the form and status in a single
 * state flow. initTime fills the form either from a stored entry, found by id, or with a default
 * overnight range for a day; the on...Update methods then replace single fields. validateAndPost
 * checks the range against other sleeps on the same day and posts that day's total sleep minutes.
 * The view model is its own API listener, so a successful post triggers the local insert or
 * update, which ends in Finish. curMinute, updateQueryId and updateQueryDate carry the entry's
 * figures from validation and loading through to that save.
 */
package com.nortalia.torvotec.activity.sleep.add

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel
import com.nortalia.torvotec.activity.sleep.add.SleepAddViewModel.SleepStateData.SleepState
import com.nortalia.torvotec.activity.sleep.add.dto.SleepAddDataModel
import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.sleepTracker.PostSleepApiCall
import com.nortalia.torvotec.sleepTracker.SleepImporter
import com.nortalia.torvotec.sleepTracker.calculateTotalSleepInMin
import com.nortalia.torvotec.sleepTracker.checkSleepDate
import com.nortalia.torvotec.util.WorkoutUtil
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.SleepEntity
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.checkSleepTimeRange

/**
 * Implements ApiContract.ApiListener because postSleep passes this instance to PostSleepApiCall,
 * which reports back through the two callbacks below.
 */
class SleepAddViewModel : BasePresenterImpl(), ApiContract.ApiListener {
    /**
     * The only writable state; callers see it read-only through getUiState.
     */
    private val _uiState = MutableStateFlow(SleepStateData())
    private val uiState = _uiState.asStateFlow()

    /**
     * Holds the whole screen state in one immutable value; every change is made with copy inside
     * update, so each field not named keeps its current value.
     */
    data class SleepStateData(
        val dataModel: SleepAddDataModel? = null,
        val toolBarTitle: String? = null,
        val buttonText: String? = null,
        val sleepState: SleepState? = null,
        val updating: Boolean = false,
        val snapMessage: String? = null
    ) {
        // Loading is set before a post or import, and Finish or Error when it ends.
        sealed class SleepState {
            object Loading : SleepState()
            object Finish : SleepState()
            data class Error(val error: ErrorResponse? = null) : SleepState()
        }
    }

    /**
     * The server accepted the day's total, so the entry is now written locally; the local write
     * happens only after this success.
     */
    override fun apiCallSuccess(
        responseJsonString: String?,
        tag: String?
    ) {
        saveToLocalDB()
    }

    override fun apiCallFailed(
        errorResponse: ErrorResponse?,
        tag: String?
    ) {
        // A failure with a null errorResponse changes nothing, so the state stays Loading.
        errorResponse?.let {
            _uiState.update { it.copy(sleepState = SleepState.Error(errorResponse)) }
        }
    }

    /**
     * Whole minutes of the entry being saved, set in validateAndPost before postSleep reads it,
     * and stored by saveToLocalDB.
     */
    private var curMinute: Int = 0
    /**
     * Date of the edited entry from getSleepData, replaced in postSleep by the date derived from
     * the end time; saveToLocalDB uses whichever was set last.
     */
    private var updateQueryDate: String? = null
    /**
     * Set only by getSleepData; when it is null or not positive, saveToLocalDB inserts instead of
     * updating.
     */
    private var updateQueryId: Long? = null

    /**
     * Removes the entry being edited so it is not compared or counted against its own stored copy;
     * a null id keeps every item, and a null list gives null.
     */
    internal fun filteredList(
        sleepData: List<SleepEntity>?,
        updateQueryId: Long?
    ) = sleepData?.filter { updateQueryId == null || it.autoId != updateQueryId }

    /**
     * With a null date the field falls back to today, formatted once for storage and once for
     * display.
     */
    private fun getDateValue(dateString: String?): LogDataModel {
        return LogDataModel("Date", R.drawable.log_date, true).apply {
            if (dateString != null) {
                stringValue = dateString
                displayValueText = DateTimeManager.convertDateObject(
                    dateString,
                    DateTimeManager.dateFormat,
                    DateTimeManager.dateWithMonth
                )
            } else {
                stringValue = DateTimeManager.convertDateObject(
                    System.currentTimeMillis(),
                    DateTimeManager.dateFormat
                )
                displayValueText = DateTimeManager.convertDateObject(
                    System.currentTimeMillis(),
                    DateTimeManager.dateWithMonth
                )
            }
            unitType = "date"
        }
    }

    /**
     * The time string is used as both stored and shown value; null means the current time.
     */
    private fun getTimeValue(dateString: String?): LogDataModel {
        return LogDataModel("Time", R.drawable.log_time, true).apply {
            if (dateString != null) {
                stringValue = dateString
                displayValueText = dateString
            } else {
                val currentTime = DateTimeManager.convertDateObject(
                    System.currentTimeMillis(),
                    DateTimeManager.timeFormat
                )
                stringValue = currentTime
                displayValueText = currentTime
            }
        }
    }

    /**
     * A null dateString leaves the form unchanged.
     */
    private fun initDateTime(dateString: String?) {
        dateString?.let {
            val middleTime = DateTimeManager.convertStringToDate(
                it,
                DateTimeManager.dateFormat
            )
            // Default range: from 3 hours before to 5 hours after the start of the given day
            val startTime =
                middleTime?.time?.let { time -> time - 3 * 60 * 60 * 1000L } ?: 0L
            // An unparsable date gives 0 for both ends, so the range falls back to the epoch time.
            val endTime = middleTime?.time?.let { time -> time + 5 * 60 * 60 * 1000L } ?: 0L

            val startDate = DateTimeManager.convertDateObject(
                startTime,
                DateTimeManager.dateFormat
            )
            val startHour = DateTimeManager.convertDateObject(
                startTime,
                DateTimeManager.timeFormat
            )
            val endDate = DateTimeManager.convertDateObject(
                endTime,
                DateTimeManager.dateFormat
            )
            val endHour = DateTimeManager.convertDateObject(
                endTime,
                DateTimeManager.timeFormat
            )

            // For a day starting at 00:00 this gives a start of 21:00 on the previous day and an
            // end of 05:00 on the given day.
            val dataModel = SleepAddDataModel(
                getDateValue(startDate),
                getTimeValue(startHour),
                getDateValue(endDate),
                getTimeValue(endHour)
            )
            _uiState.update { it.copy(dataModel = dataModel) }
        }
    }

    /**
     * The new row takes its minutes and date from fields set during validation and posting, not
     * from the arguments.
     */
    private suspend fun newSleepInDB(
        startTime: Long,
        endTime: Long
    ) {
        val newSleepEntity = SleepEntity(
            curMinute,
            updateQueryDate ?: "",
            startTime,
            endTime,
            SleepSource.VFit.name
        )
        GlobalRepo.getInstance().sleepRepository().insert(newSleepEntity)
    }

    /**
     * Posts the total for the whole day, not just this entry; the local save waits for
     * apiCallSuccess.
     */
    internal fun postSleep(
        curSleepEntity: SleepEntity,
        endDateString: String?
    ) {
        // Stops only when both the minute count is not positive and no end date was given.
        if (curMinute <= 0 && endDateString.isNullOrBlank())
            return
        _uiState.update { it.copy(sleepState = SleepState.Loading) }

        // The end date in dateFormat24 is turned into dateFormat for the day query; if the
        // conversion yields null, nothing is posted and the state stays Loading.
        updateQueryDate = DateTimeManager.convertDateObject(
            endDateString,
            DateTimeManager.dateFormat24,
            DateTimeManager.dateFormat
        )
        updateQueryDate?.let { queryDate ->
            viewModelScope.launch(Dispatchers.IO) {
                // The posted figure is the whole day's total: every stored sleep for that date,
                // less the stored version of an entry being edited, plus the current entry.
                var queryEntities =
                    GlobalRepo.getInstance().sleepRepository().querySleepByDate(queryDate)
                // For example, stored sleeps of 300 and 120 minutes, with the 120 being the entry
                // under edit, plus a new 150 give 450.
                val sleeps = filteredList(queryEntities, updateQueryId)?.toMutableList()
                sleeps?.add(curSleepEntity)
                val totalMins = calculateTotalSleepInMin(sleeps)

                val jsonData = WorkoutUtil.getInstance().createJsonElement(
                    totalMins, endDateString
                )

                PostSleepApiCall(this@SleepAddViewModel).postSleep(jsonData)
            }
        }
    }

    /**
     * Falls back to the current time when no form model exists, so a row is still written.
     */
    private fun saveToLocalDB() {
        val startTime = uiState.value.dataModel?.startTimeLong ?: System.currentTimeMillis()
        val endTime = uiState.value.dataModel?.endTimeLong ?: System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            // Both a positive id and a non-blank date are needed for an update; otherwise a new
            // row is inserted even while editing.
            if ((updateQueryId ?: 0L) > 0L && updateQueryDate.isNullOrBlank().not())
                updateSleepInDB(startTime, endTime)
            else
                newSleepInDB(startTime, endTime)

            _uiState.update { it.copy(sleepState = SleepState.Finish) }
        }
    }

    /**
     * A null id would be sent as 0; the current time is passed along with the new minutes, times
     * and date.
     */
    private suspend fun updateSleepInDB(
        startTime: Long,
        endTime: Long
    ) {
        GlobalRepo.getInstance().sleepRepository()
            .updateSleepById(
                updateQueryId ?: 0L,
                curMinute,
                startTime,
                endTime,
                System.currentTimeMillis(),
                this.updateQueryDate ?: ""
            )
    }

    /**
     * Hands the form's end time, or now, to SleepImporter with its own listener, which only sets
     * Finish or Error and writes nothing itself.
     */
    fun importSleep() {
        _uiState.update { it.copy(sleepState = SleepState.Loading) }
        val endTime = uiState.value.dataModel?.endTimeLong ?: System.currentTimeMillis()
        SleepImporter(endTime, object : ApiContract.ApiListener {
            override fun apiCallSuccess(
                responseJsonString: String?,
                tag: String?
            ) {
                _uiState.update { it.copy(sleepState = SleepState.Finish) }
            }

            override fun apiCallFailed(
                errorResponse: ErrorResponse?,
                tag: String?
            ) {
                _uiState.update { it.copy(sleepState = SleepState.Error(errorResponse)) }
            }
        })
    }

    /**
     * A positive sleepId wins over dateString; a null or empty dateString falls back to today.
     */
    fun initTime(
        sleepId: Long?,
        dateString: String?
    ) {
        when {
            (sleepId ?: 0L) > 0L -> {
                val toolBarTitle = GlobalAppData.getInstance()
                    .getString(R.string.android_sleep_update)
                val buttonText = GlobalAppData.getInstance()
                    .getString(R.string.android_main_update)
                // Loads in the background, so the title and button change before the form data
                // arrives; an id with no stored row leaves dataModel null.
                getSleepData(sleepId ?: 0L)
                _uiState.update {
                    it.copy(
                        toolBarTitle = toolBarTitle,
                        buttonText = buttonText
                    )
                }
            }
            dateString.isNullOrEmpty().not() -> {
                val toolBarTitle = GlobalAppData.getInstance()
                    .getString(R.string.android_sleep_add)
                val buttonText = GlobalAppData.getInstance()
                    .getString(R.string.button_text_save)
                initDateTime(dateString)
                _uiState.update {
                    it.copy(
                        toolBarTitle = toolBarTitle,
                        buttonText = buttonText
                    )
                }
            }
            else -> {
                val toolBarTitle = GlobalAppData.getInstance()
                    .getString(R.string.android_sleep_add)
                val buttonText = GlobalAppData.getInstance()
                    .getString(R.string.button_text_save)
                initDateTime(
                    DateTimeManager.convertDateObject(
                        System.currentTimeMillis(),
                        DateTimeManager.dateFormat
                    )
                )
                _uiState.update {
                    it.copy(
                        toolBarTitle = toolBarTitle,
                        buttonText = buttonText
                    )
                }
            }
        }
    }

    /**
     * Clears the message after it has been shown, so the same text can be set again and still
     * produce a change.
     */
    fun intiSnap() {
        _uiState.update { it.copy(snapMessage = null) }
    }

    /**
     * Flipping updating makes the new state differ from the old one, so the StateFlow, which skips
     * equal values, always emits; the same holds for the three methods below.
     */
    fun onEndDateUpdate(stringValue: String?) {
        val updating = uiState.value.updating
        _uiState.update {
            it.copy(
                dataModel = it.dataModel?.copy(
                    endDate = getDateValue(stringValue)
                ),
                updating = !updating
            )
        }
    }

    fun onEndTimeUpdate(stringValue: String?) {
        val updating = uiState.value.updating
        _uiState.update {
            it.copy(
                dataModel = it.dataModel?.copy(
                    endTime = getTimeValue(stringValue)
                ),
                updating = !updating
            )
        }
    }

    fun onStartDateUpdate(stringValue: String?) {
        val updating = uiState.value.updating
        _uiState.update {
            it.copy(
                dataModel = it.dataModel?.copy(
                    startDate = getDateValue(stringValue)
                ),
                updating = !updating
            )
        }
    }

    fun onStartTimeUpdate(stringValue: String?) {
        val updating = uiState.value.updating
        _uiState.update {
            it.copy(
                dataModel = it.dataModel?.copy(
                    startTime = getTimeValue(stringValue)
                ),
                updating = !updating
            )
        }
    }

    /**
     * Validates on a background coroutine and, only if every check passes, goes on to postSleep;
     * failures only set snapMessage.
     */
    fun validateAndPost() {
        val startTime = uiState.value.dataModel?.startTimeLong ?: 0L
        val endTime = uiState.value.dataModel?.endTimeLong ?: 0L

        val endDate = checkSleepDate(endTime)
        val updatedDate = DateTimeManager.convertDateObject(
            endDate,
            DateTimeManager.dateFormat24,
            DateTimeManager.dateFormat
        )
        viewModelScope.launch(Dispatchers.IO) {
            var sleepData: List<SleepEntity>? = null
            // A date that cannot be converted means no stored sleeps are checked for overlap.
            sleepData = if (updatedDate != null) {
                GlobalRepo.getInstance().sleepRepository().querySleepByDate(updatedDate)
            } else {
                emptyList()
            }

            val filteredList = filteredList(sleepData, updateQueryId)

            // Rejects a missing time, a reversed or zero-length range, and any span of 24 hours or
            // more; 86,400,000 ms is one full day.
            if (startTime == 0L || endTime == 0L || startTime >= endTime || (
                        endTime - startTime >= 24 * 60 * 60 * 1000
                        )
            ) {
                val message = GlobalAppData.getInstance()
                    .getString(R.string.android_sleep_invalid_time)
                _uiState.update { it.copy(snapMessage = message) }
            } else if (checkSleepTimeRange(startTime, endTime, filteredList)) {
                // The range clashes with another stored sleep on the same day, excluding the entry
                // being edited.
                val message = GlobalAppData.getInstance()
                    .getString(R.string.android_sleep_duplicate_time)
                _uiState.update { it.copy(snapMessage = message) }
            } else {
                // Set here so postSleep's guard and the later save both see this entry's minutes.
                curMinute = calculateMin(startTime, endTime)
                val sleepEntity = SleepEntity(
                    curMinute,
                    endDate ?: "",
                    startTime,
                    endTime,
                    SleepSource.VFit.name
                )
                postSleep(sleepEntity, endDate)
            }
        }
    }

    /**
     * Truncates to whole minutes: 23:00 to 06:30 is 27,000,000 ms, 27,000 s and 450 minutes, and
     * 90,500 ms gives 1 minute.
     */
    internal fun calculateMin(
        cStartTime: Long,
        cEndTime: Long
    ): Int {
        if (cEndTime <= cStartTime) return 0
        val timeDiff = cEndTime - cStartTime
        val second = timeDiff / 1000
        return (second / 60).toInt()
    }

    /**
     * Fills the edit form and also records the id and date that decide between update and insert
     * in saveToLocalDB.
     */
    private fun getSleepData(sleepId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val sleepEntity =
                GlobalRepo.getInstance().sleepRepository().querySleepById(sleepId)
            sleepEntity?.let { entity ->
                updateQueryId = entity.autoId
                updateQueryDate = entity.date

                // An unparsable stored date gives 0 here.
                val middleTime = DateTimeManager.convertStringToDate(
                    entity.date,
                    DateTimeManager.dateFormat
                )?.time ?: 0L
                val startDate = DateTimeManager.convertDateObject(
                    entity.startTime,
                    DateTimeManager.dateFormat
                )
                val startHour = DateTimeManager.convertDateObject(
                    entity.startTime,
                    DateTimeManager.timeFormat
                )
                val endDate = DateTimeManager.convertDateObject(
                    entity.endTime,
                    DateTimeManager.dateFormat
                )
                val endHour = DateTimeManager.convertDateObject(
                    entity.endTime,
                    DateTimeManager.timeFormat
                )

                // The parsed day start and a value six hours earlier go in as the model's two
                // further arguments; for a day starting at 00:00 the second is 18:00 on the
                // previous day.
                val dataModel = SleepAddDataModel(
                    getDateValue(startDate),
                    getTimeValue(startHour),
                    getDateValue(endDate),
                    getTimeValue(endHour),
                    middleTime,
                    middleTime - 6 * 60 * 60 * 1000L

                )
                _uiState.update { it.copy(dataModel = dataModel) }
            }
        }
    }

    /**
     * Returns the read-only view so observers cannot write the state.
     */
    fun getUiState(): StateFlow<SleepStateData> {
        return uiState
    }
}
