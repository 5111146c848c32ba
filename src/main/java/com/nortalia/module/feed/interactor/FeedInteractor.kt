/*
 * Declares the feed's network operations, each taking a GraphQL query or mutation and a listener
 * with one success and one failure method. FeedIntegratorImpl binds each pair as method references
 * onto a single send helper, which calls exactly one of the two per request.
 */
package com.nortalia.module.feed.interactor

import com.nortalia.module.base.CreateCommentMutation
import com.nortalia.module.base.CreateLikeMutation
import com.nortalia.module.base.DeleteCommentMutation
import com.nortalia.module.base.EditCaptionTextMutation
import com.nortalia.module.base.EditCommentMutation
import com.nortalia.module.base.GetAllCommentsQuery
import com.nortalia.module.base.HideFeedMutation
import com.nortalia.module.base.MyFeedsQuery
import com.nortalia.module.base.networking.errorhandling.ErrorResponse

/**
 * The feed's GraphQL calls; each answers its listener on the main thread.
 */
interface FeedInteractor {

    fun loadFeedData(query: MyFeedsQuery, listener: OnFeedDataListener)
    fun loadAllComment(query: GetAllCommentsQuery, listener: OnCommentListener)
    fun processLike(mutation: CreateLikeMutation, listener: OnLikeListener)
    fun postComment(mutation: CreateCommentMutation, listener: OnPostComment)
    fun editComment(mutation: EditCommentMutation, listener: OnEditComment)
    fun deleteComment(mutation: DeleteCommentMutation, listener: OnDeleteComment)
    fun onHideFeed(mutation: HideFeedMutation, listener: HideFeed)
    fun onEditFeed(mutation: EditCaptionTextMutation, listener: EditFeed)

    /**
     * Success data is nullable: a response without GraphQL errors but with no data is passed on as
     * null, not turned into a failure, and a failure likewise passes a nullable ErrorResponse.
     */
    interface OnFeedDataListener {
        fun onDataSuccess(data: MyFeedsQuery.Data?)
        fun onDataFailed(errorResponse: ErrorResponse?)
    }

    interface OnCommentListener {
        fun onDataSuccess(data: GetAllCommentsQuery.Data?)
        fun onDataFailed(errorResponse: ErrorResponse?)
    }

    /**
     * Likes, comment changes and feed changes each answer only their own listener type, so a
     * screen implements just the interfaces for the operations it starts.
     */
    interface OnLikeListener {
        fun onLikeSuccess(data: CreateLikeMutation.Data?)
        fun onLikeFailed(errorResponse: ErrorResponse?)
    }

    interface OnPostComment {
        fun onPostSuccess(data: CreateCommentMutation.Data?)
        fun onPostFailed(errorResponse: ErrorResponse?)
    }

    interface OnEditComment {
        fun onEditSuccess(data: EditCommentMutation.Data?)
        fun onEditFailed(errorResponse: ErrorResponse?)
    }

    interface OnDeleteComment {
        fun onDeleteSuccess(data: DeleteCommentMutation.Data?)
        fun onDeleteFailed(errorResponse: ErrorResponse?)
    }

    /**
     * HideFeed and EditFeed lack the On prefix of the other listeners but follow the same
     * contract, answering onHideFeed and onEditFeed.
     */
    interface HideFeed {
        fun onHideSuccess(data: HideFeedMutation.Data?)
        fun onHideFailed(errorResponse: ErrorResponse?)
    }

    interface EditFeed {
        fun onEditSuccess(data: EditCaptionTextMutation.Data?)
        fun onEditFailed(errorResponse: ErrorResponse?)
    }
}
