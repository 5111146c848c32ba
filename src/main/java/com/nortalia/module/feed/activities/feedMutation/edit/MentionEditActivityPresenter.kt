/*
 * Loads a feed caption for editing from the launching intent, tells the view when a change may be
 * sent, and submits the edit through the feed API. getIntentBundle must run first: it stores the
 * feed model, row position and action, and keeps the escaped caption as originalMessage. It also
 * takes the feed's receivers as the default mention suggestions. isFeedEditEnable compares the
 * current text with originalMessage. doEdit escapes the text, builds a rich mention string and
 * sends both. On success it writes them back into the shared feed model and returns them to the
 * view; on failure it reports the error.
 */
package com.nortalia.module.feed.activities.feedMutation.edit

import android.content.Intent
import android.text.Editable
import android.view.View

import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.interactor.FeedInteractor
import com.nortalia.module.feed.manager.MentionFormatter
import com.nortalia.module.feed.mention.MentionActivityListener
import com.nortalia.module.feed.utils.Constant
import com.nortalia.module.feed.utils.FeedApiCaller

import org.apache.commons.lang3.StringEscapeUtils

class MentionEditActivityPresenter(
    private val view: MentionEditActivityView,
    private val mentionListener: MentionActivityListener.PrepareSuggestion,
    interactor: FeedInteractor
) {

    /**
     * Shared with the activity, which puts this model into its result intent after a successful
     * edit.
     */
    var mFeedViewModel: FeedViewModel? = null
    private var mUserSuggestionList: List<User>? = null
    private val feedInteractor: FeedInteractor = interactor
    private val mFeedApiCall = FeedApiCaller(interactor)
    private var rowPosition: Int = 0
    private var originalMessage: String? = null
    private var action: Int = 0

    private fun doFeedEdit(newMessage: Editable?, newMessageRich: MentionsEditable?) {
        val feedId = mFeedViewModel?.feed?.feedId
        // A zero feed id cannot be edited, so the screen closes instead of sending a request.
        if (feedId == 0) {
            view.destroyView()
            return
        }
        // The escaped text is what gets sent and compared with originalMessage, so a typed newline
        // travels as the two characters backslash and n.
        val escapedCaptionHtml = StringEscapeUtils.escapeJava(newMessage.toString())

        var messageRichString: String? = null
        if (newMessage != null) {
            val messageString = newMessage.toString()
            if (newMessageRich != null) {
                // The rich string, which carries the mention markup, is built only when mention
                // spans are present; otherwise null is sent.
                messageRichString = MentionFormatter.formatMentionToText(messageString, newMessageRich)
            }

            feedId?.let {
                doFeedMutation(
                    it,
                    escapedCaptionHtml,
                    messageRichString
                )
            }
            // The edit card stays hidden until the activity finishes or shows the error view; both
            // API callbacks hide the progress bar.
            view.showProgress(View.VISIBLE)
            view.showEditView(View.GONE)
        }
    }

    private fun processFeedViewModel() {
        if (mFeedViewModel?.feed?.feedId == 0) {
            view.destroyView()
            return
        }
        val feed = mFeedViewModel?.mFeed
        mUserSuggestionList = feed?.receivers

        originalMessage = mFeedViewModel?.subTitle
        view.initEditView(mFeedViewModel?.feed?.descriptionUnescapeRichText)
    }

    fun getIntentBundle(intent: Intent?) {
        // A null intent or a missing extra gives 0, which skips loading below.
        action = intent?.getIntExtra("FEED ACTION", 0) ?: 0

        // Only this action carries a feed to edit
        if (action == Constant.FEED_EDIT_INTENT) {
            mFeedViewModel = intent?.getParcelableExtra("feedViewModel")
            rowPosition = intent?.getIntExtra("position", 0) ?: 0
            processFeedViewModel()
        }
        // This runs for every action, so the card shows even when no feed was loaded.
        view.showEditView(View.VISIBLE)
        view.showProgress(View.GONE)
    }

    private fun doFeedMutation(id: Int, newText: String, newTextRich: String?) {
        mFeedApiCall.doEditFeed(id, newText, newTextRich, {
            view.showProgress(View.GONE)
            editFeedSuccess(newText, newTextRich)
        }, {
            view.showProgress(View.GONE)
            view.showError(it)
        })

    }

    private fun editFeedSuccess(
        modifiedMessage: String,
        modifiedMessageRich: String?
    ) {
        // The caller's row shows the new caption from the model that goes back with the result.
        mFeedViewModel?.mFeed?._description = modifiedMessage
        // A null rich string leaves the earlier rich description in place.
        modifiedMessageRich?.let { mFeedViewModel?.mFeed?._descriptionRichText = it }
        // Rewraps the updated feed so the model read by the activity's result reflects the new
        // caption.
        mFeedViewModel = FeedViewModel(mFeedViewModel?.mFeed)
        view.editSuccessful(action, rowPosition, modifiedMessage, modifiedMessageRich)
    }

    fun doEdit(text: Editable?, mentionsText: MentionsEditable?) {
        doFeedEdit(text, mentionsText)
    }


    fun getDefaultSuggestion() {
        mentionListener.updateUserSuggestionList(mUserSuggestionList)
    }

    /**
     * For example, an original "hi" and an unchanged "hi" give false, so the submit button stays
     * dimmed.
     */
    fun isFeedEditEnable(newText: Editable?): Boolean {
        if (newText == null) return false
        return originalMessage != StringEscapeUtils.escapeJava(newText.toString())
    }
}
