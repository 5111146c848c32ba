/*
 * Turns one Feed into ready-to-show text, HTML-tagged names, a background color or image and a
 * list of center images for a single feed item. Only the constructor's feed is parcelled. Every
 * other field is computed from it during construction: the property initializers fill counts,
 * hashtags and visibility flags, then the init block dispatches on feedType to one setter that
 * fills the title, headers, background and images. Strings come from BaseApplication resources and
 * login state, so when no application is present most text stays null.
 */
package com.nortalia.module.feed.dataModel

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.View
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.utils.CompanyColorUtils
import com.nortalia.module.feed.R
import java.util.Locale
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import org.apache.commons.lang3.StringEscapeUtils

/**
 * Parcelize rebuilds the object through this primary constructor when reading a parcel, so all the
 * ignored fields below are recomputed from feed rather than restored.
 */
@Parcelize
class FeedViewModel(val feed: Feed?) : Parcelable {

    /**
     * Holds the same reference as feed, assigned in init only when feed is non-null.
     */
    @IgnoredOnParcel
    var mFeed: Feed? = null

    @IgnoredOnParcel
    var header: String? = null
    @IgnoredOnParcel
    var title: String? = null
    @IgnoredOnParcel
    var title2: String? = null
    @IgnoredOnParcel
    var subHeader: String? = null
    @IgnoredOnParcel
    var subTitle: String? = null
    @IgnoredOnParcel
    var bottomHeader: String? = null
    @IgnoredOnParcel
    var backgroundColor: String? = null
    @IgnoredOnParcel
    var backgroundImage: String? = null
    @IgnoredOnParcel
    var centerImages: ArrayList<MediaModel>? = null
    /**
     * Defaults to the first receiver's picture; the announcement setter replaces it with the
     * sender's picture.
     */
    @IgnoredOnParcel
    var profileImage = feed?.receivers?.getOrNull(0)?.profilePic
    @IgnoredOnParcel
    var timeString: String? = feed?.createdAt
    @IgnoredOnParcel
    var isLiked: Boolean = feed?.likes?.isLiked ?: false
    @IgnoredOnParcel
    var hasTagString: String? = getHashTag(feed)
    @IgnoredOnParcel
    var likeString: String? = getLikeString(feed)
    @IgnoredOnParcel
    var commentString: String? = getCommentString(feed)
    @IgnoredOnParcel
    var hasComment: Boolean = checkHasComments(feed)
    /**
     * Holds a View visibility constant (GONE or VISIBLE) as an Int, not a Boolean.
     */
    @IgnoredOnParcel
    var shouldShowAddComment = checkShouldShowAddComment(feed)
    /**
     * Must stay declared above the init block: initializers and init run in textual order, and the
     * setters branch on this value.
     */
    @IgnoredOnParcel
    var isOldUI: Boolean = BaseApplication.loginModel?.isOldFeedUI ?: false
    @IgnoredOnParcel
    var isDarkTextColor = false
    /**
     * True when the item is editable or removable, or when a fitness sender exists and is not the
     * current user; a null fitnessSender alone gives false.
     */
    @IgnoredOnParcel
    var shouldShowMenu = feed?.isEditable == true || feed?.isRemovable == true || feed?.fitnessSender?.isMe() == false
    @IgnoredOnParcel
    var isBirthdayWish = false


    /**
     * Runs after every initializer above, so a setter may overwrite values they computed, such as
     * profileImage or timeString.
     */
    init {
        if (feed != null) {
            mFeed = feed;
            setDataByFeedType(feed)
        }
    }

    /**
     * Both conditions must hold: a count of 3 with an empty edges list still gives false.
     */
    private fun checkHasComments(feed: Feed?): Boolean {
        return ((feed?.comments?.count ?: 0) > 0 && feed?.comments?.info?.edges?.isNotEmpty() == true)
    }

    /**
     * Checks run in order and the first match wins. Any comment count above zero hides the box.
     * Otherwise it is shown if the user is a receiver, has an edge of their own, liked the item or
     * is the sender. Example: zero comments, not a receiver, liked gives VISIBLE.
     */
    private fun checkShouldShowAddComment(feed: Feed?): Int {
        val commentCount: Int = feed?.comments?.count ?: 0

        // If there are already comments, hide add comment
        if (commentCount > 0)
            return View.GONE
        // If logged in user in in receivers list
        feed?.receivers?.forEach { receiver ->
            BaseApplication.loginModel?.let {
                // Receivers are matched by id against the logged-in userId; with no login model
                // this loop shows nothing.
                if (receiver.id == it.userId)
                    return View.VISIBLE
            }
        }
        // If already logged in user has commented it
        feed?.comments?.info?.edges?.forEach { comment ->
            if (comment?.info?.isMe() == true)
                return View.VISIBLE
        }
        // Hide unless the logged in user liked it or is the sender
        if (feed?.likes?.isLiked != true && feed?.sender?.name?.contentEquals(BaseApplication.loginModel?.name) != true)
            return View.GONE

        return View.VISIBLE
    }

    /**
     * Reads the backgroundImage field as it stands, so only a value assigned earlier in the
     * calling setter affects the empty check.
     */
    private fun createImageList(centerImage: String?): ArrayList<MediaModel>? {
        //IF no valid images the return
        if ((backgroundImage.isNullOrBlank() && feed?.image.isNullOrBlank()) && feed?.mediaList.isNullOrEmpty())
            return null

        val images = ArrayList<MediaModel>()
        // The center image always goes first with id 0, even when its URL is null.
        images.add(MediaModel(0, centerImage))
        // Fitness keeps only that entry, announcements drop it and keep only the media, and other
        // types keep it ahead of the media. Example: an award with an image and two media gives
        // three entries.
        when (feed?.feedType) {
            "fitness" -> return images
            "announcement", "fitnessAnnouncement" -> images.clear()
            else -> {
            }
        }
        feed?.mediaList?.let { images.addAll(it) }
        return images

    }

    private fun getHashTag(feed: Feed?): String? {
        // Tags ["run","team"] join as "#run #team": the prefix supplies the first '#' and the
        // separator supplies the rest.
        return if (feed?.extraObject?.hashTag.isNullOrEmpty() || feed == null)
            null
        else {
            feed.extraObject?.hashTag?.joinToString(" #", "#")
        }
    }

    /**
     * Wraps each name in a font tag colored with the company color. One receiver gives the name
     * alone. Two give "A and B", and a blank second name is left out. Three or more give the first
     * name plus a count, so four receivers give "A and 3 others".
     */
    private fun getNameString(receivers: List<User>?): String {
        val color = CompanyColorUtils.getCompanyColor()
        return if (receivers.isNullOrEmpty() || receivers[0].name == null) {
            ""
        } else {
            val html = "<font color=$color>"
            val and = BaseApplication.mApplication?.getString(R.string.android_global_and)?.lowercase(Locale.getDefault())
            val other = BaseApplication.mApplication?.getString(R.string.common_global_others)?.lowercase(Locale.getDefault())
            val endHtml = "</font>"
            when (receivers.size) {
                1 -> {
                    html + receivers[0].name + endHtml
                }
                2 -> {
                    val names = StringBuilder(html + receivers[0].name + endHtml)

                    val lastReceiverName = receivers[1].name

                    if (!lastReceiverName.isNullOrBlank()) {
                        names.append(" $and $html$lastReceiverName$endHtml")
                    }
                    names.toString()
                }
                else -> {
                    val firstReceiverName = receivers[0].name
                    html + firstReceiverName + endHtml + " $and $html" + (receivers.size - 1) + " $other" + endHtml
                }
            }
        }

    }

    /**
     * Names the sender, not the receivers, and uses the sender's picture as the profile image.
     */
    private fun setAnnouncementType(feed: Feed) {
        val users = ArrayList<User>()
        feed.sender?.let {
            profileImage = it.profilePic

            users.add(it)
        }
        val nameString = getNameString(users.toList())
        title = BaseApplication.mApplication?.getString(R.string.android_work_announcement_by, nameString)

        title2 = StringEscapeUtils.unescapeJava(feed.name)
        subTitle = feed.descriptionUnescape
        timeString = feed.createdAt
        backgroundColor = getBackgroundColor(feed.extraObject, null)
        centerImages = createImageList(feed.image)

    }

    private fun setAwardType(feed: Feed) {
        // The format arguments are the colored receiver names, the award name in bold and the
        // sender name.
        title = BaseApplication.mApplication?.getString(R.string.android_work_feed_award_title, getNameString(feed.receivers), "<b>${feed.name}</b>", getSenderName(feed))
        subTitle = feed.descriptionUnescape
        if (!isOldUI) {
            header = BaseApplication.mApplication?.getString(R.string.common_global_congratulaions)
            subHeader = getSubHeader(feed.receivers)
        } else {
            // The old UI gets single-space strings rather than null for the headers.
            subHeader = " "
            bottomHeader = " "
        }
        backgroundImage = getBackgroundImage(feed.extraObject)
        backgroundColor = getBackgroundColor(feed.extraObject, null)
        centerImages = createImageList(feed.image)
    }

    private fun setBadgeType(feed: Feed) {
        // The plural form is chosen by receiver count, and a missing list counts as 0.
        title = BaseApplication.mApplication?.resources?.getQuantityString(R.plurals.plural_feed_badge_title, feed.receivers?.size
                ?: 0, getNameString(feed.receivers), getSenderName(feed))
        subTitle = feed.descriptionUnescape
        if (!isOldUI) {
            header = feed.name
            subHeader = getSubHeader(feed.receivers)
            isDarkTextColor = true
            backgroundImage = getBackgroundImage(feed.extraObject)
            backgroundColor = getBackgroundColor(feed.extraObject, null)
            centerImages = createImageList(feed.image)
        } else {
            subHeader = " "
            bottomHeader = " "
            centerImages = createImageList(feed.image)
            // The old UI falls back to a fixed orange when the extras carry no color, and it sets
            // no background image.
            backgroundColor = getBackgroundColor(feed.extraObject, "#F8801E")
        }
    }

    /**
     * A feedType not listed here leaves every setter-filled field null. fitnessAnnouncement reuses
     * the announcement setter.
     */
    private fun setDataByFeedType(feed: Feed?) {
        feed?.let { it ->
            when (it.feedType) {
                "socialShare" -> {
                    setSocialType(it)
                }
                "fitness" -> {
                    setFitnessType(it)
                }
                "wish" -> {
                    setWishType(it)
                }
                "award" -> {
                    setAwardType(it)
                }
                "badge" -> {
                    setBadgeType(it)
                }
                "announcement" -> {
                    setAnnouncementType(it)
                }
                "fitnessUpdate" -> {
                    setFitnessUpdateType(it)
                }
                "fitnessAnnouncement" -> {
                    setAnnouncementType(it)
                }
                "tenureAward" -> {
                    setTenureType(it)
                }
                "panelAward" -> {
                    setPanelAwardType(it)
                }

            }
        }
    }

    private fun setFitnessType(feed: Feed) {
        // Plain concatenation of the HTML names and the description, with no string resource.
        title = "${getNameString(feed.receivers)} ${feed.descriptionUnescape}"
        backgroundColor = "#FFFFFF"
        // The background image is the feed image passed through CloudinaryManager's fitness
        // transform.
        feed.image?.let { backgroundImage = CloudinaryManager.getInstance().getFitnessImage(it) }
        // With a null center URL, the list holds a single entry whose URL is null, or is null
        // itself when no image source exists.
        centerImages = createImageList(null)
    }

    private fun setFitnessUpdateType(feed: Feed) {
        title = BaseApplication.mApplication?.getString(R.string.android_work_announcement_title, getNameString(feed.receivers))
        subTitle = feed.descriptionUnescape
        backgroundColor = "#FFFFFF"
        centerImages = createImageList(feed.image)
    }

    private fun setPanelAwardType(feed: Feed) {
        title = BaseApplication.mApplication?.getString(R.string.android_work_feed_panel_title, getNameString(feed.receivers), "<b>${feed.name}</b>", getSenderName(feed))
        val nominees = feed.nominees
        if (!nominees.isNullOrEmpty()) {
            // Appends a nominee phrase whose plural follows the nominee count, with nominees
            // formatted as plain text by getSubHeader.
            title += BaseApplication.mApplication?.resources?.getQuantityString(R.plurals.plural_nominees_was_were, feed.nominees?.size
                    ?: 0, getSubHeader(feed.nominees))
        }
        subTitle = feed.descriptionUnescape
        if (!isOldUI) {
            header = BaseApplication.mApplication?.getString(R.string.common_global_congratulaions)
            subHeader = getSubHeader(feed.receivers)
            bottomHeader = feed.name
        } else {
            subHeader = " "
            bottomHeader = " "
        }
        backgroundImage = getBackgroundImage(feed.extraObject)
        backgroundColor = getBackgroundColor(feed.extraObject, null)
        centerImages = createImageList(feed.image)
    }

    private fun setSocialType(feed: Feed) {
        // Sets only the title and a subtitle taken from createdAt; the item gets no images or
        // background.
        title = BaseApplication.mApplication?.getString(R.string.android_work_feed_social_title, getNameString(feed.receivers), feed.descriptionUnescape, getSenderName(feed))
        subTitle = feed.createdAt
    }

    @SuppressLint("DefaultLocale")
    private fun setTenureType(feed: Feed) {
        val extraObject = feed.extraObject
        val subHeaderString: String?
        if (extraObject != null && extraObject.completedYears != 0) {
            val html = "<b>"
            subHeaderString = html + BaseApplication.mApplication?.resources?.getQuantityString(R.plurals.plural_year, extraObject.completedYears, extraObject.completedYears)?.lowercase(Locale.getDefault()) + "</b>"
            header = BaseApplication.mApplication?.getString(R.string.common_global_celebrating)
        } else {
            subHeaderString = BaseApplication.mApplication?.getString(R.string.common_work_anniversary_title)
        }
        title = BaseApplication.mApplication?.getString(R.string.common_work_tenure_new_title, getNameString(feed.receivers), feed.extraObject?.completedYears
                ?: 1, BaseApplication.loginModel?.getCompanyName())
        subHeader = subHeaderString

        isDarkTextColor = true
        backgroundColor = getBackgroundColor(feed.extraObject, "#f7c346")
        centerImages = createImageList(feed.image)
    }

    private fun setWishType(feed: Feed?) {
        title = BaseApplication.mApplication?.resources?.getQuantityString(R.plurals.plural_feed_wish_title, feed?.receivers?.size
                ?: 0, getNameString(feed?.receivers), getSenderName(feed))
        subTitle = feed?.descriptionUnescape
        if (!isOldUI) {

            // The birthday layout needs the new UI, the isBirthday flag and at least one receiver.
            // It shows the first receiver's picture as the center image.
            if (feed?.extraObject?.isBirthday == true && !feed.receivers.isNullOrEmpty()) {
                isDarkTextColor = true
                isBirthdayWish = true
                val html = "<font><i>"
                header = html + BaseApplication.mApplication?.getString(R.string.common_global_birthday_greeting) + "</i></font>"
                subHeader = "<font><i><em>" + feed.receivers?.getOrNull(0)?.name + " " + "</em></i></font>"
                centerImages = createImageList(feed.receivers?.getOrNull(0)?.profilePic)
            } else {
                centerImages = createImageList(null)
            }
        } else {
            centerImages = createImageList(null)
        }
        backgroundColor = getBackgroundColor(feed?.extraObject, null)
        // Assigned after createImageList, so that call sees only feed.image for its empty check.
        backgroundImage = feed?.image

    }

    private fun getBackgroundColor(extra: Extras?, defaultColor: String?): String? {
        // The color from the extras wins over the default; the result is null when both are
        // absent.
        return extra?.backgroundColor ?: defaultColor
    }

    private fun getBackgroundImage(extra: Extras?): String? {
        return extra?.backgroundImage
    }

    private fun getCommentString(feed: Feed?): String? {
        val count: Int = feed?.comments?.count ?: 0
        // A missing count becomes 0 and serves as both the plural quantity and the format
        // argument.
        return  BaseApplication.mApplication?.resources?.getQuantityString(R.plurals.plural_feed_comment, count, count)
    }

    private fun getLikeString(feed: Feed?): String? {
        val count = feed?.likes?.count ?: 0
        return BaseApplication.mApplication?.resources?.getQuantityString(R.plurals.plural_feed_like, count, count)
    }

    @SuppressLint("DefaultLocale")
    private fun getSubHeader(receivers: List<User>?): String? {
        return if (receivers.isNullOrEmpty() || receivers[0].name == null) {
            null
        } else when (receivers.size) {
            1 -> {
                receivers[0].name
            }
            2 -> {
                //IF receiver has more names, only show the first name
                val lastFirstNameWords = receivers[0].name?.let { splitWords(it) }
                var lastFirstName = lastFirstNameWords?.firstOrNull()

                val lastSecondNameWords = receivers[1].name?.let { splitWords(it) }


                // An empty word list, as for an all-space name, leaves out the "and" part.
                if (!lastSecondNameWords.isNullOrEmpty()) {
                    val and = BaseApplication.mApplication?.getString(R.string.android_global_and)?.lowercase(Locale.getDefault())
                    lastFirstName += " $and ${lastSecondNameWords[0]}"
                }

                lastFirstName

            }
            else -> {
                val and = BaseApplication.mApplication?.getString(R.string.android_global_and)?.lowercase(Locale.getDefault())
                val other = BaseApplication.mApplication?.getString(R.string.common_global_others)?.lowercase(Locale.getDefault())
                "${receivers[0].name} $and ${receivers.size - 1} $other"
            }
        }

    }

    /**
     * Splits on single spaces and drops trailing empty pieces only. "Ann Lee  " gives
     * ["Ann","Lee"], and "  " gives an empty list because indexOfLast returns -1.
     */
    private fun splitWords(name: String): List<String> {
        val lastFirstNameWords = name.split(' ').let {
            it.take(it.indexOfLast { it.isNotEmpty() } + 1)
        }
        return lastFirstNameWords
    }

    /**
     * Returns an empty string when there is no feed, sender or name.
     */
    private fun getSenderName(feed: Feed?): String {
        return feed?.sender?.name ?: ""
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }
}
