/*
 * Hosts the caption edit screen as the presenter's view and as the mention editor's suggestion
 * source. onCreate binds the layout, sets up the mention-aware text field and suggestion list, and
 * only then passes the intent to the presenter. The presenter then drives the screen: initEditView
 * fills the field, and showProgress and showEditView toggle the views. It finishes through
 * editSuccessful or destroyView, or shows showError's error card. The activity ends with RESULT_OK
 * and the edited texts plus the updated feed model, or with RESULT_CANCELED and an empty intent.
 */
package com.nortalia.module.feed.activities.feedMutation.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.ColorUtils
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.feed.R
import com.nortalia.module.feed.base.CommonBaseActivity
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.databinding.ActivityMentionEditViewBinding
import com.nortalia.module.feed.interactor.FeedIntegratorImpl
import com.nortalia.module.feed.mention.MentionActivityImpl
import com.nortalia.module.feed.mention.MentionActivityListener
import com.nortalia.module.feed.mention.MentionSuggestionApiListener

class MentionEditViewActivity : CommonBaseActivity(), MentionEditActivityView,
    MentionActivityListener.PrepareSuggestion {

    private  lateinit var mBinding : ActivityMentionEditViewBinding
    /**
     * mBinding is lateinit, so presenter callbacks that touch it only work after onCreate assigns
     * it.
     */
    private  val mPresenter = MentionEditActivityPresenter(this, this, FeedIntegratorImpl())
    private  val mMentionActivityImpl = MentionActivityImpl(false, this)
    private val companyColor: String = CompanyColorUtils.getCompanyColor()
    /**
     * Swaps the edit card and spinner for the error card, whose close button leaves with a
     * cancelled result.
     */
    private fun initErrorView() {
        mBinding.cardError.visibility = View.VISIBLE
        mBinding.cardEditView.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.imgCloseError.setOnClickListener {
            destroyView()
        }
    }

    override fun destroyView() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * The extras reuse the keys the presenter reads at start ("FEED ACTION", "position",
     * "feedViewModel"). This lets the caller find the row and replace its model.
     */
    override fun editSuccessful(intentAction: Int, rowPosition : Int?, normalNewText: String?, richNewText: String?) {

        val intent = Intent()
        intent.putExtra("FEED ACTION", intentAction)
        rowPosition?.let { intent.putExtra("position", rowPosition) }
        intent.putExtra("MENTION_NORMAL_TEXT", normalNewText)
        intent.putExtra("MENTION_RICH_TEXT", richNewText)
        intent.putExtra("feedViewModel", mPresenter.mFeedViewModel)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }


    override fun initEditView(messageRich: String?) {
        mBinding.cardEditView.visibility = View.VISIBLE
        mBinding.cardError.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE

        ColorUtils.setBackgroundDrawable(
            context = this,
            view = mBinding.btnSubmit,
            bgColor = companyColor, // Base bg color
            strokeColor = null // stroke color
        )

        // The field is prefilled only when the feed has a rich description.
        messageRich?.run {
            mMentionActivityImpl.editCommentSetText(this)
        }

        // Each change recomputes whether the text differs from the original: full opacity when it
        // does, half when it does not.
        mBinding.messageCitation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mPresenter.isFeedEditEnable(mBinding.messageCitation.text)) {
                    mBinding.btnSubmit.alpha = 1f
                } else {
                    mBinding.btnSubmit.alpha = 0.5f
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.btnSubmit.setOnClickListener {
            // The button stays clickable when dimmed, so the same check here stops an unchanged
            // caption from being sent.
            if (mPresenter.isFeedEditEnable(mBinding.messageCitation.text)) {
                mPresenter.doEdit(
                    mBinding.messageCitation.text,
                    mBinding.messageCitation.mentionsText
                )
            }
        }

        mBinding.imgClose.setOnClickListener {
            destroyView()
        }
    }

    override fun onBackPressed() {
        // While a request is in flight, back does nothing, so the activity waits for the
        // presenter's callback.
        if (mBinding.progressBar.visibility == View.VISIBLE) {
            return
        }

        super.onBackPressed()
        // Sets a cancelled result with an empty intent and finishes.
        destroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mention_edit_view)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mention_edit_view)

        // The editor must exist before the presenter runs, because initEditView writes the
        // starting text through it.
        mMentionActivityImpl.setupEditView(mBinding.messageCitation)

        mMentionActivityImpl.setupRecyclerView(
            this,
            mBinding.rvSuggestion,
            mBinding.clSuggestion
        )

        // Must come after the setup above, since it can call initEditView or destroyView at once.
        mPresenter.getIntentBundle(this.intent)
    }

    override fun showError(errorResponse: ErrorResponse?) {
        initErrorView()
        // Fills the included error layout inside this screen instead of opening a separate dialog.
        ErrorDialogView(this, this, mBinding.includedErrorLayout).showError(errorResponse, false)
    }

    /**
     * A new listener is created for every typed keyword search.
     */
    override fun getSuggestionByApi(keywords: String) {
        val mentionSuggestionApiListener = MentionSuggestionApiListener(this)
        mentionSuggestionApiListener.callUserSearchByApi(keywords)
    }


    /**
     * The default list is the feed's receivers, which the presenter sends back through
     * updateUserSuggestionList.
     */
    override fun getSuggestionByDefault() {
        mPresenter.getDefaultSuggestion()
    }

    override fun setTitle(title: String) {
        mBinding.tvText.text  = title
    }

    override fun showEditView(visible: Int) {
        mBinding.cardEditView.visibility = visible
    }

    override fun showProgress(visibility: Int) {
        mBinding.progressBar.visibility = visibility
    }

    override fun updateUserSuggestionList(userSuggestionList: List<User>?) {
        mMentionActivityImpl.updateSuggestionList(userSuggestionList)
    }
}
