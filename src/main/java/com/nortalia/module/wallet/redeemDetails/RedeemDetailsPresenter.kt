/*
 * Drives the gift-voucher redeem screen. It gets a voucher from the launching Intent, either by
 * loading it through RedeemInteractorImpl from an "id" extra or by reading a parcelled "object"
 * extra. It then fills the view and fetches the user's vantage point balance. All three network
 * requests go through one RedeemNetworkCall, and apiCallSuccess or apiCallFailed route each result
 * by the tag string it was sent with. The chosen denomination and quantity are shared state: the
 * popup handlers update them and the confirm dialog reads them, so populateGiftVoucher must run
 * before a confirm can show.
 */
package com.nortalia.module.wallet.redeemDetails

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.algolia.RedeemInteractorImpl
import com.nortalia.module.wallet.base.RedeemNetworkCall
import com.nortalia.module.wallet.dataModel.DealModel
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.dataModel.Tag
import com.nortalia.module.wallet.dataModel.VantagePoint
import com.nortalia.module.wallet.dataModel.VoucherUSD
import com.nortalia.module.wallet.interfaces.OnVoucherGetListener
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

class RedeemDetailsPresenter(view: RedeemDetailsView) : ApiContract.ApiListener, RedeemDetailPresenterInterface, OnVoucherGetListener {

    private var redeemDetailView: RedeemDetailsView = view
    var giftVoucher: GiftVoucher? = null
    var redeemInteractorImpl: RedeemInteractorImpl? = null
    /**
     * Current picks from the voucher's lists. They stay null until populateGiftVoucher sets them,
     * and showConfirmDialog does nothing while either is null.
     */
    private var selectedQuantity: Int? = null
    private var selectedUnit: Int? = null
    private var usdEquivalent: Float? = null
    private val networkCall: RedeemNetworkCall = RedeemNetworkCall(this)
    /**
     * Tags sent with each request and compared in apiCallSuccess and apiCallFailed to tell the
     * responses apart, so each must stay distinct.
     */
    private val tagVantagePoint = "Vantage Point"
    private val tagRedeemPoint = "REDEEM Point"
    private val tagUSD = "tag_usd"

    /**
     * Latest balance from the vantage point request, read by validate and getCurrentVantagePoints.
     */
    private var mVantagePoint: VantagePoint? = null

    /**
     * Ends the load begun in getVantagePoints by hiding the progress bar and re-enabling the Get
     * button that it disabled.
     */
    private fun onVantagePointSuccess(vantagePoint: VantagePoint) {
        redeemDetailView.showProgressBar(View.GONE)
        redeemDetailView.enableGetButton()
        mVantagePoint = vantagePoint
        redeemDetailView.setVantagePoint(vantagePoint.points?.toString())
    }

    private fun onVantagePointFailed(error: ErrorResponse?) {
        redeemDetailView.showProgressBar(View.GONE)
        if (error != null) redeemDetailView.showError(error)
    }

    private fun callUsdEquivalent() {
        redeemDetailView.showProgress(false)
        giftVoucher?.let {
            networkCall.getVoucherUSD(it.dealId, tagUSD)
        }
    }

    /**
     * Expects "status_message" and "needsConfirmation" keys in the response. A missing key throws
     * JSONException, which is only printed, so no dialog shows. When no confirmation is needed,
     * the app rating update runs right after the dialog.
     */
    private fun onRedeemPointSuccess(message: JSONObject) {
        redeemDetailView.hideProgress()
        try {
            val statusMessage = message.getString("status_message")
            val canApprove = message.getBoolean("needsConfirmation")
            redeemDetailView.successDialog(statusMessage, canApprove)
            if (!canApprove) WalletApplication.getWalletImplementer().updateAppRate(null)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private fun onRedeemPointFailed(error: ErrorResponse?) {
        if (error != null) redeemDetailView.showMessage(error)
    }

    /**
     * Callback for the interactor load started in checkBundle. A null voucher closes the view;
     * otherwise the same steps run as on the parcelled path.
     */
    override fun onSuccess(giftVoucher: GiftVoucher?) {
        this.giftVoucher = giftVoucher
        if (giftVoucher != null) {
            populateGiftVoucher(giftVoucher)
            getVantagePoints()
        } else {
            redeemDetailView.onDestroyView()
        }
    }

    private fun initRedeemInteractor(shouldGetTag: Boolean) {
        redeemInteractorImpl = RedeemInteractorImpl(shouldGetTag, this)

    }

    override fun onFailed(errorResponse: ErrorResponse?) {
        if (errorResponse != null) redeemDetailView.showError(errorResponse)
        else redeemDetailView.onDestroyView()
    }

    override fun onSuccess(combineModel: DealModel?, tagList: ArrayList<Tag>?) {
    }

    override fun OnDestroy() {
        redeemDetailView.onDestroyView()
    }

    /**
     * An "id" extra takes priority over "object". The id path is asynchronous and continues in
     * onSuccess or onFailed.
     */
    fun checkBundle(intent: Intent?) {
        val bundle = intent?.extras
        if (bundle != null && bundle.containsKey("id")) {
            val objectId = bundle.getString("id")
            if (objectId != null) {
                initRedeemInteractor(true)
                if (redeemInteractorImpl != null) {
                    redeemInteractorImpl!!.loadById(objectId, 0, null)
                }
            }
        } else {
            giftVoucher = bundle?.getParcelable<GiftVoucher>("object")
            if (giftVoucher != null) {
                populateGiftVoucher(giftVoucher!!)
                getVantagePoints()
            } else {
                redeemDetailView.onDestroyView()
            }
        }
    }

    /**
     * Defaults the selection to the first entry of each list. For example, denomination [10, 25]
     * and quantity [1, 2] select unit 10 and quantity 1, with currencyHex decoded through
     * Html.fromHtml as the unit prefix. Null or empty lists show the common error and leave the
     * selections unchanged.
     */
    private fun populateGiftVoucher(giftVoucher: GiftVoucher) {
        redeemDetailView.setObject(giftVoucher)
        if (giftVoucher.denomination == null || giftVoucher.denomination.isEmpty() || giftVoucher.quantity == null || giftVoucher.quantity.isEmpty()) {
            commonError()
        } else {
            selectedUnit = giftVoucher.denomination[0]
            selectedQuantity = giftVoucher.quantity[0]
            redeemDetailView.setDenominationText(Html.fromHtml(giftVoucher.currencyHex + selectedUnit))
            redeemDetailView.setQuantityText("" + selectedQuantity)
        }
    }
    /**
     * Adds each quantity as text to the adapter, so [1, 2, 5] gives "1", "2", "5", then attaches
     * the adapter to the popup. Returns false when there is nothing to choose, after still
     * attaching the adapter with no new items.
     */
    fun createListPopupQty(popup: ListPopupWindow, adapter: ArrayAdapter<CharSequence>): Boolean {
        val list = ArrayList<CharSequence>()
        if (giftVoucher?.quantity != null && giftVoucher?.quantity?.isNotEmpty()!!) {
            for (i in 0 until giftVoucher?.quantity?.size!!) {
                list.add(giftVoucher?.quantity!![i].toString())
            }
        }

        adapter.addAll(list)

        popup.setAdapter(adapter)
        return giftVoucher != null && giftVoucher?.quantity != null && giftVoucher?.quantity?.isNotEmpty()!!
    }

    /**
     * Works like createListPopupQty but for denominations, each shown with the currency prefix
     * decoded through Html.fromHtml.
     */
    fun createListPopupUnit(popup: ListPopupWindow, adapter: ArrayAdapter<CharSequence>): Boolean {
        val list = ArrayList<CharSequence>()
        if (giftVoucher?.denomination != null && giftVoucher?.denomination?.isNotEmpty()!!) {
            for (i in 0 until giftVoucher?.denomination?.size!!) {
                list.add(Html.fromHtml(giftVoucher?.currencyHex + giftVoucher?.denomination!![i].toString()).toString())
            }
        }

        adapter.addAll(list)

        popup.setAdapter(adapter)

        return giftVoucher != null && giftVoucher?.denomination != null && giftVoucher?.denomination?.isNotEmpty()!!
    }

    /**
     * itemId is the position picked in the unit popup. A position not below the list size is
     * ignored, and the current selection stays.
     */
    fun editSelectedUnit(itemId: Int) {
        if (giftVoucher?.denomination?.isEmpty() != true) {
            if ((giftVoucher?.denomination?.size ?: 0) > itemId) {
                selectedUnit = giftVoucher?.denomination!![itemId]
                redeemDetailView.setDenominationText(Html.fromHtml(giftVoucher?.currencyHex + selectedUnit))
            }
        }
    }

    /**
     * Quantity counterpart of editSelectedUnit.
     */
    fun editSelectedQty(itemId: Int) {
        if (giftVoucher?.quantity?.isEmpty() != true) {
            if ((giftVoucher?.quantity?.size ?: 0) > itemId) {
                selectedQuantity = giftVoucher?.quantity!![itemId]
                redeemDetailView.setQuantityText("" + selectedQuantity)
            }
        }
    }

    /**
     * The Get button stays disabled until the balance response succeeds. On failure, only the
     * progress bar is hidden.
     */
    override fun getVantagePoints() {
        redeemDetailView.showProgressBar(View.VISIBLE)
        redeemDetailView.disableGetButton()
        networkCall.loadVantagePoint(tagVantagePoint)
    }

    override fun redeemPoint(dealId: Int, amount: Int, quantity: Int) {
        redeemDetailView.showProgress(true)
        networkCall.redeemPoints(dealId, amount, quantity, tagRedeemPoint)
    }

    private fun commonError() {
        redeemDetailView.showCommonError()

    }

    private fun showConfirmDialog(usd: Float) {
        if (giftVoucher != null && selectedUnit != null && selectedQuantity != null)
            redeemDetailView.showConfirmDialog(giftVoucher!!, selectedUnit!!, selectedQuantity!!, usd)
    }

    /**
     * Each branch hides the progress its request showed. A null error response ends the loading
     * without any message.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        if (tag == tagVantagePoint) {
            onVantagePointFailed(errorResponse)
        } else if (tag == tagRedeemPoint) {
            redeemDetailView.hideProgress()
            onRedeemPointFailed(errorResponse)
        } else if (tag == tagUSD) {
            redeemDetailView.hideProgress()
            if (errorResponse != null)
                redeemDetailView.showError(errorResponse)
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        if (tag == tagVantagePoint) {
            onVantagePointSuccess(Gson().fromJson(responseJsonString, VantagePoint::class.java))
        } else if (tag == tagRedeemPoint) {
            redeemDetailView.hideProgress()
            if (responseJsonString != null)
                onRedeemPointSuccess(JSONObject(responseJsonString))
        } else if (tag == tagUSD) {
            redeemDetailView.hideProgress()
            // The nested usdEquivalent value must be present. Otherwise the progress is hidden and
            // no dialog appears.
            val usdAmount = Gson().fromJson(responseJsonString, VoucherUSD::class.java)
            if (usdAmount != null &&
                    usdAmount.usdEquivalent?.usdEquivalent != null
                    && usdAmount.usdEquivalent!!.usdEquivalent != null)
                showConfirmDialog(usdAmount.usdEquivalent!!.usdEquivalent!!.toFloat())
        }
    }

    /**
     * True only when a balance is loaded and covers the amount. For example, a balance of 500
     * points allows 500 but not 501.
     */
    fun validate(pointsAmount: Int): Boolean {

        return (mVantagePoint != null &&
                mVantagePoint!!.points != null &&
                pointsAmount <= mVantagePoint!!.points!!)
    }

    /**
     * Rounds the result up. For example, totalCost 250 with usdEquivalent 100 gives 2.5, which is
     * returned as 3.
     */
    fun calculateAmount(totalCost: Int, usdEquivalent: Float): Int {

        val tempAmount = totalCost / usdEquivalent
        return Math.ceil(tempAmount.toDouble()).toFloat().toInt()
    }

    /**
     * Returns 0 while no balance is loaded.
     */
    override fun getCurrentVantagePoints(): Int {
        return mVantagePoint?.points ?: 0
    }

    /**
     * Uses a stored USD rate when one is held. Otherwise it requests the rate, and the USD
     * response opens the dialog.
     */
    fun showConfirm() {
        if (usdEquivalent != null)
            showConfirmDialog(usdEquivalent!!)
        else
            callUsdEquivalent()
    }
}
