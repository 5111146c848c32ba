/*
 * Callbacks the presenter uses to drive the hide-confirmation screen. Visibility arguments are
 * View constants such as VISIBLE or GONE.
 */
package com.nortalia.module.feed.activities.feedMutation.delete

import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.dataModel.FeedViewModel

interface FeedDeleteActivityView {
    fun destroyView()
    fun initHideView()
    fun showError(errorResponse: ErrorResponse?)
    fun hideSuccessful(feedViewModel: FeedViewModel?)
    fun showDeleteView(visibility: Int)
    fun showProgress(visibility: Int)
}
