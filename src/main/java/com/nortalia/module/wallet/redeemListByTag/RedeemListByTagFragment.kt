/*
 * Shows the gift vouchers for one tag in a paged vertical list, with the tag passed in through the
 * fragment arguments. onCreateView builds the error helper, fetches page 0 through
 * RedeemListByTagViewModel, and wires its LiveData to the recycler, the skeleton rows and the
 * error panel. Scrolling near the end asks the view model for the next page. The recycler and the
 * error panel take turns being visible: progress and data show the list, while errors and empty
 * results hide it and show the panel, whose refresh button restarts from page 0. Tapping a row
 * opens its redeem detail.
 */
package com.nortalia.module.wallet.redeemListByTag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.customView.customRecycler.InfiniteScrollListener
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.CommonAccessibilityUtils
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.dataModel.Tag
import com.nortalia.module.wallet.databinding.FragmentRedeemListByTagBinding
import com.nortalia.module.wallet.fragment.GiftVoucherAdapter
import com.nortalia.module.wallet.utils.IntentUtils
import com.nortalia.module.wallet.utils.ViewUtils
import com.ethanhua.skeleton.SkeletonScreen

class RedeemListByTagFragment : Fragment(), ErrorDialogInterface, ItemClickListener {

    private lateinit var viewModel: RedeemListByTagViewModel
    private var mErrorViewHelper: ErrorDialogView? = null
    private lateinit var mBinding: FragmentRedeemListByTagBinding
    private var mAdapter: GiftVoucherAdapter? = null
    private var tag: Tag? = null
    private var skeletonScreen: SkeletonScreen? = null

    companion object {
        /**
         * Stores the tag under the "tag" key, which onCreate reads back; arguments are restored
         * when the fragment is recreated, so the tag comes back too.
         */
        fun newInstance(tag: Tag): RedeemListByTagFragment {
            val fragment = RedeemListByTagFragment()
            val bundle = Bundle()
            bundle.putParcelable("tag", tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The tag stays null if there are no arguments or no "tag" entry, and the view model
            // then skips loading entirely.
            tag = it.getParcelable("tag")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_redeem_list_by_tag, container, false
        )
        // The error helper must exist before setError or showEmptyView can run. These observers
        // use the view lifecycle as owner, so they only fire once it is started, and by then
        // setupRecycler has created mAdapter.
        initView()
        initViewModelAndObservers()
        setupRecycler()
        setUpListeners()
        return mBinding.root
    }

    private fun initView() {
        mErrorViewHelper = ErrorDialogView(
            requireActivity(),
            this,
            mBinding.includeErrorLayoutRedeem
        )
    }

    private fun initViewModelAndObservers() {
        // The view model is scoped to this fragment, so it outlives view recreation, but the fetch
        // below still runs on every onCreateView and restarts from page 0.
        viewModel = ViewModelProvider(this).get(RedeemListByTagViewModel::class.java)
        viewModel.getGiftCardWithFilter(tag)

        viewModel.voucherList.observe(viewLifecycleOwner, Observer {
            updateList(it)
        })

        viewModel.errorResponse.observe(viewLifecycleOwner, Observer {
            setError(it)
        })

        viewModel.onProgress.observe(viewLifecycleOwner, Observer {
            showProgress(it)
        })

        viewModel.showEmptyMessage.observe(viewLifecycleOwner, Observer {
            // Only true is acted on; a false value leaves the current view as it is.
            if (it) showEmptyView()
        })
    }

    private fun setError(errorViewModel: ErrorResponse?) {
        // Errors always offer refresh so the user can retry through btnRefresh.
        val enableRefresh = true
        mBinding.recyclerView.visibility = View.GONE
        mBinding.includeErrorLayoutRedeem.errorPanel.visibility = View.VISIBLE
        if (mErrorViewHelper != null) {
            mErrorViewHelper!!.showError(errorViewModel, enableRefresh)
        }
    }

    private fun setupRecycler() {
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mAdapter = GiftVoucherAdapter(R.layout.row_redeem, this)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addOnScrollListener(infiniteScrollListener)
    }

    private fun showEmptyView() {
        CommonAccessibilityUtils.announceTextForView(
            mBinding.recyclerView, getString(R.string.android_showing_empty_search_result)
        )

        mBinding.recyclerView.visibility = View.GONE
        mBinding.includeErrorLayoutRedeem.errorPanel.visibility = View.VISIBLE

        // Builds a local error model so the error panel doubles as an empty-state screen with its
        // own image, title and description.
        val errorViewModel = ErrorViewModel(requireContext())
        errorViewModel.refreshEnable = true
        errorViewModel.errorImage =
            ContextCompat.getDrawable(requireContext(), R.drawable.empty_user)
        errorViewModel.errorTitle = getString(R.string.android_global_error_sorry)
        errorViewModel.errorDescription = getString(R.string.common_global_no_data_found)

        if (mErrorViewHelper != null) {
            mErrorViewHelper!!.showError(errorViewModel)
        }
    }

    private fun showProgress(showProgress: Boolean) {
        // Any progress change clears an earlier error or empty panel and brings the list back.
        // This includes the false that onFailed sets just before its error is posted, and the
        // error observer then hides the list again.
        mBinding.includeErrorLayoutRedeem.errorPanel.visibility = View.GONE
        mBinding.recyclerView.visibility = View.VISIBLE

        if (showProgress) {
            CommonAccessibilityUtils.announceTextForView(
                mBinding.recyclerView, getString(R.string.android_global_loading)
            )

            // Overlays three row_redeem_shimmer rows on the recycler; the handle is kept so the
            // false branch can hide it.
            skeletonScreen = ViewUtils.getShimmerRow(
                mAdapter,
                mBinding.recyclerView,
                R.layout.row_redeem_shimmer,
                3
            )
        } else {
            CommonAccessibilityUtils.announceTextForView(
                mBinding.recyclerView, getString(R.string.android_loading_finish)
            )

            // Does nothing when no skeleton is showing, for example a false with no earlier true;
            // clearing the field keeps a later false from hiding it twice.
            skeletonScreen?.hide()
            skeletonScreen = null
        }
    }

    private fun updateList(voucherList: ArrayList<GiftVoucher>?) {
        // A null list is ignored, leaving whatever the recycler or the error panel currently
        // shows.
        if (voucherList != null) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mErrorViewHelper?.hideErrorView()
            mAdapter?.update(voucherList)
        }
    }

    /**
     * Created with the fragment, before setupRecycler attaches it; loadMore only asks the view
     * model, which decides whether another page exists.
     */
    private val infiniteScrollListener = object : InfiniteScrollListener() {
        override fun loadMore() {
            viewModel.scrollLoad()
        }
    }

    override fun onItemClick(view: View?, item: Any?) {
        // Rows come from GiftVoucherAdapter, so the item is cast straight to GiftVoucher, and the
        // cast throws ClassCastException for any other type.
        val voucher: GiftVoucher = item as GiftVoucher
        IntentUtils.startRedeemDetail(
            activity,
            voucher
        )
    }

    private fun setUpListeners() {
        mBinding.includeErrorLayoutRedeem.btnRefresh.setOnClickListener {
            // Reloads page 0 with the same tag, which also resets the view model's page counter.
            viewModel.getGiftCardWithFilter(tag)
        }
    }

    /**
     * Error dialog actions are handed to WalletApplication.walletImplementer.
     */
    override fun doLogout() {
        WalletApplication.walletImplementer.doLogout()
    }

    override fun doUpdateApp() {
        WalletApplication.walletImplementer.doUpdateApp()
    }

    override fun doVerifyEmail() {
        WalletApplication.walletImplementer.doVerifyEmail()
    }
}
