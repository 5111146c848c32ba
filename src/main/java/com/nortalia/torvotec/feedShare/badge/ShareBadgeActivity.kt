/*
 * Shows a badge card and lets the user share it as an image. onCreate inflates the binding, then
 * initLifecycle gets the view model, hands it the intent extras and observes its LiveData to fill
 * the image, texts and gradient background. initView then wires the close and share buttons.
 * Tapping share hands the card view and window to the view model, whose progress, error and
 * success LiveData drive the dialog, snackbar and error views here.
 */
package com.nortalia.torvotec.feedShare.badge

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityShareBadgeBinding

class ShareBadgeActivity : CommonBaseActivity() {

    private var mBinding: ActivityShareBadgeBinding? = null

    private var viewModel: ShareBadgeViewModel? = null

    private var myProgressDialog: MyProgressDialog? = null

    private fun initLifecycle() {
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes along with its LiveData.
        viewModel = ViewModelProvider(this).get(ShareBadgeViewModel::class.java)
        mBinding?.apply {
            // Lets binding expressions in the layout observe LiveData with this activity's
            // lifecycle.
            lifecycleOwner = this@ShareBadgeActivity
        }

        // Extras are passed before observers attach; LiveData keeps the latest values and delivers
        // them once each observer is active.
        viewModel?.setIntentData(intent.extras)
        viewModel?.imageUrl?.observe(this) {
            ImageLoader.loadImage(mBinding?.imgBadge, it, R.drawable.placeholder_badge, R.drawable.placeholder_badge)
        }
        viewModel?.badgeHeader?.observe(this) {
            mBinding?.badgeHeader?.text = it
        }
        viewModel?.badgeSubHeader?.observe(this) {
            mBinding?.badgeSubHeader?.text = it
        }
        viewModel?.backgroundColor?.observe(this) {
            // The array holds the top and bottom colors in that order, producing a vertical
            // two-stop gradient.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                it
            )
            gradientDrawable.cornerRadius = 1f
            mBinding?.shareView?.background = gradientDrawable
        }
        viewModel?.onProgress?.observe(this) {
            showProgress(it)
        }
        viewModel?.errorMessage?.observe(this) {
            showSnapMessage2(mBinding?.mainLayout, it)
        }
        viewModel?.errorResponse?.observe(this) {
            showShareErrorDialog(it)
        }
        viewModel?.successMessage?.observe(this) {
            showShareSuccessfulDialog(it)
        }
    }

    private fun initView() {
        initErrorDialog(null)
        myProgressDialog = MyProgressDialog(this)

        mBinding?.closeBtn?.setOnClickListener {
            closeScreen()
        }
        mBinding?.shareButtonId?.setOnClickListener {
            // The badge image is switched to software rendering on every tap and is never switched
            // back.
            mBinding?.imgBadge?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            viewModel?.shareImage(mBinding?.shareView, window)
        }
    }

    private fun showShareSuccessfulDialog(msg: String) {
        val helper = DialogHelper(this)
        helper.setIcon(R.drawable.ic_tick_red)
        helper.setTitle(getString(R.string.android_main_successful))
        helper.setMessage(msg)
        // Dismissing the success dialog also closes the screen.
        helper.positiveButton(getString(R.string.android_main_close)) {
            it.dismiss()
            finish()
        }
        val dialog = helper.create()
        dialog.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initLifecycle and initView, because both reach views only
        // through mBinding?. and would silently do nothing.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_badge)
        initLifecycle()
        initView()
    }

    fun showProgress(isShow: Boolean) {
        // Creates the dialog on demand in case progress arrives before initView has made one.
        if (null == myProgressDialog) myProgressDialog = MyProgressDialog(this)

        if (isShow) {
            myProgressDialog?.show()
        } else {
            myProgressDialog?.dismiss()
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun showShareErrorDialog(error: ErrorResponse) {
        // errorDialogView comes from the base class; if it is null, the error is dropped.
        errorDialogView?.showError(error)
    }
}
