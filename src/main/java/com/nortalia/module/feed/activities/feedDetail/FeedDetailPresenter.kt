/*
 * Drives a post-detail screen: it takes the post from intent extras or, when none is supplied,
 * loads it by id over the network, then fetches its comments and flattens them with their replies
 * into mEdgeList for the view. Adding, editing, deleting and liking change the local state first
 * (mEdgeList, the post's own comment edges and count, then a fresh FeedViewModel given to the
 * view) and then call FeedApiCaller, whose callbacks patch or undo that state. mIsReply switches
 * between top-level mode and reply-thread mode and changes how each action updates the lists.
 * getIntentBundle or navigateFromReplyView has to run before the other public methods, because
 * they read mFeedViewModel and mEdgeList, and editComment acts only after onSelectEditComment has
 * set a target.
 */
package com.nortalia.module.feed.activities.feedDetail

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.model.NotiUpdates
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.nortalia.module.feed.R
import com.nortalia.module.feed.dataModel.Comments
import com.nortalia.module.feed.dataModel.Edges
import com.nortalia.module.feed.dataModel.Feed
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.Info
import com.nortalia.module.feed.dataModel.MyMenuModel
import com.nortalia.module.feed.dataModel.Replies
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.fragments.feedList.decreaseLike
import com.nortalia.module.feed.fragments.feedList.increaseLike
import com.nortalia.module.feed.interactor.FeedInteractor
import com.nortalia.module.feed.manager.MentionFormatter
import com.nortalia.module.feed.mention.MentionActivityListener
import com.nortalia.module.feed.networking.FeedBaseViewModel
import com.nortalia.module.feed.utils.FeedApiCaller

import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes itself as the listener only for the notification-viewed call in doNotificationUpdate; the
 * two ApiListener callbacks below have empty bodies, so that call's result changes nothing here.
 */
class FeedDetailPresenter(view: FeedDetailView,
		private val mentionListener: MentionActivityListener.PrepareSuggestion,
		interactor: FeedInteractor) : FeedBaseViewModel(),
                                                              ApiContract.ApiListener
{
	
	//<editor-fold desc="Data files">
	var mFeedViewModel: FeedViewModel? = null
	
	// Read from the intent only on the path that loads the post by id, and passed to onYearBook at
	// the end of getIntentBundle.
	var isYearBook: Boolean = false
	
	// Stays null until a notification bundle is read; Bundle.getBoolean gives false for a missing
	// key, so any non-null bundle makes this non-null.
	private var isNotification: Boolean? = null
	
	// Set together with selectedEditRow by onSelectEditComment; editComment returns at once while
	// this is null.
	private var selectedEditComment: Edges? = null
	
	private var selectedEditRow = 0
	
	private val mView: FeedDetailView = view
	
	private val feedInteractor: FeedInteractor = interactor
	
	// Filled from the upload response; addComment attaches it to the new comment and accepts a
	// comment with blank text when this is set.
	var imageUrl: String? = null
	
	private val feedApiCaller: FeedApiCaller = FeedApiCaller(interactor)
	
	var mIsReply: Boolean = false
	
	// Flat list in display order: each top-level comment followed by its replies, where each reply
	// has isReply true and intParentId set to its parent's commentId.
	var mEdgeList: ArrayList<Edges>? = null
	
	private val tagNotification = "NOTIFICATION_UPDATE"
	
	val maxCharLength = 700
	
	val minCharLength = 100
	
	// Built once in init from the login model; addComment returns false while it is null.
	private var meUser: User? = null
	
	var rowPosition: Int = 0
	
	init
	{
		val loginModel = BaseApplication.loginModel
		if (null != loginModel)
		{
			// The image attachment control is shown and enabled only when the login's enabled
			// services include comment images; otherwise it is hidden.
			meUser = User(loginModel.userId, loginModel.name, CloudinaryManager.getInstance()
					.getProfileImage(loginModel.cloudProfilePic), loginModel.emailId)
			
			if (loginModel.servicesEnabled.contains(
							"comment_image_enabled")) view.enableImage(View.VISIBLE,
			                                           true) else view.enableImage(
					View.GONE, false)
		}
	}
	
	//</editor-fold>
	
	//<editor-fold desc="Private">
	/**
	 * Prepare comment reply data for main comment.
	 */
	private fun createReply(infoList: List<Info>?, commentId: Int?): List<Edges>?
	{
		// A null reply list gives null, not an empty list, and prepareDataList then adds nothing;
		// a null parent id is stored as -1.
		val editList = ArrayList<Edges>()
		when (infoList)
		{
			null -> return null
			else ->
			{
				infoList.forEach {
					it.isReply = true
					it.intParentId = commentId ?: -1
					editList.add(Edges(it))
				}
				return editList
			}
		}
	}
	
	
	
	/**
	 * deleteFeed comment
	 */
	private fun deleteComment(infoModel: Info)
	{
		// Matches the deleted comment itself and every edge whose intParentId is its id, so its
		// replies are removed along with it.
		val selectedChildComments = mEdgeList?.filterTo(ArrayList()) {
			val infoTemp = it.info
			null != infoTemp && (infoModel.commentId == infoTemp.commentId || infoModel.commentId == infoTemp.intParentId)
		}
		
		selectedChildComments?.forEach { mEdgeList?.remove(it) }
		
		// The last top-level edge left after the removal, or null when none is left.
		val lastElement = mEdgeList?.lastOrNull { it.info?.isReply == false }
		
		val allEdges = mFeedViewModel?.mFeed?.comments?.info?.edges
		if (allEdges?.isNotEmpty() == true)
		{
			// The final entry of the post's own edges is swapped for that remaining top-level
			// edge, which may be null, so that entry follows the shortened list.
			allEdges.removeAt(allEdges.size - 1)
			allEdges.add(lastElement)
		}
		
		mFeedViewModel?.mFeed?.comments?.info?.edges = allEdges
	}
	
	// Undoes the local insert from addComment after a failed post: drops the edge from the post,
	// lowers the count by one and redraws the header.
	private fun deleteCommentFromFeedViewModel(item: Edges, pos: Int)
	{
		mFeedViewModel?.mFeed?.comments?.info?.edges?.remove(item)
		val i = (mFeedViewModel?.mFeed?.comments?.count ?: 0) - 1
		mFeedViewModel?.mFeed?.comments?.count = i
		
		mFeedViewModel = FeedViewModel(mFeedViewModel?.mFeed)
		mView.populateView(mFeedViewModel)
		
		mEdgeList?.run {
			if (this.isNotEmpty())
			{
				// Removes the last edge, which is the one addComment appended, as long as no other
				// edge was added after it.
				mEdgeList?.removeAt(this.size - 1)
			}
		}
		
		if (!mIsReply)
		{
			mView.removeCommentToList(item)
			
		}
		else
		{
			// In reply mode the thread is reloaded from the list instead of removing one row; -99
			// is passed as the row.
			mView.onDeleteReply(mEdgeList, pos, -99)
		}
	}
	/**
	 * deleteFeed comment reply
	 */
	private fun deleteReply(infoModel: Info)
	{
		mEdgeList?.let {
			// Only the last edge with the same commentId is removed.
			val findLastOnly = it.lastOrNull { it.info?.commentId == infoModel.commentId }
			findLastOnly?.let {
				mEdgeList?.remove(findLastOnly)
			}
		}
		
		if (mIsReply)
		{
			// The parent is found through intParentId, and its reply count goes down by one, e.g.
			// 3 becomes 2.
			val parentEdge = mEdgeList?.lastOrNull { it.info?.commentId == infoModel.intParentId }
			val replies = parentEdge?.info?.replies
			if (null != replies)
			{
				replies.count = replies.count - 1
			}
		}
		
	}
	
	
	/**
	 * Update notification status
	 */
	private fun doNotificationUpdate(isNotification: Boolean?, notificationId: Int?)
	{
		// The viewed call is sent only when both values are present; otherwise the activity is
		// closed.
		if (isNotification != null && null != notificationId)
		{
			val notificationList = ArrayList<Int>().apply {
				add(notificationId)
			}
			val notiUpdates = NotiUpdates(notificationList)
			makeApiCall(mRestApiService?.viewNotification(notiUpdates), tagNotification, this)
		}
		else
		{
			mView.destroyActivity()
		}
	}
	
	private fun feedPostComment(item: Edges, pos: Int)
	{
		item.info?.let {
			// The row was shown as pending by addComment; on success it is redrawn as sent.
			feedApiCaller.doFeedComment(it, mIsReply, pos, { data ->
				item.isPending = false
				mView.updateCommentList(item, -99)
				
				val totAllEdge = mFeedViewModel?.mFeed?.comments?.info?.edges
				
				if (totAllEdge?.isNotEmpty() == true)
				{
					val edge = totAllEdge[totAllEdge.size - 1]
					
					// An edge whose commentId still equals the post id is taken to be the unsaved
					// local one, and it gets the server's id and time.
					if (edge?.info?.commentId == mFeedViewModel?.mFeed?.feedId)
					{
						totAllEdge[totAllEdge.size - 1]?.info?.let {
							it.commentId = data?.comment?.commentId ?: 0
							it.createdAt = data?.comment?.createdAt
						}
					}
				}
				
				if (null != mEdgeList && mEdgeList?.isNotEmpty() == true)
				{
					// The last edge of the flat list is taken to be the one just posted; a missing
					// id in the response is stored as 0.
					mEdgeList?.get(mEdgeList?.size?.minus(1) ?: 0)?.info?.let {
						it.commentId = data?.comment?.commentId ?: 0
						it.createdAt = data?.comment?.createdAt
					}
				}
				
			}, { errorResponse ->
				
				
				BaseApplication.mApplication?.let {
					mView.showError(ErrorViewModel(it, errorResponse), true)
				}
				
				// On failure the error is shown and the optimistic insert is rolled back.
				deleteCommentFromFeedViewModel(item, pos)
			})
		}
	}
	
	/**
	 * Get full comment list by feed id
	 */
	private fun getAllComment()
	{
		// The handlers at the bottom hide this progress indicator on success and on error.
		mView.showOnlyProgress(true)
		mFeedViewModel?.feed?.feedId?.let {
			val allCommentsQuery = feedApiCaller.getAllCommentsQuery(it,
					feedApiCaller.getFeedTypes(null))
			feedApiCaller.getAllComment(allCommentsQuery, getAllCommentHandler,
					getAllCommentErrorHandler)
		}
	}
	
	/**
	 * Handover intent data from notification
	 */
	private fun getIntentBundleNotification(bundle: Bundle?)
	{
		isNotification = bundle?.getBoolean("IsNotification")
		
		// A missing IsDeepLink key reads as false, so the viewed call is sent unless the bundle
		// marks a deep link.
		if (bundle?.getBoolean("IsDeepLink") == false) doNotificationUpdate(
				isNotification, bundle.getInt("NotificationId"))
		
		val feedIdStr = bundle?.getString("id")
		
		try
		{
			if (null != feedIdStr)
			{
				// toInt throws on text that is not a number: "42" loads post 42, while "abc" is
				// caught below and closes the screen.
				loadFeedById(feedIdStr.toInt())
			}
			else
			{
				mView.destroyActivity()
			}
		}
		catch (e: Exception)
		{
			mView.destroyActivity()
		}
	}
	
	private fun loadFeedById(feedId: Int)
	{
		// Uses the full progress display, unlike comment loading, which uses showOnlyProgress.
		mView.showProgress(true)
		val queryFeedByFeedId = feedApiCaller.getQueryFeedByFeedId(feedId,
				feedApiCaller.getFeedTypes(null))
		feedApiCaller.callFeedData(queryFeedByFeedId, getFeedHandler(), getFeedErrorHandler())
	}
	
	/**
	 * Set tool bar title data.
	 */
	private fun populateToolBar(name: String?)
	{
		when
		{
			// The name is formatted into the user's-post string; getIntentBundle passes the
			// details string here when there are no receivers, so that string becomes the name.
			name != null ->
			{
				val title = BaseApplication.mApplication?.getString(
						R.string.android_work_users_post, name)
				
				mView.populateToolBar(title ?: "")
			}
			else ->
			{
				val title =
						BaseApplication.mApplication?.getString(R.string.common_work_about_post)
				mView.populateToolBar(title ?: "")
			}
		}
	}
	
	private fun prepareDataList(edgesList: List<Edges?>): ArrayList<Edges>
	{
		val temEdge = ArrayList<Edges>()
		
		// Builds the display order, e.g. [A with replies a1, a2; B] becomes [A, a1, a2, B]; null
		// entries are skipped but still marked as non-replies.
		edgesList.forEach {
			it?.info?.isReply = false
			if (null != it) temEdge.add(it)
			val replyInfo = it?.info?.replies?.info
			val createReply = createReply(replyInfo, it?.info?.commentId)
			if (null != createReply) temEdge.addAll(createReply)
		}
		
		return temEdge
	}
	
	private fun processEditCommentSuccess(comment: String?, richTextTemp: String?)
	{
		// The post's edges and the flat list hold separate entries, so both are updated by
		// commentId.
		val editFeedItem = mFeedViewModel?.mFeed?.comments?.info?.edges?.lastOrNull {
			it?.info?.commentId == selectedEditComment?.info?.commentId
		}
		
		editFeedItem?.info?.apply {
			_text = comment
			_richText = richTextTemp
			isEdited = true
		}
		
		val edge = mEdgeList?.lastOrNull { it.info?.commentId == selectedEditComment?.info?.commentId }
		edge?.info?.apply {
			_text = comment
			_richText = richTextTemp
			isEdited = true
		}
		
		val updateItem = mEdgeList?.lastOrNull { it.info?.commentId == selectedEditComment?.info?.commentId }
		// Redraws at the row recorded by onSelectEditComment, not at the edge's index in the list.
		updateItem?.let { mView.updateCommentList(it, selectedEditRow) }
	}
	
	
	private fun updateCommentOnAddReply(parentCommentId: Int)
	{
		mEdgeList?.forEach {
			// Every matching edge gets its reply count raised by one.
			if (it.info?.commentId == parentCommentId)
			{
				// updating reply count on reply add
				it.info?.replies?.run { count += 1 }
			}
		}
	}
	
	//</editor-fold>
	
	//<editor-fold desc="Public">
	
	fun addComment(text: Editable?, parentId: Int, mentionSpans: MentionsEditable): Boolean
	{
		// Returns false when there is nothing to post (blank or null text and no image) or no
		// user. Returns true once the optimistic insert has started, before the server answers.
		if ((text == null || text.isBlank()) && imageUrl.isNullOrBlank()) return false
		
		val mUser = meUser ?: return false
		val feedId = mFeedViewModel?.mFeed?.feedId ?: 0
		
		// Prepare comment info for local show
		
		val item = when (text)
		{
			null -> Info(feedId, parentId, null, null, mUser, null, null, mIsReply)
			else ->
			{
				// The stored text is Java-escaped, so a newline becomes a backslash followed by n;
				// the mention text is formatted into plain text separately.
				val escapeJava = StringEscapeUtils.escapeJava(text.toString())
				val normalText = MentionFormatter.formatMentionToText(text.toString(), mentionSpans)
				Info(feedId, parentId, escapeJava, normalText, mUser, null, null, mIsReply)
			}
		}
		
		
		item.image = imageUrl
		
		
		val edges = Edges(item)
		
		// In reply mode the parent's reply count goes up and the new edge gets a Replies count one
		// above its own, which is 1 when it had none. Top-level comments are instead added to the
		// post's edges.
		if (mIsReply)
		{
			updateCommentOnAddReply(parentId)
			val replies = edges.info?.replies
			val i = replies?.count ?: 0
			edges.info?.replies = Replies(i + 1)
		}
		else
		{
			mFeedViewModel?.mFeed?.comments?.info?.edges?.add(edges)
		}
		
		if (null == mEdgeList)
		{
			mEdgeList = ArrayList()
		}
		
		// Appended at the end, which the success patch in feedPostComment and the rollback in
		// deleteCommentFromFeedViewModel both depend on.
		mEdgeList?.add(edges)
		
		edges.isPending = true
		// update comment list in detail
		mView.addCommentToList(edges)
		
		// Insert locally
		val count1 = mFeedViewModel?.mFeed?.comments?.count ?: 0
		// The total goes up by one in both modes; the FeedViewModel is rebuilt so the view gets
		// the new count.
		mFeedViewModel?.mFeed?.comments?.count = count1 + 1
		mFeedViewModel = FeedViewModel(mFeedViewModel?.mFeed)
		mView.populateView(mFeedViewModel)
		
		// parentId is passed as the pos argument.
		feedPostComment(edges, parentId)
		
		// delete image reference
		mView.deleteImage()
		
		return true
	}
	
	
	fun commentLike(selectedItem: Edges?, rowPosition: Int)
	{
		selectedItem?.info?.let { info ->
			// on comment and on reply comment
			mEdgeList?.lastOrNull { it.info?.commentId == info.commentId }?.let {
				mEdgeList?.let { mEdgeList ->
					val index = mEdgeList.indexOf(it)
					
					val isLiked = it.info?.likes?.isLiked ?: false
					val increaseLikeCount = if (isLiked) decreaseLike(it.info?.likes) else increaseLike(
							it.info?.likes)
					it.info?.likes = increaseLikeCount
					
					// set returns the element it replaced, which is the same edge here, so the
					// redraw and the server like call run; the server's result is ignored.
					mEdgeList.set(index, it)?.run {
						mView.updateCommentList(it, rowPosition)
						loadFeedLike(info.commentId, "comment")
					}
				}
			}
		}
	}
	
	
	
	/**
	 * Create feed menu items.
	 */
	fun createMenuItems()
	{
		val menuModelList = ArrayList<MyMenuModel>().apply {
			val mFeed = mFeedViewModel?.mFeed
			
			// Edit appears when the post is editable, and hide appears when it is removable.
			if (mFeed?.isEditable == true)
			{
				add(MyMenuModel(0, 0,
						0, BaseApplication.mApplication?.getString(R.string.common_global_edit)))
			}
			
			if (mFeedViewModel?.mFeed?.isRemovable == true)
			{
				add(MyMenuModel(0,
						1, 0,
						BaseApplication.mApplication?.getString(R.string.common_work_hide_post)))
			}
			
			// Report, block and report-user appear only when the sender is known and is not the
			// current user; a null sender adds none of them.
			if (mFeedViewModel?.mFeed?.fitnessSender?.isMe() == false)
			{
				add(MyMenuModel(1,
						2, 0,
						BaseApplication.mApplication?.getString(R.string.android_report)))
				add(MyMenuModel(1,
						3, 0,
						BaseApplication.mApplication?.getString(R.string.android_block_user)))
				add(MyMenuModel(1,
						4, 0,
						BaseApplication.mApplication?.getString(R.string.android_report_user)))
			}
		}
		
		mView.createMenu(menuModelList)
		
	}
	
	fun editComment(editable: Editable?, mentionsText: MentionsEditable)
	{
		selectedEditComment?.info ?: return
		
		(editable == null || editable.isBlank()) && return
		
		// Compared with the unescaped stored text; unchanged text sends no request.
		if (selectedEditComment?.info?.textUnescape == editable.toString())
		{
			// text are same so nothing to change
			return
		}
		
		val normalText = MentionFormatter.formatMentionToText(editable.toString(), mentionsText)
		val escaped = StringEscapeUtils.escapeJava(editable.toString())
		
		selectedEditComment?.info?.let {
			mView.showOnlyProgress(true)
			// The comment's current image is sent again with the new text.
			feedApiCaller.doEditComment(it.commentId, escaped, normalText, it.image,
					{ comment, richText ->
						mView.showOnlyProgress(false)
						mView.isShowEditComment(false)
						processEditCommentSuccess(comment, richText)
					}, { errorResponse ->
				
				mView.showOnlyProgress(false)
				BaseApplication.mApplication?.let {
					mView.showError(ErrorViewModel(it, errorResponse), true)
				}
				
			})
		}
	}
	
	fun feedDeleteComment(selectItem: Edges?, rowPosition: Int)
	{
		selectItem?.info?.let { infoModel ->
			var isParentComment: Boolean
			if (infoModel.isReply)
			{
				isParentComment = false
				deleteReply(infoModel)
				// For a reply, the thread view is redrawn at once from the shortened list.
				mView.onDeleteReply(mEdgeList, infoModel.intParentId, rowPosition)
			}
			else
			{
				isParentComment = true
				deleteComment(infoModel)
			}
			
			/**
			 * Set comment count
			 */
			mFeedViewModel?.mFeed?.comments?.count = mEdgeList?.size ?: 0
			
			
			mFeedViewModel = FeedViewModel(mFeedViewModel?.mFeed)
			mView.populateView(mFeedViewModel)
			
			mView.showOnlyProgress(true)
			// The local removal is not undone if the server call fails; failure only hides the
			// progress.
			feedApiCaller.doDeleteFeed(infoModel.commentId, {
				mView.showOnlyProgress(false)
				// Only a deleted parent in reply mode triggers onDeleteComment.
				if (mIsReply && isParentComment)
				{
					mView.onDeleteComment()
				}
			}, {
				mView.showOnlyProgress(false)
			})
		}
	}
	
	fun getDefaultSuggestions(selectedEditList: ArrayList<Edges>?)
	{
		
		
		val tagSet = ArrayList<User>()
		
		/**
		 * If this is reply view then get default suggestion from parent and last replied person
		 */
		if (mIsReply && mEdgeList?.isNotEmpty() == true)
		{
			selectedEditList?.let {
				if (selectedEditList.isNotEmpty())
				{
					selectedEditList[0].info?.user?.let { tagSet.add(it) }
				}
			}
			// list size calculation with - 1 because list is always start from index 0.
			val listSize = (mEdgeList?.size ?: 1) - 1
			mEdgeList?.get(listSize)
			mEdgeList?.get(listSize)?.info?.user?.let { tagSet.add(it) }
			
		}
		
		// Then the post's sender, receivers and nominees.
		mFeedViewModel?.mFeed?.let {
			it.sender?.let { user -> tagSet.add(user) }
			it.receivers?.forEach {
				tagSet.add(it)
			}
			it.nominees?.forEach {
				tagSet.add(it)
			}
		}
		
		
		mView.displaySuggestions(true)
		
		// Removes the current user; with no login the ids are compared with 0.
		val temp = tagSet.filter { it.id != (BaseApplication.loginModel?.userId ?: 0) }
		
		val filterUserTaged = HashSet<Int>()
		// HashSet.add returns false for an id already seen, so only the first user with each id is
		// kept, in insertion order.
		val resulTaggedtList = temp.filter { filterUserTaged.add(it.id) }
		
		mentionListener.updateUserSuggestionList(resulTaggedtList)
		
	}
	
	fun getIntentBundle(intent: Intent?)
	{
		mFeedViewModel =
				(intent?.getParcelableExtra<FeedViewModel>("feedViewModel"))
		
		rowPosition = intent?.getIntExtra("position", 0) ?: 0
		// In reply mode this is the full flat list, while edgeData is the thread that is shown.
		mEdgeList = intent?.getParcelableArrayListExtra("FEED_COMMENT_REPLY")
		
		val edgeData =
				intent?.getParcelableArrayListExtra<Edges>("FEED_COMMENT_REPLY_SELECTED")
		
		when (null != mFeedViewModel?.mFeed)
		{
			true ->
			{
				when (mFeedViewModel?.mFeed?.receivers.isNullOrEmpty())
				{
					true  -> populateToolBar(
							BaseApplication.mApplication?.getString(R.string.common_global_details))
					false -> populateToolBar(mFeedViewModel?.mFeed?.receivers?.get(0)?.name)
				}
				
				// Reply mode applies only when both lists are non-empty; otherwise comments are
				// fetched from the server.
				when (mEdgeList.isNullOrEmpty() || edgeData.isNullOrEmpty())
				{
					true ->
					{
						mIsReply = false
						mView.populateView(mFeedViewModel)
						// The count is passed along, but checkAllComment always fetches.
						checkAllComment(mFeedViewModel?.mFeed?.comments?.count)
					}
					
					false ->
					{
						mIsReply = true
						mView.loadAllComent(edgeData, true)
					}
				}
				
				mView.updateAdapterIsReply(mIsReply)
			}
			false ->
			{
				/**
				 * New activity created with data as notification.
				 */
				getIntentBundleNotification(intent?.extras)
				isYearBook = intent?.getBooleanExtra("SERVICE_YEAR_BOOK", false)
						?: false
			}
		}
		
		
		mView.onYearBook(isYearBook)
		
	}
	
	fun intentMentionEdit(data: Intent)
	{
		val mentionNormalText = data.getStringExtra("MENTION_NORMAL_TEXT")
		val mentionRichText = data.getStringExtra("MENTION_RICH_TEXT")
		// The description is replaced even when the extra is missing, while the rich text changes
		// only when it is present.
		mFeedViewModel?.mFeed?._description = mentionNormalText
		
		if (mentionRichText != null)
		{
			mFeedViewModel?.mFeed?._descriptionRichText = mentionRichText
		}
		
		mView.populateView(mFeedViewModel)
	}
	
	fun navigateFromReplyView(intent: Intent?)
	{
		val tempFeedViewModel = intent?.getParcelableExtra<FeedViewModel>(
				"feedViewModel")
		// Used when coming back from a reply screen; a missing list becomes empty, and the current
		// post is kept when none is supplied.
		val position = intent?.getIntExtra("position", 0) ?: 0
		
		val editList =
				intent?.getParcelableArrayListExtra<Edges>("FEED_COMMENT_REPLY")
						?: ArrayList()
		
		tempFeedViewModel?.let {
			mFeedViewModel = tempFeedViewModel
			mView.populateView(tempFeedViewModel)
		}
		
		mEdgeList = editList
		mView.loadAllComent(editList, mIsReply)
		// Scrolls to the position the reply screen returned, 0 by default.
		mView.scrollTo(position)
	}
	
	fun onImageUploadSuccess(responseString: String?)
	{
		try
		{
			when (responseString)
			{
				null -> mView.onImageUploadFail()
				else ->
				{
					// Expects a JSON object with a cloud_attachment string; a missing key throws
					// JSONException, which is reported as a failed upload.
					val jsonObject = JSONObject(responseString)
					val attachment = jsonObject.getString("cloud_attachment")
					imageUrl = attachment
					mView.bitmapImage(attachment)
				}
			}
		}
		catch (e: JSONException)
		{
			e.printStackTrace()
			mView.onImageUploadFail()
		}
	}
	
	fun onSelectEditComment(verifySelectedEditComment: Edges?, pos: Int)
	{
		selectedEditComment = verifySelectedEditComment
		selectedEditRow = pos
	}
	
	fun selectedComments(selectedItem: Edges?): ArrayList<Edges>?
	{
		var selectedComments = ArrayList<Edges>()
		when (mEdgeList)
		{
			null -> return null
			else ->
			{
				// Collects the selected comment and its replies in list order; null is returned
				// only when there is no flat list.
				mEdgeList?.forEach { edge ->
					val isEqual =
							selectedItem?.info?.commentId == edge.info?.commentId || selectedItem?.info?.commentId == edge.info?.intParentId
					if (isEqual)
					{
						selectedComments.add(edge)
					}
				}
			}
		}
		return selectedComments
	}
	
	//</editor-fold>
	
	//<editor-fold desc="Callback">
	override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?)
	{
	}
	
	override fun apiCallSuccess(responseJsonString: String?, tag: String?)
	{
	}
	
	private fun checkAllComment(totalComment: Int?)
	{
		getAllComment()
	}
	
	fun loadFeedLike(feedId: Int?, feedType: String?)
	{
		
		if (null != feedId && null != feedType)
		{
			feedApiCaller.doFeedLike(feedId, feedType, {
			}, {
			
			})
		}
		
	}
	//</editor-fold>
	
	private val getAllCommentHandler: (comments: Comments?) -> Unit = { comments ->
		mView.showOnlyProgress(false)
		
		when (comments)
		{
			// A null or empty result keeps the current list.
			null -> Unit
			else ->
			{
				val edges = comments.info?.edges
				if (null != edges && edges.isNotEmpty())
				{
					// The post's edges become the full fetched list, and the flat list is rebuilt
					// from them.
					mFeedViewModel?.mFeed?.comments?.info?.edges = edges
					mEdgeList = prepareDataList(edges)
					mEdgeList?.let { mView.loadAllComent(it, mIsReply) }
				}
			}
		}
	}
	
	private val getAllCommentErrorHandler: (errorResponse: ErrorResponse?) -> Unit = {
		
		mView.showOnlyProgress(false)
		
	}
	
	/**
	 * Handles the feed loaded by id.
	 */
	private fun getFeedHandler(): (List<Feed>?) -> Unit
	{
		// Posts that produce no FeedViewModel feed are dropped, and the first one left is used.
		return { model ->
			
			if (null != model)
			{
				val tempFeedViewModel = arrayListOf<FeedViewModel>()
				
				for (feed: Feed? in model)
				{
					val feedViewModel = FeedViewModel(feed)
					if (feedViewModel.mFeed != null)
					{
						tempFeedViewModel.add(feedViewModel)
					}
				}
				
				mView.showProgress(false)
				when (tempFeedViewModel.isNotEmpty())
				{
					true ->
					{
						mFeedViewModel = tempFeedViewModel[0]
						
						when (mFeedViewModel?.mFeed?.receivers.isNullOrEmpty())
						{
							true  -> populateToolBar(
									BaseApplication.mApplication?.getString(
											R.string.common_global_details))
							false -> populateToolBar(mFeedViewModel?.mFeed?.receivers?.get(0)?.name)
						}
						
						mView.populateView(mFeedViewModel)
						
						val totalComment = mFeedViewModel?.mFeed?.comments?.count
						checkAllComment(totalComment)
						
						
						// The menu is built only on this path, where the post was loaded by id.
						createMenuItems()
					}
					false ->
					{
						// Posts came back but none were usable, which reports false; a null result
						// below reports true.
						mView.showEmpty(false)
					}
				}
			}
			else
			{
				mView.showEmpty(true)
			}
		}
	}
	
	// Hides the full progress display and shows the error with false, while comment errors
	// elsewhere pass true.
	private fun getFeedErrorHandler(): (ErrorResponse?) -> Unit = { errorResponse: ErrorResponse? ->
		mView.showProgress(false)
		BaseApplication.mApplication?.let { mApplication: Application ->
			mView.showError(ErrorViewModel(mApplication, errorResponse), false)
		}
	}
}
