/*
 * Loads a page of feed items and publishes the request's progress, result and error as one
 * immutable FeedState stream. loadFeedData picks one of three query shapes (hashtag, user, or
 * neither) and, when no sort type is given, reads one from a stored JSON list. It hands the query
 * to FeedApiCaller together with two handler lambdas. Each handler first ends loading and clears
 * the old error, then writes the filtered list, the empty flag or the new error.
 */
package com.nortalia.module.feed.viewModels

import androidx.lifecycle.ViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.MyFeedsQuery
import com.nortalia.module.base.commonUtils.FileHelper
import com.nortalia.module.base.model.FeedSortType
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.dataModel.Feed
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.interactor.FeedIntegratorImpl
import com.nortalia.module.feed.utils.FeedApiCaller
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FeedListViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(FeedState())

    val uiState: StateFlow<FeedState> = _uiState.asStateFlow()

    private val feedIntegrator = FeedIntegratorImpl()
    private val mFeedApiCall: FeedApiCaller = FeedApiCaller(feedIntegrator)

    /**
     * Runs on success. A null list only sets showEmpty. A non-null list, even an empty one,
     * replaces feedUiModel, so an empty result gives an empty list rather than showEmpty.
     */
    private val successFeedHandler: (List<Feed>?) -> Unit = { sucessFeedData: List<Feed>? ->
        updateLoad(showLoading = true, isLoading = false)
        sucessFeedData?.let {
            val mFeedViewModelList: ArrayList<FeedViewModel> = ArrayList<FeedViewModel>()
            for (feedItem in it) {
                val mFeedViewModel: FeedViewModel = FeedViewModel(feedItem)
                /*Skip entries whose feed is null*/
                if (mFeedViewModel.mFeed != null) {
                    mFeedViewModelList.add(mFeedViewModel)
                }
            }

            _uiState.update { value ->
                value.copy(
                    feedUiModel = mFeedViewModelList,
                )
            }
        } ?: run {
            _uiState.update { value ->
                value.copy(
                    showEmpty = true,
                )
            }
        }
    }

    /**
     * Runs on failure: updateLoad ends loading and clears the error, then the new error, possibly
     * null, is stored, while feedUiModel keeps whatever an earlier success put there.
     */
    private val errorFeedHandler: (ErrorResponse?) -> Unit = { errorData: ErrorResponse? ->
        updateLoad(showLoading = true, isLoading = false)
        _uiState.update { value ->
            value.copy(
                errorResponse = errorData,
            )
        }
    }

    /**
     * Picks the sort type from the JSON list in the feed_sort_type file: the last entry marked
     * selected, else the first entry, else null for a blank file or an empty list. Example: [A, B
     * selected, C selected] gives C, and [A, B] with none selected gives A.
     */
    private fun getFeedSortingType(): String? {
        val mFeedSortType: String? =
            FileHelper.readFile(BaseApplication.mApplication, "feed_sort_type") //File read of feed sort type
        var mFeedSortTypeList: List<FeedSortType>? = null
        if (!mFeedSortType.isNullOrBlank()) {//For Null Case
            mFeedSortTypeList = Gson().fromJson(
                mFeedSortType, object : TypeToken<List<FeedSortType>>() {}.type
            )
        }
        mFeedSortTypeList?.let {
            if (it.isNotEmpty()) {
                var selectedFeedSortType: FeedSortType? = null
                val listIterator = mFeedSortTypeList.listIterator(mFeedSortTypeList.size)
                while (listIterator.hasPrevious()) {//Reverse order to pick the last selected feed sort type
                    val feedSortType = listIterator.previous()
                    if (feedSortType.isSelected) {
                        selectedFeedSortType = feedSortType
                        break
                    }
                }
                return selectedFeedSortType?.type
                    ?: let {//No selected feed sort type in the list, fall back to the first item's type
                        mFeedSortTypeList[0].type
                    }
            } else {
                return null
            }
        }
        //No stored feed sort types
        return null
    }

    /**
     * Acts only when showLoading is true, so the defaults do nothing and loadFeedData with
     * showProgress false leaves isLoading and the error as they were; the handlers pass isLoading
     * false to end loading.
     */
    private fun updateLoad(showLoading: Boolean = false, isLoading: Boolean = true) {
        if (showLoading) {
            _uiState.update { value ->
                value.copy(
                    isLoading = isLoading,
                    errorResponse = null,
                )
            }
        }
    }

    /* @Flag showProgress - is for enabling progress bar*/
    fun loadFeedData(
        page: Int = 0,
        feedType: String? = null,
        userId: Int? = null,
        deptId: Int? = null,
        countryId: Int? = null,
        hashTag: String? = null,
        sortingType: String? = getFeedSortingType(),
        showProgress: Boolean = false
    ) {
        // sortingType's default is evaluated on every call that omits it, so the stored file is
        // read once per request.
        updateLoad(showProgress)
        // A non-blank hashTag takes priority: userId is ignored and the tag is sent as a
        // one-element list.
        val feedResponse: MyFeedsQuery = if (!hashTag.isNullOrBlank()) {
            val mHashTagList: ArrayList<String> = ArrayList<String>()
            hashTag.let { mHashTagList.add(it) }
            mFeedApiCall.getQueryFeed(
                page,
                mFeedApiCall.getFeedTypes(feedType),
                null,
                deptId,
                countryId,
                sortingType,
                mHashTagList
            )
        } else {
            // A userId of 0 is treated like null, so no user filter is sent.
            if(userId != null && userId != 0){
                mFeedApiCall.getQueryFeed(
                    page, mFeedApiCall.getFeedTypes(feedType), userId, deptId, countryId, sortingType, null
                )
            }else {
                mFeedApiCall.getQueryFeed(
                    page, mFeedApiCall.getFeedTypes(feedType), null, deptId, countryId, sortingType, null
                )
            }
        }
        // Call The API now
        mFeedApiCall.callFeedData(feedResponse, successFeedHandler, errorFeedHandler)

    }

    /**
     * Fields are updated independently, so one state can hold both a list from an earlier success
     * and a later error.
     */
    data class FeedState(
        val isLoading: Boolean = true,
        val showEmpty: Boolean = false,
        val errorResponse: ErrorResponse? = null,
        val feedUiModel: List<FeedViewModel>? = null
    )
}
