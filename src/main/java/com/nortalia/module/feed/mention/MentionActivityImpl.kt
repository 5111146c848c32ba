/*
 * Connects a MentionsEditText and a suggestion list to the spyglass mention library. setupEditView
 * attaches a tokenizer, this object as query receiver and visibility manager, and a span style in
 * the company color. setupRecyclerView creates the adapter, so it must run before
 * updateSuggestionList. Typed tokens pass through onQueryReceived to the PrepareSuggestion
 * listener, which fetches users and sends them back through updateSuggestionList. Tapping a row
 * inserts a mention and hides the list, and editCommentSetText loads stored rich text back into
 * the field.
 */
package com.nortalia.module.feed.mention

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.utils.CompanyColorUtils
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.nortalia.module.feed.R
import com.nortalia.module.feed.activities.feedDetail.UserSuggestionAdapter
import com.nortalia.module.feed.dataModel.MentionableUser
import com.nortalia.module.feed.dataModel.User

class MentionActivityImpl : QueryTokenReceiver,
    SuggestionsVisibilityManager {

    private lateinit var mSuggestionAdapter: UserSuggestionAdapter
    /**
     * This is the single bucket name returned to the library for every query.
     */
    private val bucket = "people-network"
    private var clSuggestion: View? = null
    private var rvSuggestion: RecyclerView? = null
    private var messageCitation: MentionsEditText? = null

    private val shouldSuggestionApiCall: Boolean
    private val suggestionListener: MentionActivityListener.PrepareSuggestion

    constructor(shouldSuggestionApiCall: Boolean, suggestionListener: MentionActivityListener.PrepareSuggestion) {
        this.shouldSuggestionApiCall = shouldSuggestionApiCall
        this.suggestionListener = suggestionListener
    }

    var overrideDisplaySuggestions: MentionActivityListener.OverrideDisplaySuggestions? = null
    private val companyColor: String = CompanyColorUtils.getCompanyColor()

    /**
     * Users with a blank or missing first name are ignored, so tapping such a row does nothing.
     */
    private fun castToMention(user: User) {
        val mentionableUser = MentionableUser(user)

        if (mentionableUser.mFirstName?.isNotBlank() == true) {
            // add to mentions
            insertMention(mentionableUser)
        }
    }

    private fun insertMention(mentionable: MentionableUser) {
        // The list is hidden first so the suggestions close as soon as a mention is chosen.
        displaySuggestions(false)
        messageCitation?.insertMention(mentionable)
        messageCitation?.requestFocus()
    }

    private fun processQueryToken(queryToken: QueryToken) {
        // for restricted users no need to fetch suggestions
        if (BaseApplication.loginModel?.checkService("disable_other_profiles") == true)
            return

        // Implicit tokens never start a fetch. An explicit bare "@" asks for default suggestions,
        // and any other explicit token calls the API only when shouldSuggestionApiCall is true.
        if (queryToken.isExplicit) {
            when {
                queryToken.tokenString == "@" -> {
                    // a bare "@" loads the default suggestions
                    suggestionListener.getSuggestionByDefault()
                }
                shouldSuggestionApiCall -> {
                    suggestionListener.getSuggestionByApi(queryToken.keywords)
                }
            }
        }
    }

    private fun updateEditCommentTextView(mentionableContent: SpannableStringBuilder) {
        messageCitation?.setText(mentionableContent)

        if (messageCitation != null)
            messageCitation?.setSelection(messageCitation?.text?.length ?: 0)

        messageCitation?.isEnabled = true
        messageCitation?.requestFocus()
    }

    /**
     * When an override is set, it fully replaces the built-in show and hide of the two views.
     */
    override fun displaySuggestions(display: Boolean) {
        overrideDisplaySuggestions?.let {
            it.doOverrideDisplaySuggestions(display)
        } ?: kotlin.run {
            if (display) {
                clSuggestion?.visibility = View.VISIBLE
                rvSuggestion?.visibility = View.VISIBLE
            } else {
                clSuggestion?.visibility = View.GONE
                rvSuggestion?.visibility = View.GONE
            }
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Only the RecyclerView's visibility is reported, even when an override handles the
        // display.
        return rvSuggestion?.visibility == View.VISIBLE
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        processQueryToken(queryToken)
        return listOf(bucket)
    }

    /**
     * A view that is not a MentionsEditText leaves any earlier field in place; if no field was set
     * before, the rest of this setup does nothing.
     */
    fun setupEditView(editView: View?) {
        (editView as? MentionsEditText)?.let {
            messageCitation = it
        }

        // The tokenizer uses the default WordTokenizerConfig settings.
        val tokenizer = WordTokenizer(WordTokenizerConfig.Builder()
            .build())
        messageCitation?.tokenizer = tokenizer
        messageCitation?.mentionsText
        messageCitation?.setQueryTokenReceiver(this)
        messageCitation?.setSuggestionsVisibilityManager(this)

        val mentionSpanConfig: MentionSpanConfig =
            createMentionSpanConfigBuilder(companyColor)
                .build()
        messageCitation?.setMentionSpanConfig(mentionSpanConfig)

    }

    fun setupRecyclerView(context: Context, recyclerViewSuggestion: RecyclerView, mainLayoutSuggestion: View) {
        rvSuggestion = recyclerViewSuggestion
        clSuggestion = mainLayoutSuggestion

        rvSuggestion?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        rvSuggestion?.layoutManager = LayoutManagers(context).linearLayoutManager

        // The click handler casts row data to User, so the adapter must be given User items.
        mSuggestionAdapter =
            UserSuggestionAdapter(R.layout.row_user) { _, data -> castToMention(data as User) }

        rvSuggestion?.adapter = mSuggestionAdapter

        // The list starts hidden until a query produces suggestions.
        displaySuggestions(false)
    }

    fun updateSuggestionList(list: List<User>?) {
        displaySuggestions(true)
        // Calling this before setupRecyclerView throws, because mSuggestionAdapter is lateinit and
        // not yet set.
        mSuggestionAdapter.update(list)
    }

    fun editCommentSetText(richText: String) {
        // If the conversion yields null, the field's content is left as is, but the cursor is
        // still moved to its end below.
        toMentionableFromRichText(richText, CompanyColorUtils.getCompanyColor())?.let {
            updateEditCommentTextView(it)
        }
        messageCitation?.setSelection(messageCitation?.text?.length ?: 0)
    }
}
