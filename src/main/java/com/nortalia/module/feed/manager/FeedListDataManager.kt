/*
 * Builds and sends paged feed queries, taking the sort order from a JSON list kept in the
 * "feed_sort_type" file. initFeedSortTypes fills that file from the login model's sort types, and
 * getFeedSortingType reads it back to pick the selected entry or else the first one.
 * loadFeedListData uses that sort as its default argument and picks one of three query shapes from
 * the tag and user filters. It then hands the query and both callbacks to the shared
 * FeedApiCaller.
 */
package com.nortalia.module.feed.manager

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.commonUtils.FileHelper
import com.nortalia.module.base.model.FeedSortType
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.dataModel.Feed
import com.nortalia.module.feed.interactor.FeedIntegratorImpl
import com.nortalia.module.feed.utils.FeedApiCaller
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object FeedListDataManager {
    /**
     * One caller instance is built from a FeedIntegratorImpl and shared by every load made through
     * this object.
     */
    private val mFeedApiCall = FeedApiCaller(FeedIntegratorImpl())

    fun getFeedSortingType(): String? {
        val sortingType = FileHelper.readFile(BaseApplication.mApplication, "feed_sort_type")

        // A missing or blank file gives null without calling Gson, so the empty check below
        // returns null.
        val feedSortingList = if (sortingType.isNullOrBlank()) null
        else Gson().fromJson<List<FeedSortType>>(sortingType, object : TypeToken<List<FeedSortType>>() {}.type)

        if (feedSortingList.isNullOrEmpty())
            return null

        var feedCurrentSortingType: FeedSortType? = null

        // Walk from the end so the last selected entry wins
        val iterator = feedSortingList.listIterator(feedSortingList.size)
        while (iterator.hasPrevious()) {
            val sortType = iterator.previous()
            if (sortType.isSelected) {
                feedCurrentSortingType = sortType
                break
            }
        }

        // If no entry is selected, the first entry's type is returned. For example, [A,
        // B(selected), C(selected)] gives C's type because the backward walk stops at C, and [A,
        // B, C] with none selected gives A's type.
        return feedCurrentSortingType?.type ?: feedSortingList[0].type
    }

    /**
     * The sort orders come with the login; the sort file keeps them with the user's choice, so the
     * login's are written there only while it holds none.
     */
    fun initFeedSortTypes() {
        val sortTypes = BaseApplication.loginModel?.feedSortTypes
        // An empty or missing login list writes nothing, so the file stays blank and
        // getFeedSortingType keeps returning null.
        if (!sortTypes.isNullOrEmpty() && FileHelper.readFile(BaseApplication.mApplication, "feed_sort_type").isNullOrBlank()) {
            FileHelper.saveToFile(Gson().toJson(sortTypes), "feed_sort_type", BaseApplication.mApplication)
        }
    }

    /**
     * The sortingType default is evaluated on each call that omits it, so every such load reads
     * the sort file again.
     */
    fun loadFeedListData(
        page: Int = 0,
        feedType: String? = null,
        deptId: Int? = null,
        countryId: Int? = null,
        selectedTag: String? = null,
        userId: Int? = null,
        sortingType: String? = getFeedSortingType(),
        successFeedHandler: (List<Feed>?) -> Unit,
        errorFeedHandler: (ErrorResponse?) -> Unit
    ) {
        // A non-blank tag takes priority, and in that branch userId is ignored even when set. A
        // userId of 0 is treated like null, so it falls through to the plain query.
        val feedQuery =
            when {
                !selectedTag.isNullOrBlank() -> {
                    val tagList = arrayListOf<String>()
                    tagList.add(selectedTag)
                    mFeedApiCall.getQueryFeed(
                        page,
                        mFeedApiCall.getFeedTypes(feedType),
                        departmentId = deptId, countryId = countryId, sortType = sortingType,
                        tags = tagList
                    )
                }
                userId != null && userId != 0 -> {
                    mFeedApiCall.getQueryFeed(
                        page, mFeedApiCall.getFeedTypes(feedType),
                        userId = userId, departmentId = deptId,
                        countryId = countryId, sortType = sortingType
                    )
                }
                else -> {
                    mFeedApiCall.getQueryFeed(
                        page,
                        mFeedApiCall.getFeedTypes(feedType),
                        departmentId = deptId, countryId = countryId, sortType = sortingType
                    )
                }
            }

        // Both handlers are handed over unchanged, and this object does no processing of the feed
        // list or the error itself.
        mFeedApiCall.callFeedData(feedQuery, successFeedHandler, errorFeedHandler)
    }
}
