/*
 * Renders a redeem approval screen by observing ApproveRedeemViewModel and pushing its LiveData
 * into the bound layout. onCreate sets the binding first, then the toolbar, views, recyclers and
 * observers, since each step reads views through the binding. Voucher data fills a points summary,
 * a text block and two recycler lists. Error, progress and outcome messages each have their own
 * observer. The Approve and Cancel buttons call approveCancel with true or false, and the
 * resulting message opens a dialog whose OK button closes the activity.
 */
package com.nortalia.module.wallet.approverRedeem

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.commonUtils.CommonUtilFunctions
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.dialog.AlertDialogClickListener
import com.nortalia.module.base.customView.dialog.AlertDialogManager
import com.nortalia.module.base.customView.dialog.CustomDialogBuilder
import com.nortalia.module.base.customView.dialog.DialogDataModel
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.base.CommonBaseActivity
import com.nortalia.module.wallet.dataModel.ApproveVoucher
import com.nortalia.module.wallet.dataModel.OrdersHistory
import com.nortalia.module.wallet.dataModel.PendingGiftVoucher
import com.nortalia.module.wallet.databinding.ActivityApproveRedeemBinding
import com.nortalia.module.wallet.utils.IntentUtils

class ApproveRedeemActivity : CommonBaseActivity(),ErrorDialogInterface, View.OnClickListener {

    private var orderHistoryAdapter:OrderHistoryAdapter?=null
    private var myProgressDialog: MyProgressDialog? = null
    private var errorViewHelper: ErrorDialogView? = null
    private var viewModel: ApproveRedeemViewModel?=null
    private var binding: ActivityApproveRedeemBinding? = null
    private var pendingVoucherAdapter: PendingVoucherAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later step reaches views through this nullable binding, so it must be assigned
        // before the init calls below run.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_approve_redeem)

        initToolBar()
        initView()
        setupRecycler()
        initObservers()
    }

    private fun initToolBar() {
        super.initToolBar(binding?.includedToolbar?.materialToolbar,getString(R.string.common_redeem_approval_title))
    }


    private fun initObservers() {
        // The provider is scoped to this activity, so the view model outlives configuration
        // changes, and each observer is tied to this activity's lifecycle.
        viewModel= ViewModelProvider(this).get(ApproveRedeemViewModel::class.java)

        viewModel?.approveVoucher?.observe(this,{
            updateView(it)
        })
        viewModel?.errorResponse?.observe(this, { this.setError(it) })
        viewModel?.errorResponseDialog?.observe(this, { this.setErrorDialog(it) })
        viewModel?.onProgress?.observe(this, { this.showProgress(it) })
        viewModel?.onProgressDialog?.observe(this, { this.showProgressDialog(it) })

        // Both outcome streams end in showSuccessDialog, and the boolean selects the icon and what
        // happens after OK.
        viewModel?.approveSuccessDialogMessage?.observe(this,{
            showSuccessDialog(it,true)
        })

        viewModel?.cancelSuccessDialogMessage?.observe(this,{
            showSuccessDialog(it,false)
        })


    }

    private fun initView() {
        myProgressDialog = MyProgressDialog(this@ApproveRedeemActivity)
        errorViewHelper = ErrorDialogView(this, this, binding?.includeErrorLayout)
        val theme = CommonUtilFunctions.companyColor
        // Inserting "CE" after the hash turns a six-digit #RRGGBB value into ARGB with alpha 0xCE.
        // For example, "#1A2B3C" becomes "#CE1A2B3C", about 81% opaque.
        binding?.frame?.setBackgroundColor(Color.parseColor(theme.replace("#", "#CE")))

        binding?.btnApprove?.setOnClickListener(this)
        binding?.btnCancel?.setOnClickListener(this)

    }

    private fun setError(errorViewModel: ErrorResponse?) {

        // The inline error panel offers a retry. Refresh hides the panel and asks the view model
        // for the pending request again, and each call replaces the previous listener.
        binding?.includeErrorLayout?.errorPanel?.visibility = View.VISIBLE
        errorViewHelper?.showError(errorViewModel, true)
        binding?.includeErrorLayout?.btnRefresh?.setOnClickListener {
            errorViewHelper?.hideErrorView()
            viewModel?.getPendingRequest()
        }
    }

    private fun setupRecycler() {
        binding?.rvOrderhistory?.layoutManager = LayoutManagers(this).linearLayoutManager
        orderHistoryAdapter = OrderHistoryAdapter(R.layout.row_approval_history)
        binding?.rvOrderhistory?.adapter = orderHistoryAdapter

        binding?.rvGifthistory?.layoutManager = LayoutManagers(this).linearLayoutManager
        pendingVoucherAdapter = PendingVoucherAdapter(R.layout.row_approval_voucher)
        binding?.rvGifthistory?.adapter = pendingVoucherAdapter
    }

    private fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            show()
        } else {
            hide()
        }
    }

    /**
     * While loading, the top and bottom content are hidden so only the spinner shows, and hide()
     * reverses all three visibilities.
     */
    private fun show() {
        binding?.top?.visibility = View.GONE
        binding?.bottom?.visibility = View.GONE
        binding?.progress?.visibility = View.VISIBLE
    }

    private fun hide() {
        binding?.top?.visibility = View.VISIBLE
        binding?.bottom?.visibility = View.VISIBLE
        binding?.progress?.visibility = View.GONE
    }

    /**
     * Unlike setError, this path passes no extra flag and wires no refresh button, so it offers no
     * retry.
     */
    private fun setErrorDialog(errorViewModel: ErrorResponse?) {
        errorViewHelper?.showError(errorViewModel)
    }

    override fun doLogout() {
        WalletApplication.getWalletImplementer().doLogout()
    }

    override fun doUpdateApp() {
        WalletApplication.getWalletImplementer().doUpdateApp()
    }

    override fun doVerifyEmail() {
        WalletApplication.getWalletImplementer().doVerifyEmail()
    }

    private fun showProgressDialog(showProgress: Boolean) {
        if (showProgress) {
            myProgressDialog?.show()
            // Made non-cancelable after showing, so the user cannot dismiss the dialog while the
            // request runs.
            myProgressDialog?.setCancelable(false)
        } else {
            myProgressDialog?.dismiss()
        }
    }

    private fun showSuccessDialog(message: String?, approve: Boolean) {

        // A true approve uses the success drawable and a false one uses the failed drawable, with
        // the view model's message as body text.
        val dataModel = DialogDataModel(
            if (approve)R.drawable.success else R.drawable.failed,
            getString(R.string.android_global_error_hey_there),
            message
        )

        val customUI = CustomDialogBuilder(this)
        customUI.setCustomUI(dataModel)

        // The listener is stored on AlertDialogManager itself, so whichever dialog was set up last
        // owns the clicks. Only the positive button does anything.
        AlertDialogManager.clickListener = object : AlertDialogClickListener {
            override fun onPositiveButtonClick() {
                AlertDialogManager.dismissDialog()

                // Only the cancel path opens the point statement before closing. Approval just
                // finishes.
                if (!approve)
                IntentUtils.startPointStatement(this@ApproveRedeemActivity)

                finish()
            }

            override fun onNegativeButtonClick() {

            }

            override fun onNeutralButtonClick() {

            }
        }

        // Only the positive "okay" label is supplied, and the negative and neutral labels are
        // null.
        AlertDialogManager.showDialog(
            customUI, getString(R.string.common_global_okay),
            null,
            null,
            true
        )
    }


    private fun updateView(approveVoucher: ApproveVoucher?) {
        if(approveVoucher!=null)
        {
            var htmlString = getString(R.string.common_redeem_approve_cashback_summary)
            // If pointsIn30Days is 120, this appends ": <font color=#f24235>120</font>", and
            // Html.fromHtml then renders the number in red after the summary label.
            htmlString += ": <font color=#f24235>" + approveVoucher.pointsIn30Days + "</font>"
            binding?.earnedPoints?.text = Html.fromHtml(htmlString)

            binding?.contentText?.text = approveVoucher.content

            // Each adapter is updated only for a non-empty list, so a null or empty list leaves
            // whatever rows were shown before.
            if(!approveVoucher.ordersHistories.isNullOrEmpty())
            orderHistoryAdapter?.update(approveVoucher.ordersHistories as ArrayList<OrdersHistory>)


            if(!approveVoucher.pendingGiftVouchers.isNullOrEmpty())
                pendingVoucherAdapter?.update(approveVoucher.pendingGiftVouchers as ArrayList<PendingGiftVoucher>)
        }
    }

    /**
     * Dispatches on view id, so any other clicked view is ignored.
     */
    override fun onClick(v: View) {

        if(v.id == R.id.btnApprove){
            viewModel?.approveCancel(true)
        }
        else if(v.id == R.id.btnCancel){
            viewModel?.approveCancel(false)
        }

    }


}
