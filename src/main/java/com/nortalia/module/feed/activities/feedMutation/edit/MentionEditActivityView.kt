/*
 * Callbacks the post-editing screen implements. Failures arrive as a nullable ErrorResponse, and a
 * successful edit returns plain and rich text with the row position.
 */
package com.nortalia.module.feed.activities.feedMutation.edit

import com.nortalia.module.base.networking.errorhandling.ErrorResponse

interface MentionEditActivityView {
    fun destroyView()
    fun showProgress(visibility: Int)
    fun showEditView(visible: Int)
    fun initEditView(messageRich: String?)
    fun showError(errorResponse: ErrorResponse?)
    fun editSuccessful(intentAction: Int, rowPosition: Int?, normalNewText: String?, richNewText: String?)
    fun setTitle(title: String)
}
