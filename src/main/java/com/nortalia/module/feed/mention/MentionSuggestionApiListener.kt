/*
 * Runs the user search for mention suggestions and passes the results to the PrepareSuggestion
 * listener. callUserSearchByApi builds the request through the inherited REST service and
 * registers this object as the result listener. A successful response is parsed with Gson and its
 * results are handed on, while failures are ignored.
 */
package com.nortalia.module.feed.mention

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.dataModel.MentionSuggestions
import com.nortalia.module.feed.networking.FeedBaseViewModel
import com.google.gson.Gson

class MentionSuggestionApiListener: FeedBaseViewModel, ApiContract.ApiListener {
    private val suggestionListener: MentionActivityListener.PrepareSuggestion

    constructor(suggestionListener: MentionActivityListener.PrepareSuggestion) {
        this.suggestionListener = suggestionListener
    }

    fun callUserSearchByApi(keywords: String) {
        val mentionSuggestionsRequest = mRestApiService?.getMentionSuggestion(keywords, 0, 10)
        makeApiCall(mentionSuggestionsRequest, null, this)
    }

    override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
        // A null body produces no update, so the suggestion list keeps its previous content.
        if (responseJsonString != null) {
            val gson = Gson()
            val mentionSuggestions = gson.fromJson(responseJsonString, MentionSuggestions::class.java)
            suggestionListener.updateUserSuggestionList(mentionSuggestions.results)
        }
    }

    /**
     * Errors are not forwarded, so the listener gets no call when the search fails.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, extra: String?) {
    }

}
