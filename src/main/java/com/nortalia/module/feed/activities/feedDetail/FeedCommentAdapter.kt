/*
 * Shows feed comments or the replies of one comment in a RecyclerView from a list of Edges, in one
 * of two modes chosen by isReply. In comment mode each top-level comment is followed by the last
 * of its replies found in the input. In reply mode rows keep the input order. ViewHolder binds
 * each row and passes taps to CommentRowClickListener with the row's item and index. Every method
 * that changes the list sends a matching notify call. Reply counts live inside the parent comment
 * objects and are changed in place.
 */
package com.nortalia.module.feed.activities.feedDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.custommention.ui.MentionsTextListener
import com.nortalia.module.feed.R
import com.nortalia.module.feed.dataModel.Edges
import com.nortalia.module.feed.dataModel.MentionableUser
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.databinding.RowFeedCommentsBinding
import com.nortalia.module.feed.report.ReportType

/**
 * The one clickListener is handed to every ViewHolder, so all rows report to the same receiver.
 */
class FeedCommentAdapter(val clickListener: CommentRowClickListener) : RecyclerView.Adapter<FeedCommentAdapter.ViewHolder>() {

    /**
     * Rows in display order. The methods below edit it directly, so a change made from outside
     * also needs a notify call or the RecyclerView goes stale.
     */
    var mArrayList = ArrayList<Edges>()
    /**
     * When true, the rows are a reply thread, and addItem raises the parent's reply count. When
     * false, a row tap or View Previous opens the replies. It stays true until update sets it.
     */
    var isReply = true
    /**
     * A row shows its image block only when this is true and the comment's image string is not
     * blank.
     */
    var enableImage: Boolean = false

    /**
     * Listeners are set once in init. They read selectedItem and rowPosition, which bind
     * refreshes, so a recycled holder reports the row it shows now.
     */
    inner class ViewHolder(val binding: RowFeedCommentsBinding, val clickListener: CommentRowClickListener) : RecyclerView.ViewHolder(binding.root) {

        private val mContext = binding.root.context
        private var selectedItem: Edges? = null
        /**
         * Returns the live adapterPosition, so clicks after inserts or removals report the current
         * index. It falls back to the index stored by bind while the holder has no position.
         */
        private var rowPosition = 0
            get() = if (adapterPosition != RecyclerView.NO_POSITION) adapterPosition else field
        /**
         * Read once per holder and parsed with Color.parseColor on each bind.
         */
        private val mCompanyColor = CompanyColorUtils.getCompanyColor()

        init {
            // Menu Item
            binding.imgDelete.setOnClickListener {
                createPopup(mContext)
            }

            // Comment Like
            binding.imgLikeComment.setOnClickListener {
                clickListener.doCommentLike(selectedItem, rowPosition)
            }

            // Navigate To Like Users
            binding.tvLikeCountText.setOnClickListener {
                clickListener.navigateToLikeUsers(selectedItem)
            }

            // Navigate To Replies View
            binding.clRowComment.setOnClickListener {
                // In reply mode, tapping a row does nothing.
                if (!isReply) {
                    clickListener.navigateToReplyView(selectedItem, rowPosition)
                }
            }

            // Navigate To Replies View
            binding.btnViewPrevious.setOnClickListener {
                if (!isReply) {
                    clickListener.navigateToReplyView(selectedItem, rowPosition)
                }
            }

            // Navigation
            binding.imgCommenterProfile.setOnClickListener {
                clickListener.navigateToProfile(selectedItem?.info?.user)
            }

            // Navigation
            binding.tvCommenterName.setOnClickListener {
                clickListener.navigateToProfile(selectedItem?.info?.user)
            }

            // Image Preview
            binding.imgCommentImage.setOnClickListener {
                clickListener.imagePreview(it, selectedItem?.info?.image)
            }

        }

        /**
         * Inflate pop up menu for edit and delete options
         * @param context
         */
        @SuppressLint("RestrictedApi")
        private fun createPopup(context: Context?) {
            // Without a context, no menu is shown.
            context ?: return
            val popup = PopupMenu(context, binding.imgDelete)
            popup.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.action_delete -> {
                        // The index is read before doDeleteComment. Its removals shift rows, and
                        // the getter would then give a different adapterPosition.
                        val deletePosition = rowPosition
                        // This removes rows locally only for a top-level comment and its replies.
                        // For a reply it does nothing, and the listener gets the saved index.
                        doDeleteComment(selectedItem)
                        clickListener.doCommentDelete(selectedItem, deletePosition)
                    }
                    R.id.action_edit -> {
                        clickListener.doCommentEdit(selectedItem, rowPosition)
                    }
                    R.id.action_report -> {
                        clickListener.openReportView(selectedItem?.info?.commentId, ReportType.Comment.name, null)
                    }
                    R.id.action_block -> {
                        clickListener.openReportView(selectedItem?.info?.user?.id, ReportType.User.name , selectedItem?.info?.user?.name)
                    }
                }
                // Returning true marks every menu click as handled.
                true
            }
            // isMe() picks the menu resource: feed_comment_menu for the user's own comments, the
            // report menu for everyone else's.
            if (selectedItem?.info?.isMe() == true) {
                popup.inflate(R.menu.feed_comment_menu)
            } else {
                popup.inflate(R.menu.feed_comment_report_menu)
            }

            // Reflection reads PopupMenu's private mPopup field to force icons on. If this fails,
            // the exception is printed and the menu still shows, without forced icons.
            try {
                val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val menuPopupHelper = popupField.get(popup) as MenuPopupHelper
                menuPopupHelper.setForceShowIcon(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            popup.show()
        }

        /**
         * Bind the row feed comment data
         * @param item
         * @param pos
         */
        fun bind(item: Edges, pos: Int) {
            // Stored first so the listeners act on this row's data.
            rowPosition = pos
            selectedItem = item
            binding.obj = item
            // A missing likes or replies object counts as 0, so the plural strings show a zero
            // quantity.
            val likeCount = item.info?.likes?.count ?: 0
            val commentCount = item.info?.replies?.count ?: 0
            binding.tvCommenterName.setTextColor(Color.parseColor(mCompanyColor))
            binding.tvLikeCountText.text = mContext.resources.getQuantityString(R.plurals.plural_feed_like, likeCount, likeCount)
            binding.tvLikeCountText.setTextColor(Color.parseColor(mCompanyColor))
            binding.tvCommentCountText.text = mContext.resources.getQuantityString(R.plurals.plural_feed_reply, commentCount, commentCount)
            binding.btnViewPrevious.setTextColor(Color.parseColor(mCompanyColor))


            //Description Mention
            item.info?.richTextUnescape?.let { desc ->
                binding.tvCommenterComment.mentionsTextViewListener(true, object : MentionsTextListener {
                    override fun onClick(view: View, text: CharSequence) {
                        // The tapped mention text is parsed. Only a result with a first name opens
                        // a profile, built from its id, full name, picture and email.
                        val mentionableUser = MentionableUser(text)
                        if (mentionableUser.mFirstName != null) {
                            // Open the profile of the mentioned user
                            clickListener.navigateToProfile(User(mentionableUser.mUserId, mentionableUser.fullName, mentionableUser.mPictureURL, mentionableUser.email))
                        }
                    }
                })
                binding.tvCommenterComment.setClickableText(desc, mCompanyColor)
            }

            // Like Indicator
            if (item.info?.likes?.isLiked == true) {
                binding.imgLikeComment.setImageResource(R.drawable.ic_like_active_icon)
                // Only the active like icon is tinted with the company colour.
                ImageLoader.changeSvgImageCompanyColor(binding.imgLikeComment)
            } else {
                binding.imgLikeComment.setImageResource(R.drawable.ic_like_inactive_icon)
            }

            // Comment Image
            if (enableImage) {
                // The image block and topHiderView are always shown or hidden together.
                if (item.info?.image.isNullOrBlank()) {
                    binding.clCommentImage.visibility = View.GONE
                    binding.topHiderView.visibility = View.GONE
                } else {
                    binding.clCommentImage.visibility = View.VISIBLE
                    binding.topHiderView.visibility = View.VISIBLE
                }
            } else {
                binding.clCommentImage.visibility = View.GONE
                binding.topHiderView.visibility = View.GONE
            }
            // Reply
            if ((selectedItem?.info?.replies?.count ?: 0) > 1 && !isReply) {
                binding.btnViewPrevious.visibility = View.VISIBLE
            } else {
                binding.btnViewPrevious.visibility = View.GONE
            }

            // Applies binding.obj now, so the row is laid out with the new data instead of on the
            // next frame.
            binding.executePendingBindings()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): FeedCommentAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.row_feed_comments, parent, false) as RowFeedCommentsBinding
        return ViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: FeedCommentAdapter.ViewHolder, position: Int) {
        // The position is passed so rowPosition has a fallback.
        holder.bind(mArrayList[position], position)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * Remove items from the list
     * @param item
     */
    private fun removeItem(item: Edges) {
        // The item must be in the list. Otherwise indexOf returns -1 and removeAt(-1) throws.
        val position = mArrayList.indexOf(item)
        mArrayList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Add items to the list
     * @param info
     */
    fun addItem(info: Edges?) {
        info ?: return
        mArrayList.add(info)
        // New items are always appended as the last row.
        notifyItemInserted(mArrayList.lastIndex)
        // In reply mode, the last row whose commentId matches the new item's intParentId gets its
        // reply count raised by one, for example from 2 to 3, and is redrawn.
        if (isReply) {
            val parentComment = mArrayList?.findLast { it ->
                it.info?.commentId == info.info?.intParentId
            }

            var position = -1
            parentComment?.let {
                position = mArrayList.indexOf(it)
            }
            val count = parentComment?.info?.replies?.count ?: 0
            val replies = parentComment?.info?.replies
            replies?.count =  count + 1

            parentComment?.let {
                // This writes the same object back; its count was already changed through replies.
                mArrayList.set(position, it)
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Do Delete the Comment
     * @param selectedItem
     */
    fun doDeleteComment(selectedItem: Edges?) {
        selectedItem ?: return
        selectedItem.info?.let {
            // Only top-level comments are removed here. The filter collects the comment and every
            // row whose intParentId is its id, and each one is removed with its own notify call.
            // For example, comment 10 and the reply shown under it are two removals.
            if (!it.isReply) {
                val removedList = mArrayList?.filter { i ->
                     i.info?.commentId == it.commentId || i.info?.intParentId == it.commentId
                }
                removedList?.map { removeItem(it) }
            }
        }
    }

    /**
     * Delete reply
     * @param allList
     * @param parentId
     * @param rowPosition
     */
    fun doDeleteReply(allList: ArrayList<Edges>?, parentId: Int, rowPosition: Int) {
        var rPosition = rowPosition
        // -99 stands for the last row; with 5 rows it becomes 4.
        rPosition = if (rPosition == -99) mArrayList.lastIndex else rPosition
        // Replies of the parent comment
        val filteredRemovedList = allList?.filter { i ->
            i.info?.intParentId == parentId
        }
        // Update the parent comment
       val parentComment = mArrayList?.findLast { i ->
            i.info?.commentId == parentId
        }

        var position = -1
        parentComment?.let {
            position = mArrayList.indexOf(it)
        }

        // The parent's reply count drops by one in place, for example from 3 to 2.
        val count = parentComment?.info?.replies?.count ?: 1
        val replies = parentComment?.info?.replies
        replies?.count =  count - 1

        parentComment?.let {
            if (position < mArrayList.size) {
                mArrayList.set(position, it)
            }
            notifyItemChanged(position)
        }

        // Stops when the target row lies outside the current list.
        if (rPosition >= (mArrayList?.size ?: -99)) return
        // In reply mode, the deleted reply's row is removed. In comment mode, the row is removed
        // if allList holds no replies of the parent. Otherwise it is swapped for the last
        // remaining reply, so the comment keeps showing one reply.
        if (isReply) {
            removeItem(mArrayList[rPosition])
        } else {
            if (filteredRemovedList.isNullOrEmpty()) {
                removeItem(mArrayList[rPosition])
            } else {
                mArrayList?.set(rPosition, filteredRemovedList.last())
                notifyItemChanged(rPosition)
            }
        }

    }

    /**
     * Get parent comment id
     */
    fun getParentCommentId(): Int {
        // Gives 0 for an empty list or a missing id; otherwise the commentId of the first row.
        if (mArrayList.isEmpty()) return 0
        return mArrayList?.get(0)?.info?.commentId ?: 0
    }

    /**
     * Update the comment data
     * @param edges
     * @param reply
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(edges: List<Edges>, reply: Boolean) {
        // The mode is set before filling so every later bind reads the new value.
        this.isReply = reply
        mArrayList.clear()
        // Old rows are dropped with one full refresh, then each new row is announced by its own
        // insert.
        notifyDataSetChanged()
        if (isReply) {
            for (e in edges) {
                mArrayList.add(e)
                notifyItemInserted(mArrayList.lastIndex)
            }
        } else {
            // Comment mode keeps top-level items, counting a null isReply as top-level, each
            // followed by the last matching reply. For example, [C1, R1a, R1b, C2] becomes [C1,
            // R1b, C2].
            edges.filter { !(it.info?.isReply ?: false) }.forEach { main ->
                mArrayList.add(main)
                notifyItemInserted(mArrayList.lastIndex)

                edges.filter { main.info?.commentId == it.info?.intParentId }.apply {
                    if (isNotEmpty()) {
                        mArrayList.add(this.last())
                        notifyItemInserted(mArrayList.lastIndex)
                    }
                }
            }
        }
    }

    /**
     * Update comment details
     * @param info
     * @param itemPosition
     */
    fun updateItem(info: Edges?, itemPosition: Int) {
        var pos = itemPosition
        // -99 means the last row. An empty list, a null info, -1 or an out-of-range index leaves
        // everything unchanged.
        pos = if (pos == -99) mArrayList.lastIndex else pos
        if (mArrayList.isEmpty() || info == null || pos == -1 || pos >= mArrayList.size) return
        mArrayList.set(pos, info)
        notifyItemChanged(pos)
    }


}
