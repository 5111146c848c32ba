/*
 * Shows a feed in a RecyclerView, with an optional header row at adapter position 0 ahead of the
 * feed rows. When the header is on, each feed row's index in modelList is its adapter position
 * minus one, and every notify call adds that offset back. onCreateViewHolder picks the layout by
 * view type, and each holder wires its click handlers once in its init block. onBindViewHolder
 * records the row's model index in the holder as mPosition, and those click handlers read
 * modelList[mPosition] when tapped. The like handler asks FeedViewImplementor for a new model,
 * then setLike stores it and redraws that row.
 */
package com.nortalia.module.feed.fragments.feedList

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.custommention.feedHash.HashTextView
import com.nortalia.module.custommention.ui.MentionsTextListener
import com.nortalia.module.custommention.ui.MentionsTextView
import com.nortalia.module.feed.R
import com.nortalia.module.feed.dataModel.FeedHeaderModel
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.MentionableUser
import com.nortalia.module.feed.dataModel.User
import java.lang.ref.WeakReference

/**
 * mLayout is the layout resource inflated for feed rows; the header always uses
 * include_appreciate_start.
 */
class FeedListAdapter(
    context: Context?, listener: FeedViewClickListener, private val mLayout: Int,
    showHeader: Boolean) :
    RecyclerView.Adapter<FeedListAdapter.FeedListViewHolder>() {

    /**
     * Holds feed rows only, never the header. It is public and can be changed from outside; the
     * notify calls here only cover changes made through this adapter's own methods.
     */
    var modelList = ArrayList<FeedViewModel>()
    private val hasHeader: Boolean = showHeader
    /**
     * View type returned for adapter position 0 when hasHeader is set.
     */
    private val header = 1
    /**
     * View type for every other position, and for every position when there is no header.
     */
    private val rowItem = 2
    /**
     * Stays null until updateHeader is called; bindHeaderItem hides the appreciate section and the
     * sort control while it is null.
     */
    private var headerModelItem: FeedHeaderModel? = null
    private var headerClickListener: ItemClickListener? = null
    private val mContext: Context? = context
    private val clickListener: FeedViewClickListener = listener


    /**
     * Each holder serves a single role, header or feed row, fixed when it is created. The click
     * handlers set up in init read modelList[mPosition] at tap time, so they use whatever row was
     * bound last.
     */
    inner class FeedListViewHolder(view: View, listener: FeedViewClickListener, context: Context?, header: Boolean) :
        RecyclerView.ViewHolder(view) {
        private val isHeader: Boolean

        val mView = view
        /**
         * Only initialised for feed rows; header holders never set it and bindItem never runs for
         * them. The holder also keeps a strong reference in feedViewImplementor, so get() stays
         * non-null for as long as the holder is alive.
         */
        lateinit var weakRefFeedView: WeakReference<FeedViewImplementor>
        private val feedViewImplementor : FeedViewImplementor
        /**
         * Index into modelList, not the adapter position; set through bindItemPosition on each
         * bind.
         */
        var mPosition = 0

        // for child row view
        val commenterProfile = view.findViewById<View>(R.id.include_commenter)?.findViewById<ImageView>(R.id.img_commenterProfile)
        val commenterName = view.findViewById<View>(R.id.include_commenter)?.findViewById<TextView>(R.id.tv_commenterName)
        val commenterComment = view.findViewById<View>(R.id.include_commenter)
            ?.findViewById<MentionsTextView>(R.id.tv_commenterComment)
        val commentTime = view.findViewById<View>(R.id.include_commenter)?.findViewById<TextView>(R.id.tv_timeComment)
        val commentIsEdit = view.findViewById<View>(R.id.include_commenter)?.findViewById<TextView>(R.id.tv_isEdited)
        val commentImageCard = view.findViewById<View>(R.id.include_commenter)?.findViewById<CardView>(R.id.cl_commentImage)
        val commentImageHiderView = view.findViewById<View>(R.id.include_commenter)?.findViewById<View>(R.id.topHiderView)
        val commentImage = view.findViewById<View>(R.id.include_comment)?.findViewById<ImageView>(R.id.img_commentImage)

        // show view all comment button
        val viewAllComment = view.findViewById<View>(R.id.include_commenter)?.findViewById<TextView>(R.id.tv_viewAllComments)

        init {

            // Created for header holders as well, though only feed rows use it.
            feedViewImplementor = FeedViewImplementor(view, listener)

            isHeader = header

            if(!isHeader){
                weakRefFeedView = WeakReference(feedViewImplementor)

                // Hides the delete, like, reply, divider, previous-comments and progress controls
                // of the embedded comment layout, so the row shows only a preview of the latest
                // comment.
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<ImageView>(R.id.img_delete)?.hideView()
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<View>(R.id.blank)?.hideView()
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<ConstraintLayout>(R.id.cl_row_like)?.hideView()
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<ConstraintLayout>(R.id.cl_row_comment)?.hideView()
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<View>(R.id.dividerComment)?.hideView()
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<TextView>(R.id.btn_viewPrevious)?.hideView()
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<ProgressBar>(R.id.progressComment)?.hideView()


                // Each click handler first checks that mPosition is still inside modelList, so a
                // tap after clearFeedList or deleteRow does not index past the end.
                itemView.findViewById<ConstraintLayout>(R.id.cl_like).setOnClickListener {
                    var feedViewModel: FeedViewModel? =null
                    if(modelList.size>mPosition){
                        // onLikeClicked returns the updated model. If the index check fails it
                        // stays null, and setLike then changes nothing.
                        feedViewModel =weakRefFeedView.get()?.onLikeClicked(modelList[mPosition])
                    }

                    setLike(feedViewModel, mPosition)
                }
                itemView.findViewById<HashTextView>(R.id.tv_hashTag)
                    .hashTextViewListener(HashTagListener(listener))

                // Taps on the top bar, comment button, add-comment box, comment preview, middle
                // area and comment count all open the detail screen for the same feed and index.
                itemView.findViewById<View>(R.id.included_feedTop).setOnClickListener {
                    if(modelList.size > mPosition){
                        val feed = modelList[mPosition]
                        listener.navigateToDetail(feed, mPosition)
                    }
                }

                itemView.findViewById<ConstraintLayout>(R.id.cl_comment).setOnClickListener {
                    if(modelList.size > mPosition){
                        val feed = modelList[mPosition]
                        listener.navigateToDetail(feed, mPosition)
                    }
                }

                itemView.findViewById<View>(R.id.include_comment).setOnClickListener {
                    if(modelList.size > mPosition){
                        val feed = modelList[mPosition]
                        listener.navigateToDetail(feed, mPosition)
                    }
                }
                itemView.findViewById<View>(R.id.include_commenter).setOnClickListener {
                    if(modelList.size > mPosition){
                        val feed = modelList[mPosition]
                        listener.navigateToDetail(feed, mPosition)
                    }
                }

                itemView.findViewById<ConstraintLayout>(R.id.cl_middle).setOnClickListener {
                    if(modelList.size > mPosition){
                        val feed = modelList[mPosition]
                        listener.navigateToDetail(feed, mPosition)
                    }
                }

                itemView.findViewById<TextView>(R.id.tv_commentCount).setOnClickListener{
                    if(modelList.size > mPosition){
                        val feed = modelList[mPosition]
                        listener.navigateToDetail(feed, mPosition)
                    }
                }

                commenterProfile?.setOnClickListener {
                    if(modelList.size > mPosition) {
                        val feed = modelList[mPosition]
                        // The commenter avatar opens the timeline of the user on the last edge.
                        val tVO = feed.mFeed?.comments?.info?.edges?.last()?.info?.user
                        listener.navigateToTimeline(commenterProfile, tVO)
                    }
                }


                itemView.findViewById<ImageView>(R.id.img_profileComment).setOnClickListener {
                    val feed = null
                    listener.navigateToTimeline(itemView.findViewById<ImageView>(R.id.img_profileComment), feed)
                }


                // Passes the menu icon itself to openMenu along with the feed and its index.
                itemView.findViewById<View>(R.id.included_feedTop).findViewById<ImageView>(R.id.img_menu).setOnClickListener {
                    if(modelList.size > mPosition) {
                        val feed = modelList[mPosition]
                        val imgView =
                            itemView.findViewById<View>(R.id.included_feedTop)
                                .findViewById<ImageView>(R.id.img_menu)
                        listener.openMenu(feed, mPosition, imgView)
                    }
                }


            }else{
                // For Header
                itemView.findViewById<ImageView>(R.id.img_profile).setOnClickListener {
                    val tVEO = null
                    listener.navigateToTimeline(itemView.findViewById<ImageView>(R.id.img_profile), tVEO)
                }
            }

        }

        /**
         * A null or blank URL hides both the image card and the view above it. Otherwise both are
         * shown and the image is loaded, so a recycled row never keeps an image from its previous
         * comment.
         */
        fun bindCommentImage(imageUrl: String?) {
            if(imageUrl.isNullOrBlank()) {
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<CardView>(R.id.cl_commentImage)?.visibility =View.GONE
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<View>(R.id.topHiderView)?.visibility =View.GONE
            }
            else{
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<CardView>(R.id.cl_commentImage)?.visibility =View.VISIBLE
                itemView.findViewById<View>(R.id.include_commenter)?.findViewById<View>(R.id.topHiderView)?.visibility =View.VISIBLE
                ImageLoader.loadImage(itemView.findViewById<View>(R.id.include_commenter).findViewById<ImageView>(R.id.img_commentImage), imageUrl,true )

            }
        }

        /**
         * Called again every time position 0 is rebound. It builds a new horizontal badge adapter
         * each time and replaces the click listeners.
         */
        fun bindHeaderItem(headerItem: FeedHeaderModel?, headerClickListener: ItemClickListener?) {
            if (headerItem != null) {
                // When BaseApplication.isFitApp is set, the appreciate section stays hidden even
                // when a header model is present.
                if (BaseApplication.isFitApp) {
                    itemView.findViewById<ConstraintLayout>(R.id.cl_startAppreciate).hideView()
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.cl_startAppreciate).showView()
                }

                ImageLoader.loadProfileImage(
                    itemView.findViewById<ImageView>(R.id.img_profile),
                    headerItem.profileImage,
                    "Male"
                )

                ImageLoader.changeSvgImageCompanyColor(itemView.findViewById<ImageView>(R.id.img_feed_sort))
                itemView.findViewById<TextView>(R.id.tv_textTop)?.text = headerItem.topText
                itemView.findViewById<ImageView>(R.id.img_appreciate)?.setImageResource(headerItem.appricateIcon)
                itemView.findViewById<RecyclerView>(R.id.rv_appreciate)?.layoutManager =
                    LayoutManagers(mContext).getLinearLayoutManager(RecyclerView.HORIZONTAL, false)
                val adater = FeedHeaderViewAdapter(R.layout.row_top_appreciate_badge, headerClickListener)
                itemView.findViewById<RecyclerView>(R.id.rv_appreciate)?.adapter = adater
                adater.update(headerItem.topAppreciateBadge)
                if (headerItem.isFilteredFeed)
                    itemView.findViewById<TextView>(R.id.tv_filterText).text = itemView.context.getString(R.string.common_work_filter_active_text)
                else
                    itemView.findViewById<TextView>(R.id.tv_filterText).text= itemView.context.getString(R.string.common_work_filter_inactive_text)
                ImageLoader.changeSvgImageCompanyColor(itemView.findViewById<ImageView>(R.id.img_feed_filter))
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.cl_startAppreciate).hideView()
            }
            // Passes the header's isAppreciate flag to the listener, or null when there is no
            // header model.
            itemView.findViewById<ConstraintLayout>(R.id.cl_startAppreciate).setOnClickListener {
                headerClickListener?.onItemClick(it, headerItem?.isAppreciate)
            }
            // A null header or a null sortBy hides the sort control and leaves strSortBy null. A
            // non-null value shows the control and sets its label.
            val strSortBy = headerItem?.sortBy ?: kotlin.run {
                itemView.findViewById<ConstraintLayout>(R.id.fl_sort)?.visibility = View.GONE
                null
            }

            if(strSortBy != null) {
                itemView.findViewById<ConstraintLayout>(R.id.fl_sort)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_sortText).text = strSortBy
            }
            // The filter and sort controls report their own view id to the listener, so one
            // listener can tell them apart.
            itemView.findViewById<ConstraintLayout>(R.id.fl_filter)?.setOnClickListener {
                headerClickListener?.onItemClick(it, itemView.findViewById<ConstraintLayout>(R.id.fl_filter).id)
            }

            itemView.findViewById<ConstraintLayout>(R.id.fl_sort)?.setOnClickListener {
                headerClickListener?.onItemClick(it, itemView.findViewById<ConstraintLayout>(R.id.fl_sort).id)
            }
        }

        fun bindItemPosition(position: Int) {
            mPosition = position
        }
    }

    /**
     * Fills the comment preview from the last edge of the feed's comment list.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCommenterView(holder: FeedListViewHolder, feedViewModel: FeedViewModel?) {


        // For last comments
        val commentInfo = feedViewModel?.mFeed?.comments?.info?.edges?.last()?.info
        ImageLoader.loadProfileImage(holder.commenterProfile,commentInfo?.user?.profilePic,"Male")

        holder.commenterName?.text = commentInfo?.user?.name ?: ""
        holder.commenterName?.setTextColor(Color.parseColor(CompanyColorUtils.companyColor))


        val commentText = commentInfo?.richTextUnescape
        // Empty text makes the comment view INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (commentText.isNullOrEmpty()) {
            holder.commenterComment?.findViewById<MentionsTextView>(R.id.tv_commenterComment)?.text = ""
            holder.commenterComment?.findViewById<MentionsTextView>(R.id.tv_commenterComment)?.visibility = View.INVISIBLE
        } else {
            holder.commenterComment?.findViewById<MentionsTextView>(R.id.tv_commenterComment)?.visibility = View.VISIBLE
        }


        commentInfo?.let {
            commentInfo.richTextUnescape?.let { it1 ->
                holder.commenterComment?.findViewById<MentionsTextView>(R.id.tv_commenterComment)
                    ?.mentionsTextViewListener(true,object : MentionsTextListener{
                        // Builds a MentionableUser from the tapped span text. It opens a timeline
                        // only when a first name could be read, and passes no source view.
                        override fun onClick(view: View, spanText: CharSequence) {
                            val mentionedUser = MentionableUser(spanText)
                            if (mentionedUser.mFirstName != null) {
                                val user = User(
                                    mentionedUser.mUserId,
                                    mentionedUser.fullName,
                                    mentionedUser.mPictureURL,
                                    mentionedUser.email)
                                clickListener.navigateToTimeline(null, user)
                            }
                        }
                    })
                holder.commenterComment?.findViewById<MentionsTextView>(R.id.tv_commenterComment)
                    ?.setClickableText(it1,CompanyColorUtils.companyColor)
            }
        }
        val commentTime = commentInfo?.createdAt
        holder.commentTime?.text = commentTime

        // for check total comments
        val count: Int = feedViewModel?.feed?.comments?.count ?: 0
        if (count > 1) {
            holder.viewAllComment?.showView()
        } else {
            holder.viewAllComment?.hideView()
        }

        if(commentInfo?.isEdited == true) {
            holder.commentIsEdit?.showView()
            // Wraps the localised "edited" string in parentheses, so the view shows "(edited)"
            // text.
            holder.commentIsEdit?.text = "(" + BaseApplication.mApplication?.getString(R.string.common_global_edited) + ")"
        } else
            holder.commentIsEdit?.hideView()

        holder.bindCommentImage(commentInfo?.image)
    }

    /**
     * The implementor binds the shared feed content. The steps below set the visibility of the
     * comment preview, the separator and the add-comment box for this row.
     */
    private fun bindItem(holder: FeedListViewHolder, position: Int, feedViewModel: FeedViewModel) {

        holder.weakRefFeedView.get()?.bindItem(position, feedViewModel)

        if (feedViewModel.hasComment) {
            bindCommenterView(holder, feedViewModel)
            holder.mView.findViewById<View>(R.id.include_commenter)?.let {
                it.showView()
            }
        } else {
            holder.mView.findViewById<View>(R.id.include_commenter)?.hideView()
        }

        // The separator shows when there is a comment preview or the add-comment box is VISIBLE or
        // INVISIBLE; it hides only when there is no comment and the box is GONE.
        if (feedViewModel.hasComment || feedViewModel.shouldShowAddComment != View.GONE) {

            holder.mView.findViewById<View>(R.id.separator2)?.let {
                it.showView()
            }
        } else {
            holder.mView.findViewById<View>(R.id.separator2)?.hideView()
        }

        // shouldShowAddComment holds a View visibility constant and is applied as is.
        holder.mView.findViewById<View>(R.id.include_comment).visibility =
            feedViewModel.shouldShowAddComment

        // Only when the add-comment box is visible does it load the logged-in user's profile
        // picture, fetched through CloudinaryManager.
        if (feedViewModel.shouldShowAddComment == View.VISIBLE) {
            ImageLoader.loadProfileImage(holder.mView.findViewById<ImageView>(R.id.img_profileComment), CloudinaryManager.getInstance().getProfileImage(BaseApplication.loginModel?.cloudProfilePic), "Male")
        }
    }

    /**
     * Changes nothing if the position is null, out of range, or the model is null. Otherwise it
     * replaces the row and redraws adapter position plus one when there is a header; with a
     * header, model index 2 redraws adapter position 3.
     */
    private fun setLike(feedViewModel: FeedViewModel?, position: Int?) {
        if (position != null) {
            if(modelList.size > position) {
                if (feedViewModel != null) {
                    modelList[position] = feedViewModel
                    if (hasHeader)
                        notifyItemChanged(position + 1)
                    else
                        notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Empties the feed rows and redraws everything. With a header, getItemCount still returns 1,
     * so the header row remains.
     */
    fun clearFeedList() {
        modelList.clear()
        notifyDataSetChanged()
    }

    fun clearFeedListWithoutHeader(){
        modelList.clear()
        notifyDataSetChanged()
    }

    /**
     * Ignores out-of-range indexes, then removes the item at its shifted adapter position.
     */
    fun deleteRow(rowPosition: Int) {
        if( modelList.size>rowPosition) {
            modelList.removeAt(rowPosition)
            if (hasHeader)
                notifyItemRemoved(rowPosition + 1)
            else
                notifyItemRemoved(rowPosition)
        }
    }



    /**
     * One extra item when there is a header; an empty feed with a header gives a count of 1.
     */
    override fun getItemCount(): Int {
        if (hasHeader)
            return modelList.size + 1
        else
            return modelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && hasHeader)
            header
        else
            rowItem
    }

    /**
     * Appends items one at a time and notifies each insertion at its own position. With a header
     * and an empty list, the first add makes the size 1 and inserts at adapter position 1, which
     * is index 0 plus the header.
     */
    fun update(feedList: List<FeedViewModel>) {
        for (feedModel in feedList) {
            modelList.add(feedModel)
            if (hasHeader)
                notifyItemInserted(modelList.size)
            else
                notifyItemInserted(modelList.size - 1)
        }
    }

    /**
     * Stores the model and listener, then rebinds position 0. Without a header, position 0 is the
     * first feed row.
     */
    fun updateHeader(feedHeaderModel: FeedHeaderModel, clickListener: ItemClickListener) {
        headerClickListener = clickListener
        headerModelItem = feedHeaderModel
        notifyItemChanged(0)
    }

    /**
     * Changes the stored header model in place and treats a null flag as false. If no header model
     * has been set, it does nothing and sends no notification.
     */
    fun updateHeaderFilterText(isFiltered: Boolean?) {
        headerModelItem?.let {
            it.isFilteredFeed = isFiltered ?: false
            notifyItemChanged(0)
        }
    }

    fun updateRowItem(viewModel: FeedViewModel?, rowPosition: Int) {
        if(viewModel != null && modelList.size > rowPosition) {
            modelList[rowPosition] = viewModel

            if (hasHeader)
                notifyItemChanged(rowPosition + 1)
            else
                notifyItemChanged(rowPosition)
        }
    }

    /**
     * Sets the sort label on the stored header model and rebinds the header; a null value hides
     * the sort control on the next bind. Does nothing before updateHeader has been called.
     */
    fun updateSortBy(sortByString: String?) {
        headerModelItem?.let {
            headerModelItem?.sortBy = sortByString
            notifyItemChanged(0)
        }
    }

    /**
     * With a header, adapter position 3 binds model index 2. mPosition is saved before the lookup
     * so the holder's click handlers use the same index.
     */
    override fun onBindViewHolder(holder: FeedListViewHolder, position: Int) {
        if (position == 0 && hasHeader) {
            holder.bindHeaderItem(headerModelItem, headerClickListener)
        } else {
            if (hasHeader)
                holder.bindItemPosition(position - 1)
            else
                holder.bindItemPosition(position)
            val feedViewModel = modelList[holder.mPosition]
            bindItem(holder, holder.mPosition,feedViewModel)
        }
    }

    /**
     * Any view type other than rowItem gets the header layout and a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedListViewHolder {
        if (viewType == rowItem) {
            val view = LayoutInflater.from(mContext)
                .inflate(mLayout, parent, false)
            return FeedListViewHolder(view, clickListener, mContext, false)
        } else {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.include_appreciate_start, parent, false)
            return FeedListViewHolder(view, clickListener, mContext, true)
        }
    }

}
