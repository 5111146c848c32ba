/*
 * Keeps the intro screen's content list state. fetchList shows progress and enqueues the content
 * request with this view model as its listener. The success or failure callback then publishes
 * either the parsed list or the error, and hides progress. Observers see only read-only LiveData,
 * while the mutable holders stay private.
 */
package com.torvotec.mindfulness.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.torvotec.mindfulness.base.BaseViewModel
import com.torvotec.mindfulness.di.scopes.ActivityScope
import com.torvotec.mindfulness.models.MindfulnessMainModel
import com.torvotec.mindfulness.models.MindfulnessModel
import javax.inject.Inject

@ActivityScope
class IntroActivityViewModel @Inject constructor() : BaseViewModel(), ApiContract.ApiListener {

    private val TAG = "IntroActivityViewModel"

    private val _onError: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }
    private val _progressVisibility: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _list: MutableLiveData<List<MindfulnessModel>> by lazy { MutableLiveData<List<MindfulnessModel>>() }

    val onError: LiveData<ErrorResponse> = _onError
    val progressVisibility: LiveData<Boolean> = _progressVisibility
    val list: LiveData<List<MindfulnessModel>> = _list

    /**
     * LiveData's value setter must run on the main thread, so both callbacks rely on being invoked
     * there.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, requestTag: String?) {
        _onError.value = errorResponse
        _progressVisibility.value = false
    }

    override fun apiCallSuccess(responseJsonString: String?, requestTag: String?) {
        val mindfulnessModel = mGson.fromJson(responseJsonString, MindfulnessMainModel::class.java)
        // A response without a list becomes an empty list, so observers receive a non-null value
        // here.
        val list: List<MindfulnessModel> = mindfulnessModel.list ?: arrayListOf()
        _list.value = list
        _progressVisibility.value = false
    }

    fun fetchList() {
        _progressVisibility.value = true
        val call = mRestApiService.mindfulnessContent()
        enqueueCall(call, TAG, this)
    }
}
