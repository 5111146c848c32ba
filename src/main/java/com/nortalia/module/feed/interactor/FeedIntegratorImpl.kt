/*
 * Carries out the feed's queries and mutations through one private helper. Each public method
 * builds an Apollo call from the injected client, using query for reads and mutate for writes, and
 * passes the listener's success and failure methods as callbacks. Apollo answers off the main
 * thread, so the helper turns the outcome into data or an ErrorResponse there. It then posts the
 * callback through a main-looper handler.
 */
package com.nortalia.module.feed.interactor

import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.nortalia.module.base.CreateCommentMutation
import com.nortalia.module.base.CreateLikeMutation
import com.nortalia.module.base.DeleteCommentMutation
import com.nortalia.module.base.EditCaptionTextMutation
import com.nortalia.module.base.EditCommentMutation
import com.nortalia.module.base.GetAllCommentsQuery
import com.nortalia.module.base.HideFeedMutation
import com.nortalia.module.base.MyFeedsQuery
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.FeedApplication
import com.nortalia.module.feed.di.module.InteractorModule
import javax.inject.Inject

/**
 * Runs the feed's GraphQL operations on the injected Apollo client. Until FeedApplication has been
 * initialised the client is null and a call answers its listener with an error.
 */
class FeedIntegratorImpl : FeedInteractor {

    @Inject
    @JvmField
    var mApolloClient: ApolloClient? = null

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread Apollo
     * answers on.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    init {
        FeedApplication.appComponent?.let { it.plus(InteractorModule(it)).inject(this) }
    }

    /** Sends the operation and hands its data, or an ErrorResponse, to the main thread. */
    private fun <D : Operation.Data> send(call: ApolloCall<D>?, onSuccess: (D?) -> Unit, onFailed: (ErrorResponse?) -> Unit) {
        // With no client there is no call; the failure then goes to onFailed at once on the
        // calling thread, not through uiHandler.
        if (call == null) {
            onFailed(ErrorHandler.getInstance().getErrorMessage())
            return
        }
        call.enqueue(object : ApolloCall.Callback<D>() {
            override fun onResponse(response: Response<D>) {
                // Only the first GraphQL error is kept, and it is picked out before posting. Any
                // error sends the response to onFailed with code 500 and ErrorEnum.OTHER, even if
                // data came with it.
                val error = response.errors?.firstOrNull()
                uiHandler.post {
                    if (error == null) onSuccess(response.data)
                    else onFailed(ErrorResponse(500, error.message, ErrorEnum.OTHER))
                }
            }

            override fun onFailure(e: ApolloException) {
                // An HTTP failure has its raw error body read here, on Apollo's thread, and mapped
                // with its status code; other failures, such as network errors, are mapped from
                // the exception.
                val error = if (e is ApolloHttpException) {
                    ErrorHandler.getInstance().getErrorMessage(e.rawResponse()?.body()?.string(), e.code())
                } else {
                    ErrorHandler.getInstance().getErrorMessage(e)
                }
                uiHandler.post { onFailed(error) }
            }
        })
    }

    /**
     * Every operation below only picks query or mutate and binds the listener's two callbacks; a
     * null client makes the call null, which send reports as a failure.
     */
    override fun loadFeedData(query: MyFeedsQuery, listener: FeedInteractor.OnFeedDataListener) =
        send(mApolloClient?.query(query), listener::onDataSuccess, listener::onDataFailed)

    override fun loadAllComment(query: GetAllCommentsQuery, listener: FeedInteractor.OnCommentListener) =
        send(mApolloClient?.query(query), listener::onDataSuccess, listener::onDataFailed)

    override fun processLike(mutation: CreateLikeMutation, listener: FeedInteractor.OnLikeListener) =
        send(mApolloClient?.mutate(mutation), listener::onLikeSuccess, listener::onLikeFailed)

    override fun postComment(mutation: CreateCommentMutation, listener: FeedInteractor.OnPostComment) =
        send(mApolloClient?.mutate(mutation), listener::onPostSuccess, listener::onPostFailed)

    override fun editComment(mutation: EditCommentMutation, listener: FeedInteractor.OnEditComment) =
        send(mApolloClient?.mutate(mutation), listener::onEditSuccess, listener::onEditFailed)

    override fun deleteComment(mutation: DeleteCommentMutation, listener: FeedInteractor.OnDeleteComment) =
        send(mApolloClient?.mutate(mutation), listener::onDeleteSuccess, listener::onDeleteFailed)

    override fun onHideFeed(mutation: HideFeedMutation, listener: FeedInteractor.HideFeed) =
        send(mApolloClient?.mutate(mutation), listener::onHideSuccess, listener::onHideFailed)

    override fun onEditFeed(mutation: EditCaptionTextMutation, listener: FeedInteractor.EditFeed) =
        send(mApolloClient?.mutate(mutation), listener::onEditSuccess, listener::onEditFailed)
}
