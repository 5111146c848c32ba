/*
 * Operations the feed list presenter calls on its screen: progress, rows, empty and error states,
 * the header and filter label, and navigation to the edit, hide and report screens.
 */
package com.nortalia.module.feed.fragments.feedList

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.feed.dataModel.FeedHeaderModel
import com.nortalia.module.feed.dataModel.FeedViewModel

interface FeedListFragmentView {
    fun hideProgress()
    fun showProgress()
    fun addDataToAdapter(data: List<FeedViewModel>)
    fun showError(errorViewModel: ErrorViewModel)
    fun populateFeedHeader(feedHeaderModel: FeedHeaderModel)
    fun showEmpty()
    /**
     * feedEditIntent carries the action constant that the presenter picked for the menu item.
     */
    fun navigateMutationView(model: FeedViewModel, rowPosition: Int, feedEditIntent: Int)
    fun updateRow(viewModel: FeedViewModel?, rowPosition: Int)
    fun hideRow(rowPosition: Int)
    fun openReportView(id: Int?, type: String, userName: String?)
    fun updateFilterText(isFilteredFeed: Boolean)
}
