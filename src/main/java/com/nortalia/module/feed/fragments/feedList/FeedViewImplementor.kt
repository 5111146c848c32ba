/*
 * Binds one feed post onto a recycled row view and wires its clicks. bindItem runs its steps in a
 * fixed order: it stores the row position, then fills the header (profile, menu, titles, subtitle
 * with mentions, time). Next comes the middle area, either a single background image or a
 * horizontal image carousel, plus a nominees link. Then the external-link card, the click
 * listeners and the like and comment counts are bound. Clicks go to the FeedViewClickListener or
 * open screens through IntentUtils. The top-level helpers show or hide text by content and compute
 * new Likes for onLikeClicked.
 */
package com.nortalia.module.feed.fragments.feedList

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.utils.fromHtmlWithSpace
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.Likes
import com.nortalia.module.feed.dataModel.User
import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.utils.ColorUtils
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.base.utils.extractMainUrl
import com.nortalia.module.base.utils.openLinkInBrowser
import com.nortalia.module.custommention.feedHash.HashTextView
import com.nortalia.module.custommention.ui.MentionsTextListener
import com.nortalia.module.custommention.ui.MentionsTextView
import com.nortalia.module.feed.R
import com.nortalia.module.feed.customView.CirclePagerIndicatorDecoration
import com.nortalia.module.feed.dataModel.ExternalLink
import com.nortalia.module.feed.dataModel.MentionableUser
import com.nortalia.module.feed.utils.IntentUtils
import com.google.android.material.button.MaterialButton
import org.apache.commons.lang3.StringEscapeUtils

/**
 * Hides the view for null or empty text and shows it otherwise, so whitespace-only text is still
 * shown. The text is parsed as HTML through fromHtmlWithSpace.
 */
fun populateHtmlTextView(tv: TextView, text: String?) {
    if (text == null)
        hideView(tv)
    else if (text.isEmpty())
        hideView(tv)
    else {
        showView(tv)
        tv.setText(fromHtmlWithSpace(text))
    }
}



/**
 * Uses the same visibility rule as populateHtmlTextView but sets the text as given.
 */
fun populateTextView(tv: TextView, text: String?) {
    if (text == null)
        hideView(tv)
    else if (text.isEmpty())
        hideView(tv)
    else {
        showView(tv)
        tv.setText(text)
    }
}


/**
 * Appends the logged-in user to the existing users list in place, using id 0 when there is no
 * login model. Returns a new Likes with the count raised by one (4 becomes 5) and true as the
 * third argument. Null likes give count 0 and null users.
 */
fun increaseLike(likes: Likes?): Likes {
    BaseApplication.let {
        val user = User(it.loginModel?.userId ?: 0
                , it.loginModel?.name
                , CloudinaryManager.getInstance().getProfileImage(it.loginModel?.cloudProfilePic)
                , it.loginModel?.emailId)

        likes?.users?.add(user)
    }

    return Likes(likes?.let {
        it.count + 1
    } ?: 0, likes?.users, true)
}

/**
 * First replaces users on the passed object with a new list that leaves out every entry whose id
 * matches the logged-in user. Then returns a new Likes with the count lowered by one (3 becomes 2)
 * and false as the third argument. Returns null when likes is null or its count is below 1.
 */
fun decreaseLike(likes: Likes?): Likes? {

    likes?.let { it1 ->
        it1.users = likes.users?.filterNotTo(ArrayList<User>()) { user -> user.id == (BaseApplication.loginModel?.userId ?: 0) }
    }

    return likes?.let {
        if (it.count < 1)
            null
        else
            Likes(it.count - 1, likes.users, false)
    }
}

/**
 * No colour and no image clears the drawable and paints white. A colour without an image paints
 * that colour, and Color.parseColor throws IllegalArgumentException for a string it cannot parse.
 * Otherwise the image is loaded through ImageLoader.
 */
fun bindBackGroundImageView(imgBackground: ImageView?, feedViewModel: FeedViewModel) {
    if (feedViewModel.backgroundColor == null && feedViewModel.backgroundImage.isNullOrEmpty()) {
        imgBackground?.setImageDrawable(null)
        imgBackground?.setBackgroundColor(Color.WHITE)
    } else if (!feedViewModel.backgroundColor.isNullOrEmpty() && feedViewModel.backgroundImage.isNullOrEmpty()) {
        imgBackground?.setBackgroundColor(Color.parseColor(feedViewModel.backgroundColor))
        imgBackground?.setImageDrawable(null)
    } else {
        ImageLoader.loadImage(imgBackground, feedViewModel.backgroundImage)
    }
}

/**
 * Unlike INVISIBLE, GONE also removes the view from the layout.
 */
fun hideView(view: View) {
    view.visibility = View.GONE
}

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

// The same helpers in the receiver form that the row binder and the adapters use.
@JvmName("populateHtmlTextViewOf") fun TextView.populateHtmlTextView(text: String?) = populateHtmlTextView(this, text)
@JvmName("populateTextViewOf") fun TextView.populateTextView(text: String?) = populateTextView(this, text)
@JvmName("increaseLikeOf") fun Likes?.increaseLike(): Likes = increaseLike(this)
@JvmName("decreaseLikeOf") fun Likes?.decreaseLike(): Likes? = decreaseLike(this)
@JvmName("bindBackGroundImageViewOf") fun ImageView?.bindBackGroundImageView(feedViewModel: FeedViewModel) = bindBackGroundImageView(this, feedViewModel)
@JvmName("hideViewOf") fun View.hideView() = hideView(this)
@JvmName("showViewOf") fun View.showView() = showView(this)

class FeedViewImplementor(view: View, listener: FeedViewClickListener?) {
    // Set on each bindItem and passed to FeedImagesAdapter when the carousel is built.
    private var mPosition: Int = 0
    private val itemView: View
    // Read when a click happens, not when the click lambda is created, so once
    // bindOtherFeedTypeView nulls it, every click wired here stops reaching a listener. Nothing in
    // this class sets it back.
    private var mListener: FeedViewClickListener?
    private val mContext: Context
    private val companyColor: String

    init {
        itemView = view
        mListener = listener
        mContext = view.context
        // Read once per instance; bindLinkView reads CompanyColorUtils again on each bind.
        companyColor = CompanyColorUtils.companyColor
    }

    // region binding method
    fun bindItem(position: Int, feedViewModel: FeedViewModel) {
        // Stored before bindOtherFeedTypeView runs so the carousel adapter receives this row's
        // position.
        mPosition = position
        itemView.findViewById<View>(R.id.included_feedTop).showView()
        itemView.findViewById<View>(R.id.include_defaultFeed).showView()
        bindTopView(feedViewModel)
        bindOtherFeedTypeView(feedViewModel)
        bindLinkView(feedViewModel.mFeed?.extraObject?.externalLink)
        bindClickListener(feedViewModel)
        bindLikeCommentCount(feedViewModel)
    }

    fun bindHashTag(feedViewModel: FeedViewModel) {
        // Null or empty text hides the hashtag line; otherwise the text is made clickable in the
        // company colour.
        feedViewModel.hasTagString?.apply {
            if (isEmpty()) {
                itemView.findViewById<HashTextView>(R.id.tv_hashTag).hideView()
            } else {
                itemView.findViewById<HashTextView>(R.id.tv_hashTag).showView()
                itemView.findViewById<HashTextView>(R.id.tv_hashTag).setClickableText(feedViewModel.hasTagString, companyColor)
            }
        } ?: itemView.findViewById<HashTextView>(R.id.tv_hashTag).hideView()
    }

    private fun bindLikeCommentCount(feedViewModel: FeedViewModel) {
        bindHashTag(feedViewModel)
        ImageLoader.changeSvgImageCompanyColor(itemView.findViewById<ImageView>(R.id.img_like_circle))
        itemView.findViewById<TextView>(R.id.tv_likeCount).populateTextView(feedViewModel.likeString)
        itemView.findViewById<TextView>(R.id.tv_commentCount).populateTextView(feedViewModel.commentString)
        // Both branches set the icon so a recycled row never keeps the other state, and only the
        // active icon is tinted.
        if (feedViewModel.isLiked) {
            itemView.findViewById<ImageView>(R.id.img_like).setImageResource(R.drawable.ic_like_active_icon)
            ImageLoader.changeSvgImageCompanyColor(itemView.findViewById<ImageView>(R.id.img_like))
        } else {
            itemView.findViewById<ImageView>(R.id.img_like).setImageResource(R.drawable.ic_like_inactive_icon)
        }
    }

    fun bindTopView(feedViewModel: FeedViewModel) {
        itemView.findViewById<View>(R.id.included_feedTop).findViewById<ImageView>(R.id.img_profile).showView()
        ImageLoader.loadProfileImage(itemView.findViewById<ImageView>(R.id.img_profile), feedViewModel.profileImage, "Male")
        // The overflow menu icon is shown and tinted only when the model allows it.
        if (feedViewModel.shouldShowMenu) {
            itemView.findViewById<View>(R.id.included_feedTop).findViewById<ImageView>(R.id.img_menu).showView()
            ColorUtils.setBackgroundDrawable(mContext, itemView.findViewById<View>(R.id.included_feedTop).findViewById<ImageView>(R.id.img_menu), companyColor, null)
        } else {
            itemView.findViewById<View>(R.id.included_feedTop).findViewById<ImageView>(R.id.img_menu).hideView()
        }
        itemView.findViewById<TextView>(R.id.tv_title).populateHtmlTextView(feedViewModel.title)
        itemView.findViewById<TextView>(R.id.tv_title_2).populateHtmlTextView(feedViewModel.title2)
        checkReadMore(feedViewModel.subTitle, feedViewModel.feed?.descriptionUnescapeRichText)
        itemView.findViewById<TextView>(R.id.tv_time).populateTextView(feedViewModel.timeString)
    }

    // Uses isNullOrBlank, so a whitespace-only subtitle is hidden here even though
    // populateHtmlTextView alone would show it. The read-more label is hidden on every path.
    private fun checkReadMore(subTitle: String?, unescapeRichText: String?) {
        if (subTitle.isNullOrBlank()) {
            itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).hideView()
            itemView.findViewById<TextView>(R.id.tv_readMore).hideView()
        } else {
            itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).showView()
            // When the rich text has mentions, the subtitle is fully handled there and the plain
            // path below is skipped.
            if (checkSubtitleMention(subTitle, unescapeRichText)) return
            // Int.MAX_VALUE lines with no ellipsis shows the whole subtitle.
            populateSubTitle(Int.MAX_VALUE, subTitle, false)
            itemView.findViewById<TextView>(R.id.tv_readMore).hideView()
        }
    }

    private fun checkSubtitleMention(subTitle: String?, unescapeRichText: String?): Boolean {
        // The "@[" marker in the unescaped rich text selects the mention path. The plain subtitle
        // is set first, and then the rich text goes to setClickableText with the company colour.
        if (unescapeRichText?.contains("@[") == true) {
            itemView.findViewById<TextView>(R.id.tv_readMore).hideView()
            populateSubTitle(Int.MAX_VALUE, subTitle, false)
            itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).mentionsTextViewListener(true, object : MentionsTextListener {
                override fun onClick(view: View, spanText: CharSequence) {
                    val mentionModel = MentionableUser(spanText)
                    //check if the selected data is a valid user or not if it is valid user then navigate to timeline
                    if (mentionModel.mFirstName != null) {
                        val user = User(mentionModel.mUserId, mentionModel.fullName, mentionModel.mPictureURL, mentionModel.email)
                        // Passes a null view, whereas the profile and title clicks pass the
                        // profile image.
                        mListener?.navigateToTimeline(null, user)
                    }

                }
            })
            itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).setClickableText(unescapeRichText, companyColor)
            return true
        }
        return false
    }

    // Every call in this class passes Int.MAX_VALUE and false. Ellipsize is reset to null so that
    // a value left by an earlier bind of this view does not carry over.
    private fun populateSubTitle(ellipsize: Int, subTitle: String?, isEllipsize: Boolean) {
        itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).maxLines = ellipsize
        if (isEllipsize) {
            itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).ellipsize = TextUtils.TruncateAt.END
        } else {
            itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).ellipsize = null
        }

        itemView.findViewById<MentionsTextView>(R.id.tv_subTitle).populateHtmlTextView(subTitle)
    }

    fun bindOtherFeedTypeView(feedViewModel: FeedViewModel, isClickEnable: Boolean = true) {
        // Passing false sets mListener to null for the rest of this instance's life, and the
        // carousel adapter built below then receives null.
        if (!isClickEnable) {
            mListener = null
        }

        // Old-style posts use the single background view. Newer ones use the carousel, whose
        // middle section is hidden when there are no centre images.
        if (feedViewModel.isOldUI) {
            itemView.findViewById<ImageView>(R.id.img_backgroundOld).showView()
            itemView.findViewById<RecyclerView>(R.id.recycler_view_images).hideView()
            itemView.findViewById<ImageView>(R.id.img_backgroundOld).bindBackGroundImageView(feedViewModel)
        } else {
            itemView.findViewById<ImageView>(R.id.img_backgroundOld).hideView()
            itemView.findViewById<RecyclerView>(R.id.recycler_view_images).showView()
            if (feedViewModel.centerImages.isNullOrEmpty()) {
                itemView.findViewById<ConstraintLayout>(R.id.cl_middle).hideView()
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.cl_middle).showView()
                setUpRecyclerViewImages(feedViewModel)
            }
        }
        // Null or empty nominees hide the link. Otherwise an underlined label is shown, and
        // Color.parseColor throws if companyColor is not a colour string.
        if (feedViewModel.mFeed?.nominees.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_viewNominees).hideView()
        } else {
            itemView.findViewById<TextView>(R.id.tv_viewNominees).showView()
            itemView.findViewById<TextView>(R.id.tv_viewNominees).populateHtmlTextView("<u>" + BaseApplication.mApplication?.getString(R.string.common_work_view_nominees) + "</u>")
            itemView.findViewById<TextView>(R.id.tv_viewNominees).setTextColor(Color.parseColor(companyColor))
        }
    }

    private fun bindLinkView(externalLink: ExternalLink?) {
        // A null, empty or blank url hides the whole link card.
        if (externalLink?.url.isNullOrBlank()) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_link).hideView()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.cl_link).showView()
            val companyColor = CompanyColorUtils.companyColor
            ColorUtils.setBackgroundDrawable(mContext, itemView.findViewById<ConstraintLayout>(R.id.cl_link).findViewById<MaterialButton>(R.id.btn_link), companyColor, null)
            itemView.findViewById<ConstraintLayout>(R.id.cl_link).findViewById<TextView>(R.id.tv_linkUrl).text = externalLink?.url.extractMainUrl()
            // unescapeJava turns Java escape sequences in the title, such as \n or \t, into the
            // characters they stand for, and returns null for a null title.
            itemView.findViewById<ConstraintLayout>(R.id.cl_link).findViewById<TextView>(R.id.tv_linkText).text = StringEscapeUtils.unescapeJava(externalLink?.title)
            itemView.findViewById<ConstraintLayout>(R.id.cl_link).findViewById<MaterialButton>(R.id.btn_link).text = externalLink?.buttonTitle
            itemView.findViewById<ConstraintLayout>(R.id.cl_link).findViewById<MaterialButton>(R.id.btn_link).setOnClickListener { openLinkInBrowser(mContext, externalLink?.url) }
        }
    }

    private fun setUpRecyclerViewImages(feedViewModel: FeedViewModel) {
        // A new horizontal layout manager and adapter are set on every bind, so the carousel shows
        // this post's images rather than those of a recycled one.
        val layoutManager = LayoutManagers(mContext).getLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false)

        itemView.findViewById<RecyclerView>(R.id.recycler_view_images).layoutManager = layoutManager
        val adapter = FeedImagesAdapter(feedViewModel, mListener, mPosition)
        itemView.findViewById<RecyclerView>(R.id.recycler_view_images).adapter = adapter

        val size = feedViewModel.centerImages?.size ?: 0
        if (size > 1) {
            // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener
            // is already set, so a rebound row that already has one is not attached again.
            if (itemView.findViewById<RecyclerView>(R.id.recycler_view_images).onFlingListener == null) {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.recycler_view_images))
            }
            // All decorations are removed before one indicator sized to the image count is added,
            // so rebinding does not stack indicators: 3 images give one indicator for 3 pages.
            while (itemView.findViewById<RecyclerView>(R.id.recycler_view_images).itemDecorationCount > 0)
                itemView.findViewById<RecyclerView>(R.id.recycler_view_images).removeItemDecorationAt(0)
            itemView.findViewById<RecyclerView>(R.id.recycler_view_images).addItemDecoration(CirclePagerIndicatorDecoration(size))
        } else {
            // With 0 or 1 image, only the decoration at index 0 is removed.
            itemView.findViewById<RecyclerView>(R.id.recycler_view_images).invalidateItemDecorations()
            if (itemView.findViewById<RecyclerView>(R.id.recycler_view_images).itemDecorationCount > 0)
                itemView.findViewById<RecyclerView>(R.id.recycler_view_images).removeItemDecorationAt(0)
        }
    }
    // endregion binding method

    // region bind click listener method
    private fun bindClickListener(feedViewModel: FeedViewModel) {
        // Exactly one receiver opens that user's timeline. A non-null list of any other size,
        // including an empty one, opens the people-involved list, and null receivers do nothing.
        itemView.findViewById<ImageView>(R.id.img_profile).setOnClickListener {
            if (feedViewModel.mFeed?.receivers?.size == 1) {
                mListener?.navigateToTimeline(itemView.findViewById<ImageView>(R.id.img_profile), feedViewModel.mFeed?.receivers?.get(0))
            } else if (feedViewModel.mFeed?.receivers != null) {
                IntentUtils.navigateToFeedUserList(mContext, feedViewModel.mFeed?.receivers, BaseApplication.mApplication?.getString(R.string.common_work_people_involved))
            }
        }

        itemView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
            // Announcement types open the sender's timeline when a sender exists. Other types
            // follow the same receiver rule as the profile image.
            if (feedViewModel.mFeed?.feedType == "announcement" || feedViewModel.mFeed?.feedType == "fitnessAnnouncement") {
                feedViewModel.mFeed?.let {
                    it.sender?.let {
                        mListener?.navigateToTimeline(itemView.findViewById<ImageView>(R.id.img_profile), it)
                    }
                }
            } else {
                if (feedViewModel.mFeed?.receivers?.size == 1) {
                    mListener?.navigateToTimeline(itemView.findViewById<ImageView>(R.id.img_profile), feedViewModel.mFeed?.receivers?.get(0))
                } else if (feedViewModel.mFeed?.receivers != null) {
                    IntentUtils.navigateToFeedUserList(mContext, feedViewModel.mFeed?.receivers, BaseApplication.mApplication?.getString(R.string.common_work_people_involved))
                }
            }
        }


        // Does nothing when there are no nominees.
        itemView.findViewById<TextView>(R.id.tv_viewNominees).setOnClickListener {
            val size = feedViewModel.mFeed?.nominees?.size ?: 0
            if (size > 0) {
                IntentUtils.navigateToFeedUserList(mContext, feedViewModel.mFeed?.nominees, BaseApplication.mApplication?.getString(R.string.common_work_text_nominees))
            }
        }

        itemView.findViewById<ConstraintLayout>(R.id.cl_like_count).setOnClickListener {
            // Opens the list of likers titled with the like count text; the users list may be
            // null.
            IntentUtils.navigateToFeedUserList(mContext, feedViewModel.mFeed?.likes?.users, feedViewModel.likeString)
        }

        itemView.findViewById<ConstraintLayout>(R.id.cl_share).setOnClickListener {
            IntentUtils.navigateFeedShare(mContext, feedViewModel)
        }
    }
    // endregion bind click listener method

    // region like function
    fun onLikeClicked(feedViewModel: FeedViewModel): FeedViewModel {
        // The listener is told first, and then the like state is flipped locally based on isLiked,
        // without waiting for any reply.
        mListener?.onFeedLike(feedViewModel.mFeed?.feedId, "feed")

        if (feedViewModel.isLiked) {
            // decreaseLike returns null when the count is already below 1, which leaves the feed
            // without a likes object. Nothing changes when mFeed is null.
            feedViewModel.mFeed?.likes = feedViewModel.mFeed?.likes.decreaseLike()
        } else {
            feedViewModel.mFeed?.likes = feedViewModel.mFeed?.likes.increaseLike()
        }
        // Returns a fresh FeedViewModel wrapping the same Feed, now changed.
        return FeedViewModel(feedViewModel.mFeed)
    }
    // endregion like function
}
