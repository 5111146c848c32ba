/*
 * Builds GraphQL feed queries and mutations and sends them through the optional FeedInteractor,
 * turning each interactor listener into a pair of onSuccess/onFailed lambdas. Callers first build
 * a request with the query builders (getFeedTypes, getQueryFeed, getQueryFeedByFeedId,
 * getAllCommentsQuery), then pass it to callFeedData or getAllComment. The mutation methods build
 * their own requests. Feed and comment replies are copied into the module's own data classes by a
 * Gson JSON round trip. When feedInteractor is null, no request is sent and neither callback ever
 * fires.
 */
package com.nortalia.module.feed.utils

import com.apollographql.apollo.api.Input
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.CreateCommentMutation
import com.nortalia.module.base.CreateLikeMutation
import com.nortalia.module.base.DeleteCommentMutation
import com.nortalia.module.base.EditCaptionTextMutation
import com.nortalia.module.base.EditCommentMutation
import com.nortalia.module.base.GetAllCommentsQuery
import com.nortalia.module.base.HideFeedMutation
import com.nortalia.module.base.MyFeedsQuery
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.dataModel.Comments
import com.nortalia.module.feed.dataModel.Feed
import com.nortalia.module.feed.dataModel.Info
import com.nortalia.module.feed.interactor.FeedInteractor
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class FeedApiCaller(private val feedInteractor : FeedInteractor?){

    /**
     * Strips only the first '#' of each tag, so "#run" becomes "run" and "a#b" becomes "ab". A
     * null input gives an empty list, and map is used only for its side effect of filling the
     * list.
     */
    private fun removeHash(hashTag : List<String>?) : List<String>{
        val list = arrayListOf<String>()
        hashTag?.map {
            list.add(it.replaceFirst("#", ""))
        }
        return list
    }

    /**
     * Every MyFeedsQuery built here passes this same commentCount value of 1.
     */
    private val commentCount : Input<Int> = Input.optional(1)

    /**
     * Fetches exactly one feed: offset 0 and limit 1, filtered by feedId.
     */
    fun getQueryFeedByFeedId(feedId : Int, feedTypes : List<String>) : MyFeedsQuery {
        return MyFeedsQuery(
            feedTypes = feedTypes,
            offset = 0,
            limit = 1,
            feedId = Input.optional(feedId),
            commentCount = commentCount
        )
    }

    fun getQueryFeed(
        page : Int,
        feedTypes : List<String>,
        userId : Int? = null,
        departmentId : Int?,
        countryId : Int?,
        sortType : String?,
        tags : List<String>? = null
    ) : MyFeedsQuery{

        // Page size is 10, so the offset is page * 10
        val offset = page*10
        // Tags reach the query without their leading '#'. For example, page 2 with tags ["#run"]
        // gives offset 20, limit 10 and reqdHashTags ["run"].
        val hash = removeHash(tags)
        // An empty tag list, including one that came from null tags, is sent as null rather than
        // as an empty list.
        val hashList : List<String>? = if(hash.isEmpty()) null else hash

        return MyFeedsQuery(
            feedTypes = feedTypes,
            offset = offset,
            limit = 10,
            userId = Input.optional(userId),
            countryId = Input.optional(countryId),
            departmentId = Input.optional(departmentId),
            commentCount = commentCount,
            sortBy = Input.optional(sortType),
            reqdHashTags = Input.optional(hashList)
        )
    }

    /**
     * In the fit app, the result is always the three fitness types and feedTypeString is ignored.
     * Otherwise, a non-null string gives a one-element list and null gives the eight default
     * types.
     */
    fun getFeedTypes(feedTypeString : String?) : List<String> {
        val feedTypes = arrayListOf<String>()
        if(BaseApplication.isFitApp()){
            feedTypes.add("fitness")
            feedTypes.add("fitnessUpdate")
            feedTypes.add("fitnessAnnouncement")
        }else{

            if (feedTypeString != null) {
                feedTypes.add(feedTypeString)
            }else {
                feedTypes.apply {
                    add("award")
                    add("panelAward")
                    add("tenureAward")
                    add("socialShare")
                    add("badge")
                    add("fitness")
                    add("wish")
                    add("announcement")
                }
            }
        }
        return feedTypes
    }

    /**
     * Feeds reach onSuccess as a list, never as null: it is either the parsed feeds or an empty
     * list.
     */
    fun callFeedData(
        feedQuery : MyFeedsQuery,
        onSuccess: ((List<Feed>?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        feedInteractor?.loadFeedData(
            feedQuery,
            object : FeedInteractor.OnFeedDataListener{
                override fun onDataSuccess(data: MyFeedsQuery.Data?) {
                    val feedList = arrayListOf<Feed>()

                    data?.feedsV2?.let { it1 ->
                        val gson = Gson()
                        // Serialises the GraphQL feedsV2 result and parses it back as Feed[]. This
                        // relies on Feed's field names matching the query data's property names.
                        val json = gson.toJson(it1)
                        // asList returns a fixed-size list backed by the array, so callers cannot
                        // add to or remove from it.
                        val feedData = gson.fromJson(json, Array<Feed>::class.java).asList()

                        onSuccess.invoke(feedData)
                    } ?: kotlin.run {
                        onSuccess.invoke(feedList)
                    }
                }

                override fun onDataFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }
            }
        )
    }

    /**
     * Builds the comments query for a single feed id within the given feed types.
     */
    fun getAllCommentsQuery(feedId: Int, feedTypes : List<String>): GetAllCommentsQuery {
        return GetAllCommentsQuery(feedTypes, Input.optional(feedId))
    }

    fun getAllComment(
        feedQuery : GetAllCommentsQuery,
        onSuccess: ((Comments?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        feedInteractor?.loadAllComment(
            feedQuery,
            object : FeedInteractor.OnCommentListener{
                override fun onDataSuccess(data: GetAllCommentsQuery.Data?) {
                    data?.feedsV2?.let {
                        // Both an empty feedsV2 and a missing one report success with null, not
                        // failure.
                        if(it.isEmpty())
                            onSuccess.invoke(null)
                        else {
                            val gson = Gson()
                            // Only the first feed's comments are read; any further feeds in the
                            // reply are ignored.
                            val json = gson.toJson(it[0].comments)
                            val comment = gson.fromJson(json, Comments::class.java)
                            onSuccess.invoke(comment)
                        }
                    } ?: kotlin.run {
                        onSuccess.invoke(null)
                    }
                }

                override fun onDataFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }
            }
        )
    }

    /**
     * The like result is passed through without checking its contents, unlike the comment methods
     * below.
     */
    fun doFeedLike(
        feedId: Int,
        feedType : String,
        onSuccess: ((CreateLikeMutation.Data?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        val mutation = CreateLikeMutation(feedId, feedType)
        feedInteractor?.processLike(
            mutation,
            object : FeedInteractor.OnLikeListener{
                override fun onLikeSuccess(data: CreateLikeMutation.Data?) {
                    onSuccess.invoke(data)
                }

                override fun onLikeFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }

            }
        )
    }

    fun doFeedComment(
        info: Info,
        isReply : Boolean,
        parentId : Int,
        onSuccess: ((CreateCommentMutation.Data?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        val mutation = CreateCommentMutation(
            commentId = info.commentId,
            text = Input.optional(info.textUnescape),
            richText = Input.optional(info.richTextUnescape),
            image = Input.optional(info.image),
            parentId = if(isReply) Input.optional(parentId) else Input.absent(),
            isTenorAdded = isReply
        )
        feedInteractor?.postComment(
            mutation,
            object : FeedInteractor.OnPostComment{
                override fun onPostSuccess(data: CreateCommentMutation.Data?) {
                    // A missing comment or a commentId of 0 or less counts as failure, even though
                    // the request itself succeeded. For example, commentId 0 with text "x" calls
                    // onFailed with errorMessage "x", ErrorEnum.OTHER and code 500.
                    val commentId = data?.comment?.commentId ?: 0
                    if(commentId > 0){
                        onSuccess.invoke(data)
                    }else{
                        val errorMessage = data?.comment?.text
                        onFailed.invoke(createErrorResponse(errorMessage))
                    }
                }

                override fun onPostFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }
            }
        )
    }


    /**
     * On success, onSuccess receives the updated text and rich text read from the reply rather
     * than the values that were sent.
     */
    fun doEditComment(
        commentId: Int,
        newComment : String?,
        richComment : String?,
        imageUrl: String?,
        onSuccess: ((String?, String?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        val mutation = EditCommentMutation(
            commentId = commentId,
            text = Input.optional(newComment),
            richText = Input.optional(richComment),
            image = Input.optional(imageUrl)
        )

        feedInteractor?.editComment(
            mutation,
            object : FeedInteractor.OnEditComment{
                override fun onEditSuccess(data: EditCommentMutation.Data?) {
                    try {
                        val gson = Gson()
                        // Reads the reply by converting it to JSON with Gson and then walking it
                        // with JSONObject. This requires an "updateComment" object holding
                        // "commentId", "text" and "richText".
                        val json = gson.toJson(data)
                        val mainObject = JSONObject(json)
                        val updateComment = mainObject.getJSONObject("updateComment")
                        val id = updateComment.getInt("commentId")
                        // A positive id means the edit applied. Otherwise, the returned text
                        // becomes the error message.
                        if(id > 0){
                            val text = updateComment.getString("text")
                            val richText = updateComment.getString("richText")
                            onSuccess.invoke(text, richText)
                        }else{
                            val text = updateComment.getString("text")
                            onFailed.invoke(createErrorResponse(text))
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onSuccess.invoke(null, null)
                    }
                }

                override fun onEditFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }

            }
        )

    }


    /**
     * Sends a DeleteCommentMutation for the given comment id. The result is passed through
     * unchecked.
     */
    fun doDeleteFeed(
        commentId : Int,
        onSuccess: ((DeleteCommentMutation.Data?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        val mutation = DeleteCommentMutation(commentId = commentId)
        feedInteractor?.deleteComment(
            mutation,
            object : FeedInteractor.OnDeleteComment{
                override fun onDeleteSuccess(data: DeleteCommentMutation.Data?) {
                    onSuccess.invoke(data)
                }

                override fun onDeleteFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }

            }
        )

    }


    /**
     * Hides a feed by id. The result and any error are passed through unchanged.
     */
    fun doHideFeed(
        feedId : Int,
        onSuccess: ((HideFeedMutation.Data?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        val mutation = HideFeedMutation(feedId = feedId)
        feedInteractor?.onHideFeed(
            mutation,
            object : FeedInteractor.HideFeed{
                override fun onHideSuccess(data: HideFeedMutation.Data?) {
                    onSuccess.invoke(data)
                }

                override fun onHideFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }

            }
        )

    }


    fun doEditFeed(
        feedId : Int,
        message : String,
        messageRichText : String?,
        onSuccess: ((EditCaptionTextMutation.Data?) -> Unit),
        onFailed: ((ErrorResponse?) -> Unit)
    ){
        val mutation = EditCaptionTextMutation(
            feedId = feedId,
            text = message,
            richText = messageRichText ?: ""
        )

        feedInteractor?.onEditFeed(
            mutation,
            object : FeedInteractor.EditFeed{
                override fun onEditSuccess(data: EditCaptionTextMutation.Data?) {
                    onSuccess.invoke(data)
                }

                override fun onEditFailed(errorResponse: ErrorResponse?) {
                    onFailed.invoke(errorResponse)
                }

            }
        )

    }


    /**
     * Builds a local ErrorResponse for replies that arrived but carried a non-positive comment id.
     * These always use ErrorEnum.OTHER and response code 500, so callers cannot tell them apart
     * from a real server 500 by code alone.
     */
    private fun createErrorResponse(msg : String?) : ErrorResponse{
        val response = ErrorResponse()
        response.errorMessage = msg
        response.errorEnumType = ErrorEnum.OTHER
        response.responseCode = 500
        return response
    }
}
