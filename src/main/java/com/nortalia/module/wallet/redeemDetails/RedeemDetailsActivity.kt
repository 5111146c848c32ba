/*
 * Shows one gift voucher and lets the user pick a unit price and a quantity, then redeem it for
 * points. The activity is the passive view: a RedeemDetailsPresenter built with this activity
 * reads the launching intent. It pushes data back through the RedeemDetailsView callbacks, which
 * fill the binding, show popups, dialogs and errors. Clicks go back to the presenter, whose
 * callbacks write into mBinding. For that reason onCreate inflates the binding first and then
 * calls checkBundle. Only after that does it build the error view, the progress dialog and the
 * accessibility labels.
 */
package com.nortalia.module.wallet.redeemDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.ColorUtils
import com.nortalia.module.base.utils.CommonAccessibilityUtils.announceTextForView
import com.nortalia.module.base.utils.CommonAccessibilityUtils.customAnnouncementForView
import com.nortalia.module.base.utils.CommonAccessibilityUtils.setAsDropDown
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.base.CommonBaseActivity
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.databinding.ActivityRedeemDetailsBinding
import com.nortalia.module.wallet.databinding.RedeemVoucherConfirmationDialogBinding
import com.nortalia.module.wallet.utils.IntentUtils
import com.nortalia.module.wallet.utils.StringUtils

class RedeemDetailsActivity : CommonBaseActivity(), RedeemDetailsView, ErrorDialogInterface {
    /**
     * Created when the activity object is constructed, before onCreate, so nothing may call into
     * it until mBinding has been assigned.
     */
    private val mPresenter = RedeemDetailsPresenter(this)
    private lateinit var mBinding: ActivityRedeemDetailsBinding
    /**
     * Shared by showProgress, hideProgress and onDestroyView. It is created in initView or lazily
     * in showProgress, whichever runs first, and is never replaced once it exists.
     */
    private var mMyProgressDialog: MyProgressDialog? = null

    /**
     * Stays null until initView runs, so every error callback goes through a safe call and does
     * nothing before then.
     */
    private var errorDialogView: ErrorDialogView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any other step here, because every later call and presenter callback
        // reads or writes views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_details)
        // Tints the redeem button with the colour returned by getCompanyColor.
        ColorUtils.setBackgroundDrawable(
            this, mBinding.btnRedeem, getCompanyColor(), null
        )
        initToolBar(null, null)
        // Hands the launching intent to the presenter. The refresh button wired in showError
        // repeats this same call to reload the screen.
        mPresenter.checkBundle(intent)
        initView()
        // Runs last so the announcement labels are built from whatever price and quantity text the
        // views hold after checkBundle.
        initAccessibility()
    }

    private fun initAccessibility() {
        // The spoken text is the label followed by the current view text. setDenominationText and
        // setQuantityText rebuild it whenever the values change.
        val costAccessibilityText = "${getString(R.string.common_redeem_unit_price)} ${mBinding.tvPrice.text}"
        customAnnouncementForView(mBinding.tvPrice, costAccessibilityText)
        val quantityAccessibilityText = "${getString(R.string.common_global_quantity)} ${mBinding.tvQuantity.text}"
        customAnnouncementForView(mBinding.tvQuantity, quantityAccessibilityText)
        // Both cards open a ListPopupWindow on click, so they are announced as drop-downs.
        setAsDropDown(mBinding.cardQuantity)
        setAsDropDown(mBinding.cardPrice)
    }

    private fun initView() {
        val includedErrorLayout = mBinding.includedErrorLayout
        errorDialogView = ErrorDialogView(this, this, includedErrorLayout)
        // The null guard keeps a dialog that showProgress may already have created.
        if (mMyProgressDialog == null) mMyProgressDialog = MyProgressDialog(this)
        mBinding.btnRedeem.setOnClickListener {
            // The button can be disabled by disableGetButton or by showProgress(true), and this
            // check stops the confirmation from opening in that state.
            if (mBinding.btnRedeem.isEnabled)
                mPresenter.showConfirm()
        }
        mBinding.cardPrice.setOnClickListener {
            showUnitListPopup()
        }
        mBinding.cardQuantity.setOnClickListener {
            showQuantityListPopup()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun populateAbout(g: GiftVoucher) {
        // A voucher tagged "salary credit" never shows the About section, even when it has a
        // write-up.
        val check = g.tags.contains("salary credit")
        if (!check && !TextUtils.isEmpty(g.writeUp)) {
            mBinding.llAbout.visibility = View.VISIBLE
            mBinding.about.title.text = getString(R.string.common_global_about)
            if (g.writeUp != null)
                // The write-up is loaded as HTML text with no base URL, so relative links in it
                // have nothing to resolve against.
                mBinding.about.description.loadDataWithBaseURL(
                    null,
                    g.writeUp, "text/html; charset=utf-8", "UTF-8", null
                )
            mBinding.about.description.settings.javaScriptEnabled = true
        } else {
            mBinding.llAbout.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun populateTerms(g: GiftVoucher) {
        // TextUtils.isEmpty treats both null and "" as empty, so the Terms block is hidden in
        // either case.
        if (!TextUtils.isEmpty(g.termsandCondition)) {
            mBinding.llTerms.visibility = View.VISIBLE
            mBinding.termsCondition.title.text = getString(R.string.common_account_terms)
            if (g.termsandCondition != null)
                // Unlike populateAbout, this uses loadData, which takes the HTML directly without
                // a base URL argument.
                mBinding.termsCondition.description.loadData(
                    g.termsandCondition,
                    "text/html; charset=utf-8", "utf-8"
                )
            mBinding.termsCondition.description.settings.javaScriptEnabled = true
        } else {
            mBinding.llTerms.visibility = View.GONE
        }
    }

    /**
     * Each tap builds a fresh adapter and popup. The presenter fills the adapter, and its boolean
     * result decides whether the arrow stays visible and the popup is shown. On false, the arrow
     * is hidden and nothing opens.
     */
    private fun showQuantityListPopup() {
        val adapter = ArrayAdapter<CharSequence>(this, com.nortalia.module.base.R.layout.popup_layout)
        val popUp = ListPopupWindow(
            this, null, R.attr.listPopupWindowStyle
        )
        popUp.anchorView = mBinding.cardQuantity
        // The position is the row index within the adapter as the presenter filled it; the
        // presenter maps it back to a quantity.
        popUp.setOnItemClickListener { _, _, position, _ ->
            mPresenter.editSelectedQty(position)
            popUp.dismiss()
        }
        if (mPresenter.createListPopupQty(popUp, adapter)) {
            mBinding.imgBottomArrow2.visibility = View.VISIBLE
            popUp.show()
        } else {
            mBinding.imgBottomArrow2.visibility = View.GONE
        }
    }

    /**
     * Same flow as showQuantityListPopup, but for unit prices, anchored on cardPrice and toggling
     * imgBottomArrow1.
     */
    private fun showUnitListPopup() {
        val adapter = ArrayAdapter<CharSequence>(this, com.nortalia.module.base.R.layout.popup_layout)
        val popUp = ListPopupWindow(
            this, null, R.attr.listPopupWindowStyle
        )
        popUp.anchorView = mBinding.cardPrice
        popUp.setOnItemClickListener { _, _, position, _ ->
            mPresenter.editSelectedUnit(position)
            popUp.dismiss()
        }
        if (mPresenter.createListPopupUnit(popUp, adapter)) {
            mBinding.imgBottomArrow1.visibility = View.VISIBLE
            popUp.show()
        } else {
            mBinding.imgBottomArrow1.visibility = View.GONE
        }
    }

    override fun disableGetButton() {
        mBinding.btnRedeem.isEnabled = false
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

    override fun enableGetButton() {
        mBinding.btnRedeem.isEnabled = true
    }

    override fun hideProgress() {
        // Skips dialog work once the activity is finishing.
        if (isFinishing) return
        // Announces that loading finished only when the dialog was really on screen, so repeated
        // hide calls announce at most once.
        mMyProgressDialog?.let { if (it.isShowing) {
            announceTextForView(
                mBinding.root,
                getString(R.string.android_loading_finish)
                        )
            mMyProgressDialog?.dismiss()
        } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown is shared with onDestroyView, which dismisses a visible progress dialog and
        // then calls finish.
        onDestroyView()
    }

    override fun onDestroyView() {
        mMyProgressDialog?.let {
            if (it.isShowing)
                mMyProgressDialog?.dismiss()
        }
        finish()
    }

    /**
     * The announcement uses the plain-text form of the Spanned value, while the view itself gets
     * the styled Spanned.
     */
    override fun setDenominationText(spannedDenomination: Spanned?) {
        val adBuilder = StringBuilder()
        adBuilder.append(getString(R.string.common_redeem_unit_price)).append(" ")
        adBuilder.append(spannedDenomination?.toString())
        customAnnouncementForView(mBinding.tvPrice, "$adBuilder")
        mBinding.tvPrice.setText(spannedDenomination)
    }

    override fun setObject(item: GiftVoucher) {
        // Assigning obj feeds the layout's data-binding expressions with this voucher. The About
        // and Terms web views are filled separately below.
        mBinding.obj = item
        mBinding.toolbar.setOnClickListener { finish() }
        populateTerms(item)
        populateAbout(item)
    }

    override fun setQuantityText(quantity: String) {
        val adBuilder = StringBuilder()
        adBuilder.append(getString(R.string.common_global_quantity)).append(" ")
        adBuilder.append(quantity)
        customAnnouncementForView(mBinding.tvQuantity, "$adBuilder")
        mBinding.tvQuantity.text = quantity
    }

    /**
     * A null value leaves the view untouched, so an earlier visibility and text remain as they
     * were.
     */
    override fun setVantagePoint(vantagePoint: String?) {
        if (vantagePoint != null) {
            mBinding.tvVantagePoint.visibility = View.VISIBLE
            mBinding.tvVantagePoint.text = vantagePoint
        }
    }

    override fun showCommonError() {
        // Builds a generic error with a fixed image, title and description instead of one taken
        // from an ErrorResponse.
        var errorViewModel = ErrorViewModel(this)
        errorViewModel.errorImage = ContextCompat.getDrawable(this, R.drawable.empty_user)
        errorViewModel.errorTitle = getString(R.string.android_global_error_oops)
        errorViewModel.errorDescription = getString(R.string.common_global_error_message_generic)
        errorDialogView?.showError(errorViewModel)
    }

    @SuppressLint("SetTextI18n")
    override fun showConfirmDialog(
        giftVoucher: GiftVoucher,
        quantity: Int,
        price: Int,
        usdEquivalent: Float
    ) {
        var currency = giftVoucher.currencyHex
        // The total is quantity times unit price; for example, 3 × 50 gives 150. The presenter
        // converts that total into points using usdEquivalent.
        val amount = quantity * price
        val pointDeduction = mPresenter.calculateAmount(amount, usdEquivalent)
        // The currency prefix and total are parsed as HTML, so any markup in currencyHex is
        // rendered rather than shown literally.
        val unitPriceString: Spanned = Html.fromHtml(currency + amount)
        val bindingDialog = DataBindingUtil.inflate<RedeemVoucherConfirmationDialogBinding>(
            layoutInflater,
            R.layout.redeem_voucher_confirmation_dialog, null, false
        )
        bindingDialog.tv1.text =
            getString(R.string.common_redeem_gift_card_cost) + ":"
        bindingDialog.tv2.text =
            getString(R.string.common_redeem_points_to_deduct) + ":"
        bindingDialog.tv3.text =
            getString(R.string.common_redeem_points_available) + ":"
        bindingDialog.tvHeader.text = giftVoucher.name
        bindingDialog.tvGiftVoucherCost.text = unitPriceString
        bindingDialog.tvPointDeduction.text = pointDeduction.toString()
        bindingDialog.tvPointAvailable.text = mPresenter.getCurrentVantagePoints().toString()
        bindingDialog.tvSubHeader.text = giftVoucher.redeemText
        // The presenter's check on the point deduction picks the dialog variant. On success the
        // dialog offers Proceed and Cancel. On failure it shows the shortfall message in place of
        // the sub-header, with a single Okay button.
        val isOk = mPresenter.validate(pointDeduction)
        if (!isOk) {
            bindingDialog.tvMessage.visibility = View.VISIBLE
            bindingDialog.tvMessage.text = getString(R.string.common_redeem_not_sufficient_points,
                StringUtils.getInstance().pointText)
            bindingDialog.tvSubHeader.visibility = View.GONE
        } else {
            bindingDialog.tvMessage.visibility = View.GONE
            bindingDialog.tvSubHeader.visibility = View.VISIBLE
        }
        val helper = DialogHelper(this)
        helper.setView(bindingDialog.root)
        if (isOk) {
            helper.positiveButton(getString(R.string.common_global_proceed) ) {
                // The unit price, not the computed total, is sent along with the quantity.
                mPresenter.redeemPoint(giftVoucher.dealId, quantity, price)
                announceTextForView(
                        mBinding.root,
                        getString(R.string.android_dialog_box_close_msg)
                        )
                it.dismiss()
            }
            helper.negativeButton(getString(R.string.common_global_cancel_button_title) ) {
                announceTextForView(
                    mBinding.root,
                    getString(R.string.android_dialog_box_close_msg)
                )
                it.dismiss()
            }
        } else {
            helper.positiveButton(getString(R.string.common_global_okay) ) {
                announceTextForView(
                        mBinding.root,
                        getString(R.string.android_dialog_box_close_msg)
                        )
                it.dismiss()
            }
        }
        val dialog = helper.create()
        val windowAttrs = dialog.window?.attributes
        // The animation style has to be set on the window attributes before the dialog is shown
        // for it to apply.
        windowAttrs?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    override fun showError(error: ErrorResponse) {
        // A full-screen error replaces the main content, so any progress dialog is closed first.
        hideProgress()
        mBinding.mainContent.visibility = View.GONE
        errorDialogView?.showError(error, true)
        // Refresh repeats the initial checkBundle load with the same intent.
        mBinding.includedErrorLayout.btnRefresh.setOnClickListener {
            mPresenter.checkBundle(
                intent
            )
        }
    }

    override fun showMessage(error: ErrorResponse) {
        // Unlike showError, this passes false and leaves the main content visible.
        errorDialogView?.showError(error, false)
    }

    /**
     * The dialog is made non-cancelable so the user cannot dismiss it by pressing back. The
     * isDialog flag also sets the redeem button: true disables it, false enables it, even when the
     * dialog was already showing.
     */
    override fun showProgress(isDialog: Boolean) {
        if (isFinishing) return
        if (mMyProgressDialog == null) {
            mMyProgressDialog = MyProgressDialog(this)
        }
        mMyProgressDialog?.let {
            if (!it.isShowing) {
                announceTextForView(mBinding.root, getString(R.string.android_global_loading))
                mMyProgressDialog?.show()
                mMyProgressDialog?.setCancelable(false)
            }
        }
        mBinding.btnRedeem.isEnabled = !isDialog
    }

    override fun showProgressBar(visibility: Int) {
        // The inline progress bar is separate from the progress dialog. It takes a View visibility
        // constant such as View.GONE.
        mBinding.progress.visibility = visibility
    }

    /**
     * Every button announces that the dialog closed. Approve refreshes points, opens the
     * approve-request screen and finishes. OK only refreshes points and stays here. Points
     * statement and Show gift cards each open their screen and finish this activity without
     * refreshing points.
     */
    override fun successDialog(message: String, showApproveButton: Boolean) {
        var accessibilityDialogClosed = {
            announceTextForView(
                mBinding.root,
                getString(R.string.android_dialog_box_close_msg)
                                 )
        }
        val helper = DialogHelper(this)
        helper.setTitle(getString(R.string.common_redeem_popup_title) )
        helper.setMessage(message)
        if (showApproveButton) {
            helper.positiveButton(
                getString(R.string.common_global_approve) ) {
                mPresenter.getVantagePoints()
                it.dismiss()
                accessibilityDialogClosed()
                IntentUtils.startApproveRequest(this)
                finish()
            }
        } else {
            helper.positiveButton(
                getString(R.string.android_global_ok) ) {
                mPresenter.getVantagePoints()
                accessibilityDialogClosed()
                it.dismiss()
            }
        }
        helper.neutralButton( getString(R.string.common_global_points_statement) ) {
                IntentUtils.startPointStatement(this)
                accessibilityDialogClosed()
                it.dismiss()
                finish()
            }
        helper.negativeButton( getString(R.string.common_redeem_show_gift_cards) ) {
                IntentUtils.startMyVouchers(this)
                accessibilityDialogClosed()
                it.dismiss()
                finish()
            }
        val dialog = helper.create()
        val windowAttrs = dialog.window?.attributes
        windowAttrs?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
        }
}
