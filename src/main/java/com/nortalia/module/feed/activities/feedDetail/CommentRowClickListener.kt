/*
 * Callbacks from comment rows to the screen that owns them. Most pass the row's Edges item, and
 * the actions that change a row also pass its position so the screen can update that row.
 */
package com.nortalia.module.feed.activities.feedDetail

import android.view.View
import com.nortalia.module.feed.dataModel.Edges
import com.nortalia.module.feed.dataModel.User

/**
 * What a comment row asks of its screen.
 */
interface CommentRowClickListener {
    fun doCommentLike(selectedItem: Edges?, rowPosition: Int)
    fun doCommentDelete(selectedItem: Edges?, rowPosition: Int)
    fun doCommentEdit(selectedItem: Edges?, rowPosition: Int)
    fun navigateToLikeUsers(selectedItem: Edges?)
    fun navigateToReplyView(selectedItem: Edges?, rowPosition: Int)
    fun navigateToProfile(selectedItem: User?)
    fun imagePreview(viewId: View?, feedUrl: String?): Boolean
    fun openReportView(integer: Int?, type: String, userName: String?)
}
