/*
 * Shows a confirmation card for hiding a feed item and reports the outcome to the activity that
 * started it. onCreate binds the layout and hands the launching intent to the presenter. The
 * presenter then calls back through FeedDeleteActivityView to show the card, wire the buttons,
 * toggle the progress bar or close. A confirmed hide returns RESULT_OK with the row position, feed
 * model and hide action, under the same extra keys the presenter reads; the cancel paths return
 * RESULT_CANCELED.
 */
package com.nortalia.module.feed.activities.feedMutation.delete

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.ColorUtils
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.feed.R
import com.nortalia.module.feed.base.CommonBaseActivity
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.databinding.ActivityFeedDeleteBinding
import com.nortalia.module.feed.interactor.FeedIntegratorImpl
import com.nortalia.module.feed.utils.Constant

class FeedDeleteActivity : CommonBaseActivity(), FeedDeleteActivityView {
    private lateinit var mBinding: ActivityFeedDeleteBinding
    /**
     * The presenter keeps this activity as its view, and its callbacks use mBinding, so
     * getIntentBundle is only called after the binding is set in onCreate.
     */
    private val mPresenter: FeedDeleteActivityPresenter = FeedDeleteActivityPresenter(this, FeedIntegratorImpl())
    private val companyColor = CompanyColorUtils.getCompanyColor()

    /**
     * Reveals the error card and makes its close icon cancel the screen.
     */
    private fun initErrorView() {
        mBinding.cardError.visibility = View.VISIBLE
        mBinding.imgCloseError.setOnClickListener { destroyView() }
    }

    private fun onMutationSuccess(feedViewModel: FeedViewModel) {
        val intent = Intent().apply {
            putExtra("position", mPresenter.rowPosition)
            putExtra("feedViewModel", feedViewModel)
            putExtra("FEED ACTION", Constant.FEED_HIDE_INTENT)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun destroyView() {
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun initHideView() {
        ColorUtils.setBackgroundDrawable(this, mBinding.btnPositive, companyColor, null)
        mBinding.btnNegative.setOnClickListener { destroyView() }
        mBinding.btnPositive.setOnClickListener { mPresenter.doHideFeed() }
        mBinding.imgCloseError.setOnClickListener { destroyView() }
    }

    override fun onBackPressed() {
        // While a hide request is running (progress visible), back does nothing, so the screen
        // stays open until the request's callback arrives.
        if (mBinding.progressBar.visibility == View.VISIBLE)
            return
        super.onBackPressed()
        destroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_delete)
        // The presenter decides from the intent whether to show the card or close at once.
        mPresenter.getIntentBundle(intent)
    }

    override fun showError(errorResponse: ErrorResponse?) {
        initErrorView()
        val includedErrorLayout = mBinding.includedErrorLayout
        val dialogView = ErrorDialogView(this, this, includedErrorLayout)
        dialogView.showError(errorResponse, true)
    }

    override fun hideSuccessful(feedViewModel: FeedViewModel?) {
        // A null model is ignored, leaving the screen open with no result set.
        feedViewModel?.let {
            onMutationSuccess(it)
        }
    }

    override fun showDeleteView(visibility: Int) {
        mBinding.cardDeleteView.visibility = visibility
    }

    override fun showProgress(visibility: Int) {
        mBinding.progressBar.visibility = visibility
    }
}
