package com.nortalia.module.feed.fragments.feedList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.customRecycler.InfiniteScrollListener
import com.nortalia.module.base.customView.dialog.DialogHelper
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.feed.utils.Constant
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.feed.FeedApplication
import com.nortalia.module.feed.R
import com.nortalia.module.feed.activities.feedDetail.FeedDetailActivity
import com.nortalia.module.feed.activities.feedFilter.FilterFeedActivity
import com.nortalia.module.feed.activities.feedMutation.delete.FeedDeleteActivity
import com.nortalia.module.feed.activities.feedMutation.edit.MentionEditViewActivity
import com.nortalia.module.feed.base.BaseFragment
import com.nortalia.module.feed.dataModel.FeedHeaderModel
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.TopAppreciateBadge
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.databinding.FragmentFeedListBinding
import com.nortalia.module.feed.fragments.feedShort.FeedShortFragment
import com.nortalia.module.feed.fragments.feedShort.FeedShortFragmentViewModel
import com.nortalia.module.feed.interactor.FeedIntegratorImpl
import com.nortalia.module.feed.interfaces.ErrorClickListener
import com.nortalia.module.feed.manager.FeedListDataManager
import com.nortalia.module.feed.report.FeedReportViewModel
import com.nortalia.module.feed.report.ReportFeedFragment
import com.nortalia.module.feed.utils.IntentUtils
import com.nortalia.module.feed.utils.ViewUtils
import com.ethanhua.skeleton.SkeletonScreen

class FeedListFragment : BaseFragment(), FeedListFragmentView, FeedViewClickListener,
                         ErrorClickListener, ErrorDialogInterface {

    private lateinit var mBinding: FragmentFeedListBinding
    private var mShimmer: SkeletonScreen? = null
    private var mAdapter: FeedListAdapter? = null
    private var mMyProgressDialog: MyProgressDialog? = null
    private lateinit var mPresenter: FeedListFragmentPresenter
    private var mErrorViewHelper: ErrorDialogView? = null
    private var userId: Int? = null
    private var selectedTag: String? = null
    private var reportViewModel: FeedReportViewModel? = null
    private var viewModel: FeedShortFragmentViewModel? = null
    private var hasHeader = true
    private var feedType: String? = null

    private val infiniteScrollListener = object : InfiniteScrollListener() {
        override fun loadMore() {
            // Allows only one page request at a time. Page 0 comes from loadData, so with
            // defaultIndex reset to 1 the scrolls request pages 1, 2, 3 and so on.
            if (!isCalled) {
                isCalled = true
                mPresenter.loadFeedData(defaultIndex, feedType, mPresenter.getMDepartmentId(), mPresenter.getMCountryId())
                defaultIndex++
            }
        }
    }

    /**
     * Reads userId, selectedTag, header flag and feed type from the arguments. Without a bundle,
     * hasHeader stays true and the others stay null. setPresenter depends on this running first.
     */
    private fun initView(mBundle: Bundle?) {
        FeedListDataManager.initFeedSortTypes()
        mMyProgressDialog = MyProgressDialog(requireActivity())
        if (mBundle != null) {
            userId = mBundle.getInt("userId")
            selectedTag = mBundle.getString("SELECTED_HASH")
            hasHeader = mBundle.getBoolean("header")
            feedType = mBundle.getString("Type")
        }
        // A pull to refresh empties the whole list, header included, before reloading from the
        // first page.
        mBinding.includedRecycler.swipeContainer.setOnRefreshListener {
            mAdapter?.clearFeedList()
            doRefresh()
        }
    }

    /**
     * Set while a page request is in flight so loadMore does not send a second one.
     * addDataToAdapter clears it, and so does a failed next page in showError. It starts as true because loadData sends the first request
     * straight away.
     */
    private var isCalled = true

    private fun doRefresh() {
        // loadData sets this back to true straight after, through reload, so the net effect is a
        // fresh scroll state with the first page in flight.
        isCalled = false
        infiniteScrollListener.reset()
        onRefreshClick()
    }

    private fun loadData() {
        if (hasHeader) {
            mPresenter.loadTopAppreciate()
        }
        isCalled = true
        mPresenter.loadFeedData(0, feedType, mPresenter.getMDepartmentId(), mPresenter.getMCountryId())
    }

    private fun reload() {
        mErrorViewHelper?.hideErrorView()
        // Page 0 is requested by loadData just below, so the next scroll must ask for page 1.
        // defaultEnabled is set again so the shimmer shows and hides once more for this load.
        defaultIndex = 1
        defaultEnabled = true
        mBinding.includedRecycler.recyclerView.visibility = View.VISIBLE
        mAdapter?.clearFeedList()
        loadData()
    }

    /**
     * Shows the title and message of a report response in a dialog
     */
    private fun showReportResponseDialog(rMessage: Pair<String?, String?>?) {
        val mActivity = requireActivity()
        with(DialogHelper(mActivity)) {
            setIcon(com.nortalia.module.base.R.drawable.ic_error)
            setTitle(rMessage?.first)
            setMessage(rMessage?.second)
            positiveButton(mActivity.getString(com.nortalia.module.base.R.string.common_global_okay)) {}
            safeShow(create(), mActivity)
        }
    }

    private fun initLifecycle() {
        // Both view models are scoped to the activity, so their values outlast this view.
        // Observers registered on LiveData that already holds a value fire at once.
        val viewModelStoreOwner: ViewModelStoreOwner = requireActivity()
        viewModel = ViewModelProvider(viewModelStoreOwner).get(FeedShortFragmentViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
        viewModel?.sortByString?.observe(viewLifecycleOwner, {
            mAdapter?.updateSortBy(it)
        })
        // A sort change resets the list and reloads from page 0 with the new order. A value that
        // is already held is applied before the first load, so its first delivery is skipped.
        viewModel?.sortBy?.value?.let {
            mPresenter.updateSortBy(it)
            skipHeldSort = true
        }
        viewModel?.sortBy?.observe(viewLifecycleOwner, {
            if (skipHeldSort) {
                skipHeldSort = false
            } else {
                mPresenter.updateSortBy(it)
                mAdapter?.clearFeedList()
                doRefresh()
            }
        })

        val reportViewModelStoreOwner: ViewModelStoreOwner = requireActivity()
        reportViewModel = ViewModelProvider(reportViewModelStoreOwner).get(FeedReportViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
        //show or hide the progress dialog while a report is being submitted
        reportViewModel?.showProgress?.observe(viewLifecycleOwner, {
            if (it) {
                mMyProgressDialog?.show()
            } else {
                mMyProgressDialog?.dismiss()
            }
        })
        reportViewModel?.dialogMessage?.observe(viewLifecycleOwner, {
            showReportResponseDialog(it)
        })
    }

    private var skipHeldSort = false

    private fun setAdapter(recyclerView: RecyclerView?) {
        //setting up the adapter
        mAdapter = FeedListAdapter(context, this, R.layout.row_feeds, hasHeader)
        recyclerView?.adapter = mAdapter
        recyclerView?.addOnScrollListener(infiniteScrollListener)
    }

    // region Mvp Implemented Functions
    /**
     * Populates the [RecyclerView]
     *
     * @param data List of the data to be populated at the [RecyclerView]
     */
    override fun addDataToAdapter(data: List<FeedViewModel>) {
        // Clearing the flag lets the scroll listener ask for the next page. An empty page shows
        // the empty view only when the adapter holds no rows.
        isCalled = false
        mBinding.includedRecycler.swipeContainer.isRefreshing = false
        mErrorViewHelper?.hideErrorView()
        if (data.isEmpty()) {
            showEmpty()
        } else {
            mAdapter?.update(data)
        }
    }

    override fun hideProgress() {
        // The shimmer belongs to the first load only. The flag makes later pages neither show it
        // nor hide it again.
        if (defaultEnabled) {
            defaultEnabled = false
            mShimmer?.hide()
        }
    }

    /**
     * Navigates to Feed Mutation View
     *
     * @param model          [FeedViewModel] of the clicked feed
     * @param rowPosition    position of the [FeedViewModel] in the list
     * @param feedEditIntent based on the request received from the popup this int tells feed edit (102)
     * or delete (103) feed
     */
    override fun navigateMutationView(model: FeedViewModel, rowPosition: Int, feedEditIntent: Int) {
        // 102 opens edit and 103 opens delete. Any other value starts nothing. The result comes
        // back as request 104.
        var intent: Intent? = null
        when (feedEditIntent) {
            Constant.FEED_EDIT_INTENT -> intent = Intent(context, MentionEditViewActivity::class.java)
            Constant.FEED_HIDE_INTENT -> intent = Intent(context, FeedDeleteActivity::class.java)
        }
        intent?.putExtra("position", rowPosition)
        intent?.putExtra("FEED ACTION", feedEditIntent)
        intent?.putExtra("feedViewModel", model)
        if (intent != null) {
            startActivityForResult(intent, Constant.FEED_MUTATION_ACTIVITY)
        }
    }

    /**
     * Navigates to Feed Detail View
     *
     * @param feedViewModel model of the clicked feed
     * @param position      position of the [FeedViewModel] in the list
     */
    override fun navigateToDetail(feedViewModel: FeedViewModel, position: Int) {
        val intent = Intent(context, FeedDetailActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("feedViewModel", feedViewModel)
        startActivityForResult(intent, Constant.FEED_DETAIL_ACTIVITY)
    }

    /**
     * Navigates to Feed Timeline View
     */
    override fun navigateToTimeline(imageView: ImageView?, user: User?) {
        // Skips navigation when this list already belongs to that user. A userId of null or 0
        // means a general feed, so it always navigates.
        if (userId == null || userId == 0 || userId != user?.id)
            IntentUtils.navigateFeedTimeline(activity, imageView, user)
    }

    /**
     * Updates the row at the given position with the latest model
     *
     * @param viewModel the latest model of the feed
     * @param rowPosition position of the row to update
     */
    override fun updateRow(viewModel: FeedViewModel?, rowPosition: Int) {
        mAdapter?.updateRowItem(viewModel, rowPosition)
    }

    /**
     * Removes the row at the given position
     *
     * @param rowPosition position of the row to remove
     */
    override fun hideRow(rowPosition: Int) {
        mAdapter?.deleteRow(rowPosition)
    }

    /**
     * Opens Report view
     */
    override fun openReportView(integer: Int?, type: String, userName: String?) {
        ReportFeedFragment.newInstance(integer, type, userName).also {
            it.show(childFragmentManager, "report")
        }
    }

    /**
     * Shows the error layout when there is no data in the list
     */
    override fun showError(errorViewModel: ErrorViewModel) {
        // The error view replaces the list only when it is empty, so a failed next-page load keeps
        // the rows already shown.
        if (mAdapter?.modelList?.size == 0) {
            setError(errorViewModel)
        } else if (isCalled) {
            isCalled = false
            defaultIndex--
            infiniteScrollListener.setLoading(false)
        }
    }

    /**
     * Shows the no data found error when the list is empty
     */
    override fun showEmpty() {
        // The attachment check keeps requireContext and getString from throwing after the fragment
        // is detached.
        if (mAdapter?.modelList?.size == 0 && isFragmentAttached) {
            val errorViewModel = ErrorViewModel(requireContext())
            errorViewModel.errorTitle = getString(R.string.android_global_error_sorry)
            errorViewModel.errorDescription = getString(R.string.common_global_no_data_found)
            setError(errorViewModel)
        }
    }

    override fun doLogout() {
        FeedApplication.feedImplementer.doLogout()
    }

    override fun doUpdateApp() {
        FeedApplication.feedImplementer.doUpdateApp()
    }

    override fun doVerifyEmail() {
        FeedApplication.feedImplementer.doVerifyEmail()
    }
    // endregion

    private fun setError(errorViewModel: ErrorViewModel) {
        mBinding.includedRecycler.swipeContainer.isRefreshing = false
        mErrorViewHelper?.showError(errorViewModel)
    }

    override fun onRefreshClick() {
        reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 299 triggers a full reset, header included. 101 and 104 hand the returned feed to the
        // presenter to update or remove its row.
        if (requestCode == Constant.FEED_REFRESH_CODE && resultCode == Activity.RESULT_OK) {
            mAdapter?.clearFeedList()
            doRefresh()
        } else if (requestCode == Constant.FEED_DETAIL_ACTIVITY && resultCode == Activity.RESULT_OK) {
            if (data != null)
                mPresenter.onActivityResultDetail(data)
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The filter screen returns the chosen ids, with 0 when an extra is missing. The
                // header row is kept and only the feeds reload.
                mPresenter.setMCountryId(data.getIntExtra("COUNTRY_ID", 0))
                mPresenter.setMDepartmentId(data.getIntExtra("DEPT_ID", 0))
                mAdapter?.clearFeedListWithoutHeader()
                doRefresh()
            }
        } else if (requestCode == Constant.FEED_MUTATION_ACTIVITY && resultCode == Activity.RESULT_OK) {
            if (data != null)
                mPresenter.onActivityResultDetail(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecycler() {
        mBinding.includedRecycler.recyclerView.visibility = View.VISIBLE
        mBinding.includedRecycler.recyclerView.layoutManager = LayoutManagers(getActivity()).linearLayoutManager
        setAdapter(mBinding.includedRecycler.recyclerView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Applied before inflating so the layout resolves attributes from this style.
        requireContext().theme.applyStyle(R.style.Material_Base_AppTheme, true)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_list, container, false)
        // Order matters: arguments are read before the presenter is built from them, and the
        // adapter and error view exist before loadData triggers callbacks that use them. The
        // observers need mPresenter and are set up before loadData so a held sort applies to it.
        initView(arguments)
        getActivity()?.let {
            mErrorViewHelper = ErrorDialogView(it, this, mBinding.includedErrorLayout)
        }
        defaultIndex = 1
        defaultEnabled =  true
        setPresenter()
        setupRecycler()
        initLifecycle()
        loadData()
        return mBinding.root
    }

    private fun setPresenter() {
        mPresenter = FeedListFragmentPresenter(this, userId, selectedTag, FeedIntegratorImpl())
    }

    /**
     * Called when a feed is liked
     *
     * @param feedId   id of the liked feed
     * @param feedType type of the liked feed
     */
    override fun onFeedLike(feedId: Int?, feedType: String?) {
        mPresenter.loadFeedLike(feedId, feedType)
    }

    override fun navigateToFeedByHash(tag: String?) {
        tag?.let {
            IntentUtils.navigateToFeedByHash(activity, it)
        }
    }

    /**
     * Shows the shimmer placeholder rows
     */
    override fun showProgress() {
        if (defaultEnabled) {
            // Draws 4 placeholder rows over the list until hideProgress runs.
            mShimmer = ViewUtils.getShimmerRow(mAdapter, mBinding.includedRecycler.recyclerView, R.layout.row_deals_shimmer, 4)
        }
    }

    /**
     * This method is responsible for creating menu items dynamically and setting click listeners on them
     *
     * @param model       to create the items on the [Menu]
     * @param rowPosition for items listeners to get the position of the row its clicking on
     * @param view        to open the menu on
     */
    override fun openMenu(model: FeedViewModel, rowPosition: Int, view: View) {
        val popupMenu = PopupMenu(getActivity(), view)
        mPresenter.createPopupMenu(popupMenu, model)
        popupMenu.show()
        // Returning false leaves the click unconsumed, so the menu is dismissed here explicitly.
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            mPresenter.onMenuItemClick(item.itemId, model, rowPosition)
            popupMenu.dismiss()
            return@OnMenuItemClickListener false
        })
    }

    override fun populateFeedHeader(feedHeaderModel: FeedHeaderModel) {
        mAdapter?.updateHeader(feedHeaderModel) { data, type ->
            if (type != null) {
                // A Boolean opens the appreciate screen with the opposite flag: false passes true
                // and true passes false. A badge opens colleague search. An Int is the id of the
                // clicked header view, filter or sort.
                if (type is Boolean) {
                    if (!type && activity != null)
                        FeedApplication.feedImplementer.navigateAppreciate(activity!!, true)
                    else if (activity != null)
                        FeedApplication.feedImplementer.navigateAppreciate(activity!!, false)
                } else if (type is TopAppreciateBadge) {
                    if (activity != null)
                        FeedApplication.feedImplementer.navigateSearchColleagueActivity(activity!!, type)
                } else if (type is Int && type == R.id.fl_filter) {
                    val intent = Intent(context, FilterFeedActivity::class.java)
                    intent.putExtra("COUNTRY_ID", mPresenter.getMCountryId())
                    intent.putExtra("DEPT_ID", mPresenter.getMDepartmentId())
                    startActivityForResult(intent, 1)
                } else if (type is Int && type == R.id.fl_sort) {
                    val fragment = FeedShortFragment.newInstance()
                    fragment.show(childFragmentManager, fragment.tag)
                }
            }
        }
    }

    override fun updateFilterText(isFilteredFeed: Boolean) {
        mAdapter?.updateHeaderFilterText(isFilteredFeed)
    }
}
