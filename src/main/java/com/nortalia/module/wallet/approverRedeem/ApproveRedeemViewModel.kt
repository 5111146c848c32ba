/*
 * Drives an approve-or-cancel screen for pending redeem requests by sending requests through
 * RedeemNetworkCall and exposing the results as LiveData. The network helper is built with this
 * object as its listener, so every response comes back through apiCallSuccess or apiCallFailed
 * with the tag that started it. That tag decides which streams change. The pending-list load feeds
 * onProgress, errorResponse and approveVoucher, while approve and cancel feed the separate dialog
 * progress, dialog error and per-action message streams. Construction starts the pending-list load
 * at once.
 */
package com.nortalia.module.wallet.approverRedeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.networking.errorhandling.StatusMessage
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.base.RedeemNetworkCall
import com.nortalia.module.wallet.dataModel.ApproveVoucher
import com.google.gson.Gson

class ApproveRedeemViewModel() : ViewModel(), ApiContract.ApiListener {
    /**
     * Passing this as the listener sends all responses back into apiCallSuccess and apiCallFailed
     * below.
     */
    private val networkCall = RedeemNetworkCall(this)
    /**
     * Both dispatch methods match only these three tags, so a callback with any other tag updates
     * nothing.
     */
    private val TAG_GET_PENDINGS = "pending gift cards"
    private val TAG_APPROVE = "approve redeem"
    private val TAG_CANCEL = "cancel redeem"

    private val _approveVoucher: MutableLiveData<ApproveVoucher> by lazy {
        MutableLiveData<ApproveVoucher>()
    }
    private val _errorResponse: MutableLiveData<ErrorResponse?> by lazy {
        MutableLiveData<ErrorResponse?>()
    }
    private val _errorResponseDialog : MutableLiveData<ErrorResponse?> by lazy{
        MutableLiveData<ErrorResponse?>()
    }

    private val _onProgress: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _onProgressDialog: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val _approveSuccessDialogMessage: MutableLiveData<String?> by lazy{
      MutableLiveData<String?>()
    }
    private val _cancelSuccessDialogMessage: MutableLiveData<String?> by lazy{
        MutableLiveData<String?>()
    }

    val approveVoucher: LiveData<ApproveVoucher> = _approveVoucher
    val errorResponse: LiveData<ErrorResponse?> = _errorResponse
    val errorResponseDialog: LiveData<ErrorResponse?> = _errorResponseDialog
    val onProgress: LiveData<Boolean> = _onProgress
    val onProgressDialog: LiveData<Boolean> = _onProgressDialog
    val approveSuccessDialogMessage: LiveData<String?> = _approveSuccessDialogMessage
    val cancelSuccessDialogMessage: LiveData<String?> = _cancelSuccessDialogMessage

    init {
        getPendingRequest()
    }
    /**
     * Gson parses the body as an ApproveVoucher. A null body or a null parse result leaves
     * approveVoucher unchanged, so observers keep the last value.
     */
    private fun processPendingCards(responseJsonString: String?) {
        responseJsonString?.let { res ->
            val response = Gson().fromJson(res, ApproveVoucher::class.java)
            response?.let {
                _approveVoucher.postValue(response)
            }
        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        when (tag) {
            TAG_GET_PENDINGS -> {
                _onProgress.postValue(false)
                _errorResponse.value = errorResponse
            }
            // Approve and cancel share one dialog error stream, so an observer cannot tell from it
            // which action failed.
            TAG_APPROVE -> {
                _onProgressDialog.postValue(false)
                _errorResponseDialog.value = errorResponse
            }
            TAG_CANCEL -> {
                _onProgressDialog.postValue(false)
                _errorResponseDialog.value = errorResponse
            }
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        when (tag) {
            TAG_GET_PENDINGS -> {
                _onProgress.postValue(false)
                processPendingCards(responseJsonString)
            }
            TAG_APPROVE -> {
                _onProgressDialog.postValue(false)
                _approveSuccessDialogMessage.postValue(StatusMessage.getStatusMessage(responseJsonString))
                // Only a successful approval calls updateAppRate, with null; a successful cancel
                // does not.
                WalletApplication.walletImplementer.updateAppRate(null)
            }
            TAG_CANCEL -> {
                _onProgressDialog.postValue(false)
                _cancelSuccessDialogMessage.postValue(StatusMessage.getStatusMessage(responseJsonString))
            }
        }

    }

    /**
     * Dialog progress is set synchronously before the request, and the matching success or failure
     * callback clears it.
     */
    fun approveCancel(approve: Boolean) {
        _onProgressDialog.value = true
        if (approve) networkCall.approveCards(TAG_APPROVE)
        else
            networkCall.cancelCards(TAG_CANCEL)
    }

    /**
     * Public so the screen can reload the list; init also calls it once.
     */
    fun getPendingRequest() {
        _onProgress.value = true
        networkCall.loadPendingCards(TAG_GET_PENDINGS)

    }


}
