/*
 * Callbacks the feed filter screen implements, so its logic can fill the filter and country lists,
 * show the empty state, and tear the view down.
 */
package com.nortalia.module.feed.activities.feedFilter

import com.nortalia.module.feed.dataModel.filter.AlgoliaValue
import com.nortalia.module.feed.dataModel.filter.Filter

interface FilterFeedView {
    fun populateList(filterList: List<Filter>?)
    fun showEmpty()
    fun updateCountryList(values: List<AlgoliaValue?>?)
    fun hideKeyBoard()
    fun showSearchView(visibility: Int)
    fun destroyView()
}
