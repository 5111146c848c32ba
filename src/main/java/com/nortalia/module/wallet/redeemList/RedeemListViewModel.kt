package com.nortalia.module.wallet.redeemList

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.wallet.algolia.RedeemInteractorImpl
import com.nortalia.module.wallet.base.RedeemNetworkCall
import com.nortalia.module.wallet.dataModel.DealModel
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.dataModel.Tag
import com.nortalia.module.wallet.interfaces.OnVoucherGetListener

import org.json.JSONObject

class RedeemListViewModel: ViewModel(), OnVoucherGetListener, ApiContract.ApiListener {

    /**Network Call object to make service network call*/
    private val networkCall = RedeemNetworkCall(this)

    /**redeem searcher implementation*/
    var redeemInteractorImpl: RedeemInteractorImpl? = null

    /** LiveData voucher list object */
    private val voucherListDelegate = lazy{ MutableLiveData<ArrayList<GiftVoucher>>() }
    private val errorResponseDelegate = lazy{ MutableLiveData<ErrorResponse>() }
    private val onProgressDelegate = lazy{ MutableLiveData<Boolean>() }
    private val showMoreButtonDelegate = lazy{ MutableLiveData<Boolean>() }
    private val clearRecyclerViewDelegate = lazy{ MutableLiveData<Boolean>() }
    private val showEmptyMessageDelegate = lazy{ MutableLiveData<Boolean>() }
    private val _statusMessage = MutableLiveData<String?>(null)

    /**
     * live data variables for fragment interaction
     */
    val voucherList: LiveData<ArrayList<GiftVoucher>> by voucherListDelegate
    val errorResponse: LiveData<ErrorResponse> by errorResponseDelegate
    val onProgress: LiveData<Boolean> by onProgressDelegate
    val showMoreButton: LiveData<Boolean> by showMoreButtonDelegate
    val clearRecyclerView: LiveData<Boolean> by clearRecyclerViewDelegate
    val showEmptyMessage: LiveData<Boolean> by showEmptyMessageDelegate
    val statusMessage: LiveData<String?> = _statusMessage

    /**variable to store number of page for algolia response*/
    private var mNumberOfPages = 0
    /**these variable are used in manual infinite scrol*/
    private var mPageNumber = 0

    /**algolia voucher tag filters*/
    var mTagList: ArrayList<Tag>? = null

    var mTag: String?= null

    var mSelectedTag: String? = null

    private val tagFilter = "Filter"

    init {
        // The status text is requested once per view model instance.
        getGiftVoucherText()
    }

    private fun voucherListLiveData() = voucherListDelegate.value
    private fun errorResponseLiveData() = errorResponseDelegate.value
    private fun onProgressLiveData() = onProgressDelegate.value
    private fun showMoreButtonLiveData() = showMoreButtonDelegate.value
    private fun clearRecyclerViewLiveData() = clearRecyclerViewDelegate.value
    private fun showEmptyMessageLiveData() = showEmptyMessageDelegate.value

    /**
     * method to check if data is available for showing
     */
    private fun showEmptyMessage() {
        // An empty page leaves an already loaded list on screen; the message is only raised when
        // nothing is loaded.
        if (voucherList.value.isNullOrEmpty())
            showEmptyMessageLiveData().value = true
    }

    override fun onSuccess(giftVoucher: GiftVoucher?) {}

    /**
     * callback method for the success of redeem api call
     */
    override fun onSuccess(combineModel: DealModel?, tagList: ArrayList<Tag>?) {
        // Every successful response clears progress and shows the more button, even an empty one.
        onProgressLiveData().value = false
        showMoreButtonLiveData().value = true
        combineModel?.let {
            it.giftVouchers.let { vouchers ->
                if (vouchers.isNullOrEmpty()) {
                    showEmptyMessage()
                } else {
                    voucherListLiveData().postValue(vouchers)
                }
            }
            // In search mode the page counters stay at the zeros set by setSearchTag, which keeps
            // infinite scroll off, and tagList is not stored.
            if (isTagFilter()) return
            mPageNumber = it.page
            mNumberOfPages = it.nbPages

        }
        // A null tagList keeps the current tags, including the ones read by initBundle.
        tagList?.let {
            this.mTagList = tagList
        }
    }

    override fun onFailed(errorResponse: ErrorResponse?) {
        onProgressLiveData().value = false
        errorResponseLiveData().postValue(errorResponse)

    }

    override fun apiCallFailed(response: ErrorResponse?, extra: String?) {
        _statusMessage.value = null
    }


    fun getGiftVoucherText() {
        networkCall.getGiftVoucherText()
    }

    override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
        // A body that is not valid JSON makes JSONObject throw.
        responseJsonString?.let { _statusMessage.value = JSONObject(it).optString("status_message") }
    }

    fun initRedeemInteractor(shouldGetTag: Boolean) {
        redeemInteractorImpl = RedeemInteractorImpl(shouldGetTag, this)
    }

    /**
     * call redeem api to load data
     * @param page ; index of the page number
     */
    fun callVoucherList(page: Int) {
        // Only the first page shows progress and hides the more button; later pages load without
        // them.
        if (page == 0) {
            pageCount = 1
            onProgressLiveData().value = true
            showMoreButtonLiveData().value = false
        }

        redeemInteractorImpl?.load( pageCount = page, tag = mTag)
    }

    /**
     * internal method to filter tag from list
     * @param name; name to search
     */
    fun findName(name: String): Tag? {
        mSelectedTag = name
        // Matching ignores case and returns the last match for duplicate names; mSelectedTag is
        // set even without a match.
        return mTagList?.findLast { it.name.equals(name, true) }
    }

    /**
     * internal method to search real keyword
     * @param queryString ; search keyword
     */
    fun searchQuery(queryString: String?) {
        // Null or blank queries send no request.
        if (queryString.isNullOrBlank()) return
        redeemInteractorImpl?.searchQuery(queryString)
    }

    /**
     * method to filter option selected from tag spinner
     */
    fun getGiftCardWithFilter(selectedTag: Tag?) {
        mTag = selectedTag?.key
        callVoucherList(0)
    }

    /**
     * internal method to set boolean value for clearRecyclerView
     */
    fun setClearList(isClear: Boolean) {
        clearRecyclerViewLiveData().value = isClear
    }


    /**
     * utility method to set tag if is it a search or a tag selection
     * @param searchEnable; if search is enabled or not
     */
    fun setSearchTag(searchEnable: Boolean) {
        // The "Filter" marker means search mode; zeroing both counters makes
        // isValidForInfiniteScroll false until a non-search response sets them again.
        mTag = if (searchEnable) tagFilter else null
        mPageNumber = 0
        mNumberOfPages = 0
    }

    fun isTagFilter(): Boolean = mTag == tagFilter

    fun initBundle(arguments: Bundle?) {
        arguments?.let { bundle->
            mTagList = bundle.getParcelableArrayList("filters")
            // The "All" entry has a null key, so selecting it clears mTag and loads unfiltered
            // vouchers.
            mTagList?.add(0, Tag(null, "All"))
        }
    }

    /**
     * Call next page if available
     */
    var pageCount = 1
    /**
     * pageCount starts at 1 because page 0 comes from callVoucherList(0); it is incremented after
     * each request.
     */
    fun scrollLoad() {
        if (isValidForInfiniteScroll()) {
            callVoucherList(pageCount++)
        }
    }

    /**
     * validity check to call next page
     */
    private fun isValidForInfiniteScroll(): Boolean {
        // mPageNumber is zero-based: with nbPages 3, page 1 allows another load (1 < 2), page 2 is
        // the last (2 < 2 is false).
        return mPageNumber < (mNumberOfPages - 1)
    }

}
