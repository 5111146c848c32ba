/*
 * Wraps the wallet REST endpoints used by the redeem and gift-card screens. Each public method
 * passes one service call and a tag to executeRequest, inherited from WalletBaseViewModel, with
 * itself as the listener. Every success or failure is forwarded, with the same tag, to the
 * listener given at construction, so one caller can tell its requests apart by tag. The service is
 * reached through a safe call, so a null mRestApiService hands executeRequest a null request.
 */
package com.nortalia.module.wallet.base

import com.nortalia.module.base.model.NotiUpdates
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.wallet.networking.WalletBaseViewModel
import com.google.gson.JsonObject

class RedeemNetworkCall(val listener : ApiContract.ApiListener) : WalletBaseViewModel() , ApiContract.ApiListener{


    /**
     * Pure forwarding: nothing is stored here, so only the outer listener handles results.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        listener.apiCallFailed(errorResponse,tag)
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        listener.apiCallSuccess(responseJsonString,tag)
    }

    /**
     * Unlike the other methods, this one uses a fixed tag, so the listener must match that
     * literal.
     */
    fun getGiftVoucherText() {
        executeRequest(this.mRestApiService?.rewardPointMessage, "DISCLAIMER", this)
    }

    fun loadVantagePointStatement(tag: String) {
        executeRequest(this.mRestApiService?.rewardPointHistory, tag, this)
    }

    fun loadVantagePoint(tag: String) {
        executeRequest(this.mRestApiService?.getVantagePoints(), tag, this)
    }
    fun loadPendingCards(tag:String){
        executeRequest(this.mRestApiService?.getPendingRequest(), tag,this)
    }

    fun approveCards(tag:String){
        executeRequest(this.mRestApiService?.approveRequest(""),tag,this)
    }

    fun cancelCards(tag:String){
        executeRequest(this.mRestApiService?.cancelRequest(""), tag,this)
    }
    /**
     * The three numbers are sent as decimal strings, e.g. dealId 12 becomes "12", together with a
     * new, empty JsonObject.
     */
    fun redeemPoints(dealId: Int, amount: Int, quantity: Int, tag: String) {
        executeRequest(this.mRestApiService?.purchaseGiftVoucher(dealId.toString(), amount.toString(), quantity.toString(), JsonObject()), tag, this)
    }

    fun loadMyGiftCards(tagGiftCards: String) {
        executeRequest(this.mRestApiService?.getAllMyGiftCards(), tagGiftCards, this)
    }

    /**
     * The id and success flag go straight to the status endpoint; the tag only labels the
     * callback.
     */
    fun trackGiftCards(tag: String, id: Int, isSuccess: Boolean) {
        executeRequest(this.mRestApiService?.getVoucherTrackStatus(id, isSuccess), tag, this)
    }

    fun resendGiftCards(tag: String, id:String) {
        executeRequest(this.mRestApiService?.resendGiftVoucher(id), tag, this)
    }

    fun getVoucherUSD(dealId: Int, tagUSD:String) {
        executeRequest(this.mRestApiService?.getVoucherUSD(dealId), tagUSD, this)
    }
    fun updateNotification(notiUpdates: NotiUpdates, tag: String) {
        executeRequest(this.mRestApiService?.updateNotification(notiUpdates), tag, this)
    }
    fun viewNotification(notiUpdates: NotiUpdates, tag: String) {
        executeRequest(this.mRestApiService?.viewNotification(notiUpdates), tag, this)
    }

    fun howToEarn(tag: String) {
        executeRequest(this.mRestApiService?.howToEarn, tag, this)
    }


}
