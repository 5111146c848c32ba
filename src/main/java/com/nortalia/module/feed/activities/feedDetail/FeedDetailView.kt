/*
 * Declares the callbacks through which a feed detail screen is updated. They cover progress, error
 * and empty states, the post itself and its menu, the list of comments and replies with its add,
 * update, remove and scroll operations, an attached or uploaded image, hashtag suggestions and the
 * toolbar title. The interface holds no state or logic, so every behaviour comes from the class
 * that implements it.
 */
package com.nortalia.module.feed.activities.feedDetail

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.feed.dataModel.Edges
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.MyMenuModel

interface FeedDetailView {

    fun showProgress(shouldShow: Boolean)
    fun showError(errorViewModel: ErrorViewModel?, isDialog: Boolean)
    fun showEmpty(isDialog: Boolean)
    fun scrollTo(row: Int)
    fun updateAdapterIsReply(isReply: Boolean)
    fun showOnlyProgress(show: Boolean)
    fun populateView(feedViewModel: FeedViewModel?)
    fun createMenu(menuItems: ArrayList<MyMenuModel>)
    fun onDeleteReply(allList: ArrayList<Edges>?, parentId: Int, rowPosition: Int)
    fun destroyActivity()
    fun loadAllComent(edges: List<Edges>, isReply: Boolean)
    fun updateCommentList(info: Edges, itemPosition: Int)
    fun onDeleteComment()
    fun removeCommentToList(info: Edges)
    fun addCommentToList(info: Edges)
    fun deleteImage()
    fun onImageUploadFail()
    fun isShowEditComment(isCommentShow: Boolean)
    fun displaySuggestions(display: Boolean)
    fun populateToolBar(mTitle: String)
    fun enableImage(visible: Int, enableImage: Boolean)
    fun bitmapImage(imageUrl: String?)
    fun onYearBook(isYearBook: Boolean)
}
