/*
 * Screen operations the presenter calls to show voucher details, loading state, the chosen values,
 * errors and redeem result dialogs.
 */
package com.nortalia.module.wallet.redeemDetails

import android.text.Spanned

import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.wallet.dataModel.GiftVoucher

interface RedeemDetailsView {
    fun setObject(giftVoucher: GiftVoucher)

    fun showProgressBar(visibility: Int)

    fun enableGetButton()

    fun disableGetButton()

    fun setDenominationText(from: Spanned?)

    fun setQuantityText(quantity: String)

    fun showError(errorResponse: ErrorResponse)

    fun showMessage(error: ErrorResponse)

    fun showConfirmDialog(giftVoucher: GiftVoucher, denomination: Int, quantity: Int, usdEquivalent: Float)

    /**
     * The presenter passes true before a redeem request and false before the USD rate request.
     */
    fun showProgress(shouldDealButtonDisable: Boolean)

    fun hideProgress()

    fun onDestroyView()

    fun showCommonError()

    fun successDialog(s: String, canApprove: Boolean)

    fun setVantagePoint(points: String?)
}
