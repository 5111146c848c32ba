/*
 * Shows the user's gift cards in a list driven by a GiftCardsViewModel shared with the host
 * activity. onCreateView inflates the binding, wires the views and builds the adapter.
 * onActivityCreated then gets the view model and sends each of its LiveData streams to one UI
 * method: list updates, inline errors, error dialogs, the progress dialog, shimmer rows, the empty
 * state, the pending-approval header and the success dialogs. Resend and track button taps in a
 * row come back through onItemClick and become view model calls. Logout, app-update and
 * email-verify callbacks from the error view are passed on to the wallet implementer.
 */
package com.nortalia.module.wallet.myVouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.dataModel.GiftCard
import com.nortalia.module.wallet.databinding.FragmentMyGiftCardsBinding
import com.nortalia.module.wallet.utils.IntentUtils
import com.nortalia.module.wallet.utils.ViewUtils
import com.ethanhua.skeleton.SkeletonScreen
import kotlin.jvm.JvmStatic

/**
 * Implements ItemClickListener so the adapter can report row taps here, and ErrorDialogInterface
 * so the error view can call back for logout, app update and email verification.
 */
class MyGiftCardsFragment : Fragment(), ItemClickListener, ErrorDialogInterface {
    private var mMyProgressDialog: MyProgressDialog? = null

    private var mErrorViewHelper: ErrorDialogView? = null

    private var mBinding: FragmentMyGiftCardsBinding? = null

    private var mAdapter: MyGiftVoucherAdapter? = null
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Null until onActivityCreated runs. Every use goes through ?., so a click that arrives before
     * then does nothing.
     */
    internal var mViewModel: GiftCardsViewModel? = null

    /**
     * Must run after mBinding is inflated, because ErrorDialogView is given the included error
     * layout from it. The header starts hidden and appears only when pendingCount reports a
     * positive value. Refresh hides the error view and asks the view model to load again.
     */
    private fun initView() {
        mMyProgressDialog = MyProgressDialog(requireActivity())
        mErrorViewHelper = ErrorDialogView(requireActivity(), this, mBinding?.includeErrorLayout)

        mBinding?.topLayout?.visibility = View.GONE
        mBinding?.topLayout?.setOnClickListener {
            IntentUtils.startApproveRequest(requireActivity())
        }

        mBinding?.includeErrorLayout?.btnRefresh?.setOnClickListener {
            mErrorViewHelper?.hideErrorView()
            mViewModel?.loadGiftCards()
        }
    }

    /**
     * Inline error path: hides the list and shows the error panel in its place.
     */
    private fun setError(errorViewModel: ErrorResponse?) {
        mBinding?.recyclerView?.visibility = View.GONE
        mBinding?.includeErrorLayout?.errorPanel?.visibility = View.VISIBLE
        mErrorViewHelper?.showError(errorViewModel, true)
    }

    /**
     * Creates mAdapter. showShimmer passes mAdapter to ViewUtils, so this has to run before any
     * shimmer request.
     */
    private fun setupRecycler() {
        mBinding?.recyclerView?.visibility = View.VISIBLE
        mBinding?.recyclerView?.layoutManager = LayoutManagers(activity).linearLayoutManager
        mAdapter = MyGiftVoucherAdapter(R.layout.row_my_gift_voucher, this)
        mBinding?.recyclerView?.adapter = mAdapter
    }

    /**
     * Builds the empty state locally with refresh enabled, so the refresh button wired in initView
     * can reload from here.
     */
    private fun showEmptyView() {
        mBinding?.recyclerView?.visibility = View.GONE
        mBinding?.includeErrorLayout?.errorPanel?.visibility = View.VISIBLE
        val errorViewModel = ErrorViewModel(requireContext())
        errorViewModel.refreshEnable = true
        errorViewModel.errorImage =
            ContextCompat.getDrawable(requireContext(), R.drawable.empty_user)
        errorViewModel.errorTitle = getString(R.string.android_global_error_sorry)
        errorViewModel.errorDescription = getString(R.string.common_global_no_data_found)
        mErrorViewHelper?.showError(errorViewModel)
    }

    private fun showHeader(count: Int?) {
        // A null count counts as 0. For example, a count of 3 fills the message with 3 and shows
        // the header, while 0 or null hides it.
        if ((count ?: 0) > 0) {
            val string = getString(R.string.common_redeem_approve_notification_message, count)
            mBinding?.titleText?.text = string
            mBinding?.topLayout?.visibility = View.VISIBLE

        } else {
            mBinding?.topLayout?.visibility = View.GONE

        }

    }

    private fun showProgress(showProgress: Boolean) {
        // Creates the dialog again if it is missing, so a progress update never needs initView to
        // have run first.
        if (mMyProgressDialog == null) {
            mMyProgressDialog = MyProgressDialog(requireActivity())
        }
        if (showProgress) {
            mMyProgressDialog?.show()
            // Made non-cancelable after show, so the user cannot dismiss the dialog while a
            // request is running.
            mMyProgressDialog?.setCancelable(false)
        } else
            mMyProgressDialog?.dismiss()

    }

    private fun showResendDialog(giftCard: GiftCard?) {
        // Returns without showing anything when the fragment is not attached to a context.
        val context = context ?: return
        val builder = DialogHelper(requireActivity()).apply {
            setTitle(context.getString(R.string.common_global_are_you_sure))
            var message = "";
            // With a blank or missing email, a single space is passed into the prompt's format
            // argument in place of the address.
            if (BaseApplication.loginModel?.emailId.isNullOrBlank())
                message = context.getString(
                    R.string.common_redeem_gift_card_prompt, " "
                )
            else
                message = context.getString(
                    R.string.common_redeem_gift_card_prompt, BaseApplication.loginModel?.emailId
                )

            setMessage(message)
            setIcon(R.drawable.ic_error)

            positiveButton(
                context.getString(R.string.common_global_resend)
            ) {
                // Resend by external order id, falling back to the voucher number
                giftCard?.giftVoucher?.externalOrderId?.let {
                    mViewModel?.resendGiftVoucher(it)

                } ?: run {
                    giftCard?.giftVoucher?.voucherNumber?.let {
                        mViewModel?.resendGiftVoucher(it)

                    }
                }
            }

            negativeButton(context.getString(R.string.common_global_cancel_button_title)) {}

        }

        // The sliding animation is set on the created dialog's window before it is shown through
        // safeShow.
        builder.create().apply {
            window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
        }.safeShow(requireActivity())
    }

    private fun showShimmer(showProgress: Boolean) {
        // true builds a skeleton of 3 placeholder rows over the recycler with mAdapter. false
        // hides the skeleton held in skeletonScreen.
        if (showProgress) {
            skeletonScreen = ViewUtils.getShimmerRow(
                mAdapter,
                mBinding?.recyclerView,
                R.layout.row_redeem_shimmer,
                3
            )
        } else {
            skeletonScreen?.hide()
        }
    }

    /**
     * isTrack only picks the icon. The resend observer passes false, so no icon is shown, and the
     * track observer passes true.
     */
    private fun showSuccessDialog(title: String?, message: String?, isTrack: Boolean) {
        val context = context ?: return
        val builder = DialogHelper(requireActivity()).apply {
            setTitle(title)
            setMessage(message)
            setIcon(if (isTrack) R.drawable.ic_error else null)

            positiveButton(
                context.getString(R.string.common_global_okay)
            ) {}


        }

        builder.create().apply {
            window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
        }.safeShow(requireActivity())
    }

    private fun updateList(voucherList: ArrayList<GiftCard>?) {
        // A null list changes nothing on screen. A non-null list shows the recycler, hides any
        // error and hands the items to the adapter.
        voucherList?.let {
            mBinding?.recyclerView?.visibility = View.VISIBLE
            mErrorViewHelper?.hideErrorView()
            mAdapter?.update(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so any other fragment in the same activity that asks this way
        // gets the same view model instance.
        mViewModel = ViewModelProvider(requireActivity()).get(GiftCardsViewModel::class.java)
        mBinding?.lifecycleOwner = viewLifecycleOwner

        mViewModel?.voucherList?.observe(this, {
            updateList(it)

        })

        mViewModel?.errorResponse?.observe(this, {
            setError(it)
        })
        mViewModel?.errorResponseDialog?.observe(this, {
            setErrorDialog(it)
        })
        mViewModel?.onProgress?.observe(this, {
            showProgress(it)
        })
        mViewModel?.showShimmer?.observe(this, {
            showShimmer(it)
        })

        mViewModel?.showEmptyMessage?.observe(this, {
            // Only true shows the empty view. false leaves the screen as it is.
            if (it) showEmptyView()
        })

        mViewModel?.pendingCount?.observe(this, {
            showHeader(it)
        })

        mViewModel?.resendSuccessDialogMessage?.observe(this, {
            val title = context?.getString(R.string.common_global_success)
            showSuccessDialog(title, it, false)
        })

        mViewModel?.trackSuccessDialogMessage?.observe(this, {
            val title = context?.getString(R.string.common_redeem_track_status_heading)
            showSuccessDialog(title, it, true)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, so the root is returned without being added to
        // container.
        mBinding = DataBindingUtil.inflate<FragmentMyGiftCardsBinding?>(
            inflater,
            R.layout.fragment_my_gift_cards,
            container,
            false
        )

        // initView needs mBinding set above, and setupRecycler then builds the adapter the shimmer
        // relies on.
        initView()
        setupRecycler()

        return mBinding?.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyGiftCardsFragment()
    }

    override fun onItemClick(view: View?, item: Any?) {
        // The item is cast to GiftCard?. Only Button views with the resend or track ids act, and
        // any other tap is ignored.
        val voucher = item as GiftCard?
        if (view is Button && view.id == R.id.btn_resend) {
            // Resend goes through a confirmation dialog first, while track calls the view model at
            // once.
            showResendDialog(voucher)
        } else if (view is Button && view.id == R.id.btn_track) {
            mViewModel?.trackGiftVoucher(voucher)
        }
    }

    override fun doLogout() {
        // Passes the error view's logout request to the wallet implementer, as do the two
        // overrides below.
        WalletApplication.getWalletImplementer().doLogout()
    }

    override fun doUpdateApp() {
        WalletApplication.getWalletImplementer().doUpdateApp()

    }

    override fun doVerifyEmail() {
        WalletApplication.getWalletImplementer().doVerifyEmail()
    }

    /**
     * Dialog error path: unlike setError, it leaves the recycler and error panel visibility as
     * they are.
     */
    private fun setErrorDialog(errorViewModel: ErrorResponse?) {
        mErrorViewHelper?.showError(errorViewModel)
    }

}
