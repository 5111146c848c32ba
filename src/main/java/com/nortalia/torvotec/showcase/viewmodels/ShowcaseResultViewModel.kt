/*
 * Runs a diary sync and reports its outcome as a Boolean. doSync asks GetDiaryData, built with
 * this class as its view, to fetch with a null argument. Its callbacks post true on a response or
 * false on an error, and the response body is never read.
 */
package com.nortalia.torvotec.showcase.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.showcase.GetDiaryData

class ShowcaseResultViewModel : ViewModel(), GetDiaryData.GetDiaryDataView {

    private val _syncingDone: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val syncingDone: LiveData<Boolean> = _syncingDone
    private var mGetDiaryData: GetDiaryData? = GetDiaryData(this)

    fun doSync() {
        mGetDiaryData?.getDiaryDataByMultipleDate(null)
    }

    override fun errorResponse(errorResponse: ErrorResponse?) {
        _syncingDone.value = false
    }

    override fun setResponseToModel(responseJsonString: String?) {
        _syncingDone.value = true
    }

}
