/*
 * Presenter for a paged feed list: loadFeedData sends the page request through
 * FeedListDataManager, and its success and error handlers turn the reply into FeedViewModel rows
 * or an error screen on FeedListFragmentView. The top-appreciate header uses a separate call that
 * reports back through this object's ApiListener callbacks. Row popup menus are built with fixed
 * item ids 0 to 4, and onMenuItemClick maps those ids back to edit, hide and report actions.
 * onActivityResultDetail applies the result of those screens to one row. Department and country
 * filters are kept in PrefManager, with -1 meaning no filter.
 */
package com.nortalia.module.feed.fragments.feedList

import android.content.Intent
import android.view.Menu
import android.widget.PopupMenu
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.model.FeedSortType
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.R
import com.nortalia.module.feed.dataModel.Feed
import com.nortalia.module.feed.dataModel.FeedHeaderModel
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.TopAppreciateBadge
import com.nortalia.module.feed.interactor.FeedInteractor
import com.nortalia.module.feed.manager.FeedListDataManager
import com.nortalia.module.feed.manager.PrefManager
import com.nortalia.module.feed.networking.FeedBaseViewModel
import com.nortalia.module.feed.report.ReportType
import com.nortalia.module.feed.utils.Constant
import com.nortalia.module.feed.utils.FeedApiCaller
import com.google.gson.Gson

class FeedListFragmentPresenter(view: FeedListFragmentView
                                , userId: Int?
                                , private val selectedTag: String?
                                , interactor: FeedInteractor) : FeedBaseViewModel(), ApiContract.ApiListener {

    private val mView = view
    private val mUserId = userId
    private val feedInteractor = interactor

    private val mFeedApiCall = FeedApiCaller(interactor)

    /**
     * Overwritten with FeedListDataManager's stored sorting type at the start of every
     * loadFeedData call.
     */
    private var sortingType: String? = null
    /**
     * Written by the setters below, but the getters read PrefManager rather than these fields.
     */
    private var mDepartmentId: Int? = null
    private var mCountryId: Int? = null

    /**
     * Shows progress, and the handlers hide it again. The filter label is updated as soon as the
     * request is sent, not when it returns: deptId 7 with countryId null marks the feed as
     * filtered.
     */
    fun loadFeedData(page: Int, feedType: String?, deptId: Int?, countryId: Int?) {
        mView.showProgress()

        //init sorting type
        sortingType = FeedListDataManager.getFeedSortingType()

        FeedListDataManager.loadFeedListData(page
                , feedType
                , deptId
                , countryId
                , selectedTag
                , mUserId
                , sortingType
                , successFeedHandler
                , errorFeedHandler)

        mView.updateFilterText(deptId != null || countryId != null)
    }

    fun loadFeedLike(feedId: Int?, feedType: String?) {
        if (feedId == null || feedType == null) {
            return
        }

        // Both callbacks are empty, so neither the success nor the failure of the like request
        // changes the view here.
        mFeedApiCall.doFeedLike(feedId
                , feedType
                , {
        }, {
        })
    }

    fun loadTopAppreciate() {
        // Skipped in the fit app. Otherwise the reply comes back through apiCallSuccess or
        // apiCallFailed on this presenter.
        if (!BaseApplication.isFitApp()) {
            makeApiCall(mRestApiService?.topAppreciateBadge, "", this)
        }
    }


    fun updateSortBy(sortType: FeedSortType?) {
        sortingType = sortType?.type
    }

    /**
     * A null reply shows the empty state, while a non-null list, even an empty one, goes to the
     * adapter. Rows whose FeedViewModel has a null mFeed are dropped, so 3 feeds with one such
     * entry give 2 rows.
     */
    private val successFeedHandler = { response: List<Feed>? ->
        mView.hideProgress()

        if (response != null) {
            val responseViewModel = ArrayList<FeedViewModel>()
            for (model in response) {
                val feedViewModel = FeedViewModel(model)
                if (feedViewModel.mFeed != null) {
                    responseViewModel.add(feedViewModel)
                }
            }
            mView.addDataToAdapter(responseViewModel)
        } else {
            mView.showEmpty()
        }
    }

    /**
     * Showing the error needs the application context, so when BaseApplication.mApplication is
     * null only the progress is hidden.
     */
    private val errorFeedHandler: (ErrorResponse?) -> Unit = { error: ErrorResponse? ->
        mView.hideProgress()
        BaseApplication.mApplication?.let {
            mView.showError(ErrorViewModel(it, error))
        }
    }


    /**
     * A failed top-appreciate call leaves the header as it was.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, TAG: String?) {

    }

    override fun apiCallSuccess(responseJsonString: String?, TAG: String?) {
        val topAppreciate = Gson().fromJson(responseJsonString, Array<TopAppreciateBadge>::class.java).asList()


        // The header is shown only when checkService returns exactly false; a null loginModel
        // gives null and skips it. The filter label is then refreshed from the stored preferences.
        if (BaseApplication.loginModel?.checkService("dis_feed_appreciate") == false) {
            mView.populateFeedHeader(FeedHeaderModel(true, topAppreciate.toMutableList()))
        }
        mView.updateFilterText(getMDepartmentId() != null || getMCountryId() != null)
    }

    /**
     * Each item's id equals its order value, so items appear in id order. The three report and
     * block entries appear only when the post has a fitness sender that is not the current user.
     */
    fun createPopupMenu(popup: PopupMenu, feedModel: FeedViewModel) {
        val feed = feedModel.feed

        if (feed?.isEditable == true) {
            popup.menu.add(Menu.NONE, 0, 0, BaseApplication.mApplication?.getString(R.string.common_global_edit))
        }
        if (feed?.isRemovable == true) {
            popup.menu.add(Menu.NONE, 1, 1, BaseApplication.mApplication?.getString(R.string.common_work_hide_post))
        }


        val fitnessSender = feed?.fitnessSender
        if (feed != null && fitnessSender != null && !fitnessSender.isMe()) {

            popup.menu.add(Menu.NONE, 2, 2, BaseApplication.mApplication?.getString(R.string.android_report))

            popup.menu.add(Menu.NONE, 3, 3, BaseApplication.mApplication?.getString(R.string.android_block_user))

            popup.menu.add(Menu.NONE, 4, 4, BaseApplication.mApplication?.getString(R.string.android_report_user))

        }
    }

    fun onMenuItemClick(itemId: Int, model: FeedViewModel, rowPosition: Int) {
        // item ids match the ones added in createPopupMenu
        when (itemId) {
            0 -> {
                mView.navigateMutationView(model, rowPosition, Constant.FEED_EDIT_INTENT)
            }
            1 -> {
                mView.navigateMutationView(model, rowPosition, Constant.FEED_HIDE_INTENT)
            }
            // Id 2 reports the post by feed id with no user name. Ids 3 and 4 pass the sender's id
            // and name with different report types.
            2 -> {
                mView.openReportView(model.feed?.feedId, ReportType.Feed.name, null)
            }
            3 -> {
                mView.openReportView(model.feed?.fitnessSender?.id, ReportType.User.name, model.feed?.fitnessSender?.name)
            }
            4 -> {
                mView.openReportView(model.feed?.fitnessSender?.id, ReportType.User_Report.name, model.feed?.fitnessSender?.name)
            }
        }
    }

    /**
     * A missing position extra falls back to row 0. A missing action extra falls back to 0, which
     * takes the refresh branch.
     */
    fun onActivityResultDetail(data: Intent) {
        val feedViewModel = data.getParcelableExtra<FeedViewModel>("feedViewModel")
        val rowPosition = data.getIntExtra("position", 0)

        val actionCode = data.getIntExtra("FEED ACTION", 0)

        // 103 removes the row, 0 and 102 refresh it
        when (actionCode) {
            0, Constant.FEED_EDIT_INTENT -> {
                // getParcelableExtra gives null when the extra is absent, and updateRow then
                // receives null.
                mView.updateRow(feedViewModel, rowPosition)
            }

            Constant.FEED_HIDE_INTENT -> {
                mView.hideRow(rowPosition)
            }
        }
    }

    /**
     * The stored -1 marker for no filter is returned as null.
     */
    fun getMDepartmentId(): Int? {
        val mDepartmentId = PrefManager.getPrefInt("FILTERED_DEPARTMENT", -1)
        return if (mDepartmentId == -1) null else mDepartmentId
    }

    fun setMDepartmentId(value: Int?) {
        // Null and -1 both clear the filter: the field becomes null and -1 is stored. So
        // setMDepartmentId(-1) makes getMDepartmentId() return null, while setMDepartmentId(5)
        // makes it return 5.
        this.mDepartmentId = if (value == null || value != -1)
            value
        else
            null

        PrefManager.setPrefInt("FILTERED_DEPARTMENT", value ?: -1)

    }

    fun getMCountryId(): Int? {
        val mCountryId = PrefManager.getPrefInt("FILTERED_COUNTRY_ID", -1)
        return if (mCountryId == -1) null else mCountryId
    }

    /**
     * Follows the same rules as setMDepartmentId, using the FILTERED_COUNTRY_ID key.
     */
    fun setMCountryId(value: Int?) {
        this.mCountryId = if (value == null || value != -1)
            value
        else
            null

        PrefManager.setPrefInt("FILTERED_COUNTRY_ID", value ?: -1)
    }


}
