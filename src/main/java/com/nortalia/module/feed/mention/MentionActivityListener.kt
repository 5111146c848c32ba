/*
 * Groups two contracts for the mention editor: one fetches suggestions by keyword or by default
 * and receives the user list, the other shows or hides suggestions.
 */
package com.nortalia.module.feed.mention

import com.nortalia.module.feed.dataModel.User

interface MentionActivityListener {

    /** Where the users to suggest for an @mention come from. */
    interface PrepareSuggestion {
        fun getSuggestionByApi(keywords: String)
        fun getSuggestionByDefault()
        fun updateUserSuggestionList(userList: List<User>?)
    }

    /** Takes over showing and hiding the suggestion list. */
    interface OverrideDisplaySuggestions {
        fun doOverrideDisplaySuggestions(display: Boolean)
    }
}
