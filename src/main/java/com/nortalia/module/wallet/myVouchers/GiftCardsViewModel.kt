/*
 * Holds the gift-card screen's state as LiveData and drives three network requests through a
 * RedeemNetworkCall that reports back to this object as its ApiListener. Each request carries a
 * tag string, and the success and failure callbacks branch on that tag to pick which flag to reset
 * and which LiveData to fill. Loading the list toggles the shimmer flag and publishes the parsed
 * vouchers, the pending count and the empty-state flag. Resend and track toggle the progress flag
 * and publish either a status message or a dialog error. Loading starts as soon as the object is
 * constructed.
 */
package com.nortalia.module.wallet.myVouchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.networking.errorhandling.StatusMessage
import com.nortalia.module.wallet.base.RedeemNetworkCall
import com.nortalia.module.wallet.dataModel.AllGiftCards
import com.nortalia.module.wallet.dataModel.GiftCard
import com.google.gson.Gson

class GiftCardsViewModel : ViewModel(), ApiContract.ApiListener {
    /**
     * This object is passed as the listener, so the result of every call made through networkCall
     * arrives in apiCallSuccess or apiCallFailed.
     */
    private val networkCall = RedeemNetworkCall(this)
    /**
     * Each tag pairs a request with its callback branch; a callback with any other tag changes
     * nothing.
     */
    private val TAG_GIFT_CARDS = "gift_cards"
    private val TAG_RESEND_GIFT_CARDS = "resend_gift_cards"
    private val TAG_TRACK_CARDS = "track_cards"

    /**
     * Replaced by each list response that parses.
     */
    private var resendText: String? = null

    private val _voucherList: MutableLiveData<ArrayList<GiftCard>> by lazy { MutableLiveData<ArrayList<GiftCard>>() }
    private val _errorResponse: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }
    private val _errorResponseDialog: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }
    private val _onProgress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _showShimmer: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _pendingCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _showEmptyMessage: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _resendSuccessDialogMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _trackSuccessDialogMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val voucherList: LiveData<ArrayList<GiftCard>>
        get() = _voucherList

    val errorResponse: LiveData<ErrorResponse> get() = _errorResponse

    val errorResponseDialog: LiveData<ErrorResponse> get() = _errorResponseDialog

    val onProgress: LiveData<Boolean> get() = _onProgress

    val showShimmer: LiveData<Boolean> get() = _showShimmer

    val pendingCount: LiveData<Int> get() = _pendingCount

    val showEmptyMessage: LiveData<Boolean> get() = _showEmptyMessage

    val resendSuccessDialogMessage: LiveData<String> get() = _resendSuccessDialogMessage

    val trackSuccessDialogMessage: LiveData<String> get() = _trackSuccessDialogMessage

    init {
        loadGiftCards()
    }

    /**
     * Only the list branch turns the shimmer off; resend and track turn off the shared progress
     * flag and publish the server's status message to separate LiveData.
     */
    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        if (tag == TAG_GIFT_CARDS) {
            _showShimmer.value = false
            processGiftCards(responseJsonString)
        } else if (tag == TAG_RESEND_GIFT_CARDS) {
            _onProgress.value = false
            _resendSuccessDialogMessage.value = StatusMessage.getStatusMessage(responseJsonString)
        } else if (tag == TAG_TRACK_CARDS) {
            _onProgress.value = false
            _trackSuccessDialogMessage.value = StatusMessage.getStatusMessage(responseJsonString)
        }
    }

    /**
     * Gson returns null for a null or empty body, and the early return then leaves the pending
     * count, the empty flag and the list at their previous values.
     */
    private fun processGiftCards(responseJsonString: String?) {
        val allGiftCards = Gson().fromJson(
            responseJsonString,
            AllGiftCards::class.java
        ) ?: return

        resendText = allGiftCards.resendText
        _pendingCount.value = allGiftCards.pendingCount


        // An empty result raises the empty message and clears the voucher list; a non-empty
        // result hides the empty message.
        if (allGiftCards.vouchers.size <= 0) {
            _voucherList.value = ArrayList()
            _showEmptyMessage.value=true
        } else {
            _showEmptyMessage.value = false
            _voucherList.value = allGiftCards.vouchers as ArrayList<GiftCard>?
        }
    }

    /**
     * List failures go to errorResponse, while resend and track failures share
     * errorResponseDialog, so the screen can show them differently.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        if (tag == TAG_GIFT_CARDS) {
            _showShimmer.value = false
            _errorResponse.value = errorResponse
        } else if (tag == TAG_RESEND_GIFT_CARDS) {
            _onProgress.value = false
            _errorResponseDialog.value = errorResponse
        } else if (tag == TAG_TRACK_CARDS) {
            _onProgress.value = false
            _errorResponseDialog.value = errorResponse
        }
    }

    fun loadGiftCards() {
        // The shimmer is raised before the request, and both callback branches for this tag lower
        // it.
        _showShimmer.value = true
        networkCall.loadMyGiftCards(TAG_GIFT_CARDS)
    }

    fun resendGiftVoucher(voucherId: String?) {
        // A null id does nothing: the progress flag stays off and no request is sent.
        voucherId?.let {
            _onProgress.value = true
            networkCall.resendGiftCards(TAG_RESEND_GIFT_CARDS, voucherId)
        }
    }

    fun trackGiftVoucher(giftCard: GiftCard?) {
        // A request is sent only when both the card and its gift voucher id are non-null, and the
        // card's isSuccess is forwarded with the id.
        giftCard?.let {
            val value = giftCard.giftVoucher?.id

            if (value != null) {
                _onProgress.value = true
                networkCall.trackGiftCards(TAG_TRACK_CARDS, value, giftCard.isSuccess)
            }
        }
    }
}
