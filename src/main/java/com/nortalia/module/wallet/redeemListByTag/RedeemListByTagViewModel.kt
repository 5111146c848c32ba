/*
 * Loads gift vouchers for a tag one page at a time through RedeemInteractorImpl, which reports
 * back through the OnVoucherGetListener callbacks below. getGiftCardWithFilter starts at page 0,
 * and scrollLoad asks for later pages while the last response says more exist. Results reach the
 * fragment as LiveData for the list, errors, progress and the empty state.
 */
package com.nortalia.module.wallet.redeemListByTag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.wallet.algolia.RedeemInteractorImpl
import com.nortalia.module.wallet.dataModel.DealModel
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.dataModel.Tag
import com.nortalia.module.wallet.interfaces.OnVoucherGetListener

class RedeemListByTagViewModel : ViewModel(), OnVoucherGetListener {

    private val _voucherList by lazy { MutableLiveData<ArrayList<GiftVoucher>>() }
    private val _errorResponse by lazy { MutableLiveData<ErrorResponse>() }
    private val _onProgress by lazy { MutableLiveData<Boolean>() }
    private val _showMoreButton by lazy { MutableLiveData<Boolean>() }
    /**
     * Both values come from the latest successful response. While nbPages is still 0,
     * isValidForInfiniteScroll is false, so scrollLoad cannot read mTag before a load has set it.
     */
    private var mNumberOfPages = 0
    private var mPageNumber = 0
    private val _showEmptyMessage by lazy { MutableLiveData<Boolean>() }
    lateinit var mTag: Tag

    val voucherList: LiveData<ArrayList<GiftVoucher>> = _voucherList

    val errorResponse: LiveData<ErrorResponse> = _errorResponse

    val onProgress: LiveData<Boolean> = _onProgress

    val showEmptyMessage: LiveData<Boolean> = _showEmptyMessage


    private fun showEmptyMessage() {
        // A later empty page keeps the vouchers already shown, so the empty state appears only
        // when nothing has been loaded yet.
        if (voucherList.value == null || voucherList.value!!.isEmpty()) {
            _showEmptyMessage.value = true
        }
    }

    /**
     * Holds the next page scrollLoad will request; getGiftCardWithFilter resets it to 1 because it
     * loads page 0 itself.
     */
    var pageCount: Int = 1
    var redeemInteractorImpl: RedeemInteractorImpl? =
        RedeemInteractorImpl(
            false, this
        )

    private fun isValidForInfiniteScroll(): Boolean {
        // Pages are zero-based: with nbPages 3, a last page of 0 or 1 allows another load, but
        // page 2 does not.
        return mPageNumber < mNumberOfPages - 1
    }

    fun callVoucherList(page: Int, tag: Tag) {
        // Only the first page shows the progress skeleton; later pages load without it.
        if (page == 0) {
            _onProgress.value = true
            _showMoreButton.value = false
        }

        redeemInteractorImpl?.load(page, tag.key)
    }

    fun getGiftCardWithFilter(tag: Tag?) {
        if (tag != null) {
            mTag = tag
            pageCount = 1
            callVoucherList(0, tag)
        }
    }

    override fun onFailed(errorResponse: ErrorResponse?) {
        // setValue must run on the main thread and takes effect at once, while the posted error
        // arrives afterwards.
        _onProgress.value = false
        _errorResponse.postValue(errorResponse)
    }


    override fun onSuccess(combineModel: DealModel?, tagList: ArrayList<Tag?>?) {
        _onProgress.value = false
        if (combineModel != null) {
            // Null or empty vouchers go to the empty-state check; otherwise this page's list is
            // posted as the new list value.
            combineModel.giftVouchers.let { voucherList ->
                if (voucherList.isNullOrEmpty()) showEmptyMessage()
                else _voucherList.postValue(voucherList)
            }
            // These are stored even when the page is empty, so pagination stops once page reaches
            // nbPages - 1.
            mPageNumber = combineModel.page
            mNumberOfPages = combineModel.nbPages
        }
    }

    fun scrollLoad() {
        if (isValidForInfiniteScroll()) {
            // For example, after the first page, page 1 is requested and pageCount becomes 2.
            callVoucherList(pageCount, mTag)
            pageCount += 1
        }
    }

    override fun onSuccess(giftVoucher: GiftVoucher?) {
    }
}
