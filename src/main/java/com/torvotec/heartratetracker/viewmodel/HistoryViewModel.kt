/*
 * Builds the history screen's date strip and publishes the heart rates stored for a chosen day.
 * getDateList is plain calendar arithmetic. updateHistoryList queries the repository and replaces
 * the single StateFlow value that observers collect. The state stays noData until a query returns
 * rows.
 */
package com.torvotec.heartratetracker.viewmodel

import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.HeartRateEntity
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.heartratetracker.base.BaseViewModel
import com.torvotec.heartratetracker.models.DateModel

import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HistoryViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow<HistoryUiState>(HistoryUiState.noData)
    val uiState: StateFlow<HistoryUiState> = _uiState.asStateFlow()

    /**
     * Returns 32 entries. Index 0 is today. Indices 1 to 30 run from 29 days ago up to today.
     * Index 31 is today again. Only index 30 carries the "Today, " label and the selected flag.
     */
    fun getDateList(): List<DateModel> {
        val datesList = ArrayList<DateModel>()
        var todayDate = DateModel(Calendar.getInstance().time)
        datesList.add(todayDate)

        val calendar = Calendar.getInstance()
        // Starting 30 days back and adding one day before each add makes the first looped date 29
        // days ago and the last exactly today.
        calendar.add(Calendar.DATE, -30)
        for (i in 0 until 30) {
            calendar.add(Calendar.DATE, 1)
            datesList.add(DateModel(calendar.time))
        }
        var isToday = "Today, "
        // The prefix is joined to the existing viewDate, so "x" becomes "Today, x".
        isToday += datesList[datesList.size - 1].viewDate
        datesList[datesList.size - 1].viewDate = isToday
        datesList[datesList.size - 1].isSelected = true
        todayDate = DateModel(Calendar.getInstance().time)
        datesList.add(todayDate)
        return datesList


    }


    fun updateHistoryList(dateModel: DateModel) {
        // The repository is keyed by the day formatted with the slash pattern, not by the Date
        // object or a timestamp range.
        val beg = DateTimeManager.dateFormatBySlash.format(dateModel.date)
        GlobalRepo.getInstance().heartRateRepository { getAllHeartRates(beg) }.result {
            // An empty result maps to noData rather than to heartRates with an empty list, so
            // observers never see a heartRates state without rows.
            if (it.isEmpty()){
                _uiState.value = HistoryUiState.noData
            }else{
                _uiState.value = HistoryUiState.heartRates(dateModel,it)
            }
        }

    }


/**
 * Nested in the view model, so callers refer to it as HistoryViewModel.HistoryUiState.
 */
sealed class HistoryUiState {
    object noData : HistoryUiState()
    data class heartRates(var dateModel: DateModel,var heartRateList: List<HeartRateEntity>) : HistoryUiState()
}

}
