/*
 * Shows a list of gift vouchers in a RecyclerView, driven by a RedeemListViewModel that the host
 * activity holds. The creation arguments decide whether paging by scroll is on and carry an
 * optional Tag filter. onCreateView builds the binding, error helper, recycler and retry button.
 * onActivityCreated then gets the view model, starts a filtered fetch when a tag exists, and
 * observes LiveData for the list, errors, clear requests, progress and the empty state. Each
 * observer switches the screen between the recycler and the error panel.
 */
package com.nortalia.module.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.customRecycler.InfiniteScrollListener
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.CommonAccessibilityUtils
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.base.BaseFragment
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.dataModel.Tag
import com.nortalia.module.wallet.databinding.FragmentRedeemListBinding
import com.nortalia.module.wallet.redeemList.RedeemListViewModel
import com.nortalia.module.wallet.utils.IntentUtils
import com.nortalia.module.wallet.utils.ViewUtils
import com.ethanhua.skeleton.SkeletonScreen
import java.util.ArrayList

class RedeemListFragment : BaseFragment(), ItemClickListener, ErrorDialogInterface {

    /**
     * Set in onCreateView; every view access uses safe calls, so any call made before inflation
     * does nothing.
     */
    private var mBinding: FragmentRedeemListBinding? = null
    private var mAdapter: GiftVoucherAdapter? = null
    private var mErrorViewHelper: ErrorDialogView? = null
    private var mViewModel: RedeemListViewModel? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Read from "param1" in onCreate; only when true is the scroll listener attached in
     * setupRecycler, so loadMore cannot fire otherwise.
     */
    private var hasInfiniteScroll: Boolean = false
    /**
     * Optional filter read from "tag"; when non-null it starts the first fetch in
     * onActivityCreated, and the retry button passes it even when null.
     */
    private var tag: Tag? = null
    private var isShimmerEnable = true

    // Infinite scroll
    private val infiniteScrollListener = object : InfiniteScrollListener() {
        override fun loadMore() {
            mViewModel?.scrollLoad()
        }
    }

    companion object {

       /**
        * Without a tag, onCreate reads null for "tag" and this fragment issues no initial fetch.
        */
       @JvmStatic fun newInstance(hasInfiniteScroll: Boolean) =
                RedeemListFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("param1", hasInfiniteScroll)
                    }
                }

        @JvmStatic fun newInstance(hasInfiniteScroll: Boolean, tag: Tag) =
            RedeemListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param1", hasInfiniteScroll)
                    putParcelable("tag", tag)
                }
            }
    }

    /**
     * Clear the recycler view and initialize the dataset.
     */
    private fun clearRecyclerView() {
        // Runs when the view model emits true on clearRecyclerView; page count returns to 1 and
        // the listener's total, page and loading flag return to 0, 0 and false so its counters
        // match the emptied adapter rather than the discarded list.
        mErrorViewHelper?.hideErrorView()
        mViewModel?.pageCount = 1
        isShimmerEnable = true
        infiniteScrollListener.setPreviousTotal(0)
        infiniteScrollListener.setCurrentPage(0)
        infiniteScrollListener.setLoading(false)
        mAdapter?.clearData()
    }

    private fun initView() {
        // Must run after inflation because it takes the included error layout; passing this
        // fragment routes the dialog's logout, update and verify callbacks to the overrides below.
        mErrorViewHelper = ErrorDialogView(
            requireActivity(),
            this,
            mBinding?.includeErrorLayoutRedeem
        )
    }

    private fun setError(errorViewModel: ErrorResponse) {
        // Hides the list so only the error panel is visible; the response is forwarded with true
        // as the second argument.
        mBinding?.recyclerView?.visibility = View.GONE
        mBinding?.includeErrorLayoutRedeem?.errorPanel?.visibility = View.VISIBLE
        mErrorViewHelper?.showError(errorViewModel, true)
    }

    private fun setupRecycler() {

        // Show recycler view
        mBinding?.recyclerView?.visibility = View.VISIBLE

        // A new adapter is made each time the view is created; rows use row_redeem and report
        // clicks to onItemClick.
        mBinding?.recyclerView?.layoutManager= LayoutManagers(activity).linearLayoutManager
        mAdapter = GiftVoucherAdapter(R.layout.row_redeem, this)
        mBinding?.recyclerView?.adapter = mAdapter

        if (hasInfiniteScroll) {
            mBinding?.recyclerView?.addOnScrollListener(infiniteScrollListener)
        }
    }

    private fun showEmptyView() {
        CommonAccessibilityUtils.announceTextForView(
            mBinding?.recyclerView,
            getString(R.string.android_showing_empty_search_result)
        )
        mBinding?.recyclerView?.visibility = View.GONE
        mBinding?.includeErrorLayoutRedeem?.errorPanel?.visibility = View.VISIBLE
        // The empty state is built here with refresh enabled, so the retry button set in
        // setUpListeners can fetch again.
        val viewModel = ErrorViewModel(requireContext())
        viewModel.refreshEnable = true
        viewModel.errorImage = ContextCompat.getDrawable(requireContext(), R.drawable.empty_user)
        viewModel.errorTitle = getString(R.string.android_global_error_sorry)
        viewModel.errorDescription = getString(R.string.common_global_no_data_found)
        mErrorViewHelper?.showError(
            viewModel
        )
    }

    /**
     * isLoading - true to show shimmer layout and false to hide
     */
    private fun showProgress(isLoading: Boolean) {
        // Both branches first hide the error panel and show the list; on true a skeleton of 3
        // row_redeem_shimmer rows covers mAdapter, on false the last skeleton is hidden, and if
        // none was made the hide call is skipped.
        mBinding?.includeErrorLayoutRedeem?.errorPanel?.visibility = View.GONE
        mBinding?.recyclerView?.visibility = View.VISIBLE
        if (isLoading) {
            CommonAccessibilityUtils.announceTextForView(
                mBinding?.recyclerView,
                getString(R.string.android_global_loading)
            )
            skeletonScreen = ViewUtils.getShimmerRow(
                mAdapter,
                mBinding?.recyclerView,
                R.layout.row_redeem_shimmer,
                3
            )
        } else {
            CommonAccessibilityUtils.announceTextForView(
                mBinding?.recyclerView,
                getString(R.string.android_loading_finish)
            )
            skeletonScreen?.hide()
        }
    }

    private fun updateList(voucherList: ArrayList<GiftVoucher>?) {

        // A null list is ignored and the screen stays as it is.
        voucherList?.let {

            mBinding?.recyclerView?.visibility = View.VISIBLE
            mErrorViewHelper?.hideErrorView()
            if (mViewModel?.isTagFilter() == true) {
                // With a tag filter the result count is announced, for example 5 vouchers gives
                // the search-result string formatted with 5, before the list goes to
                // updateSearchList instead of update.
                CommonAccessibilityUtils.announceTextForView(
                    mBinding?.recyclerView,
                    getString(R.string.android_showing_search_result, it.size)
                )
                // add to adapter
                mAdapter?.updateSearchList(voucherList)
            } else {
                mAdapter?.update(voucherList)
            }
        }
    }

    override  fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so fragments in the same activity share this view model and its
        // LiveData.
        mViewModel = ViewModelProvider(requireActivity()).get(RedeemListViewModel::class.java)
        mBinding?.lifecycleOwner = viewLifecycleOwner

        // fetch gift cards
        if (tag != null) {
            // Only a fragment created with a tag starts a fetch here.
            mViewModel?.getGiftCardWithFilter(tag!!)
        }

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again when it is recreated.
        mViewModel?.voucherList?.observe(viewLifecycleOwner, Observer {
            updateList(it)
        })

        mViewModel?.errorResponse?.observe(viewLifecycleOwner, Observer {
            setError(it)
        })

        mViewModel?.clearRecyclerView?.observe(viewLifecycleOwner, Observer {
            // Only true clears; a false value is ignored.
            if (it) {
                clearRecyclerView()
            }
        })

        mViewModel?.onProgress?.observe(viewLifecycleOwner, Observer {
            showProgress(it)
        })

       mViewModel?.showEmptyMessage?.observe(viewLifecycleOwner, Observer {
            if (it) {
                showEmptyView()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean gives false when the key is missing.
            hasInfiniteScroll = it.getBoolean("param1")
            tag = it.getParcelable<Tag>("tag")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_list, container, false)
        initView()
        setupRecycler()
        setUpListeners()
        return mBinding?.root
    }

    override fun onItemClick(view: View?, obj: Any?) {
        // The nullable cast lets a null item through, but an object of another type throws
        // ClassCastException.
        val mGiftVoucher = obj as GiftVoucher?

        IntentUtils.startRedeemDetail(
            activity,
            mGiftVoucher
        )
    }

    private fun setUpListeners() {

        // Initialize the retry button in base error layout.
        mBinding?.includeErrorLayoutRedeem?.btnRefresh?.setOnClickListener {
            // Refetches with the same tag the fragment was created with, which may be null.
            mViewModel?.getGiftCardWithFilter(tag)
        }
    }

    override fun doLogout() {
        // This and the next two callbacks come from ErrorDialogView and forward to the wallet
        // implementer.
        WalletApplication.getWalletImplementer().doLogout()
    }

    override fun doUpdateApp() {
        WalletApplication.getWalletImplementer().doUpdateApp()
    }

    override fun doVerifyEmail() {
        WalletApplication.getWalletImplementer().doVerifyEmail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
