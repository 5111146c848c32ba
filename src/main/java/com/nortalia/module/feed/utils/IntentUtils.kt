/*
 * Builds and starts the Intents that move between feed screens: image preview, share, timeline,
 * detail from a notification, hashtag feed, user list and the main feed. Most methods check their
 * inputs and return without navigating when something is missing, so callers may pass nullable
 * values. Extras go on the Intent or in a Bundle under string keys, and these keys must match what
 * each target screen reads.
 */
package com.nortalia.module.feed.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.feed.FeedActivity
import com.nortalia.module.feed.FeedApplication
import com.nortalia.module.feed.activities.FeedHashTagActivity
import com.nortalia.module.feed.activities.feedDetail.FeedDetailActivity
import com.nortalia.module.feed.activities.imagePreview.ImagePreviewActivity
import com.nortalia.module.feed.activities.share.FeedShareActivity
import com.nortalia.module.feed.activities.userList.FeedUserListActivity
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.User

object IntentUtils {
    fun imagePreviewer(activity: Activity, profileImage: ImageView?, imageUrl: String?) {
        // Without a URL there is nothing to preview, so no screen opens.
        if (imageUrl == null) return
        val intent = Intent(activity, ImagePreviewActivity::class.java)
        intent.putExtra("imageUrl", imageUrl)
        profileImage?.let {
            val transitionID = ViewCompat.getTransitionName(it)
            // The extra is set even when the name is null, but only a non-null name enables the
            // shared element animation below.
            intent.putExtra("imageTransition", transitionID)
            if (transitionID != null) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, it, transitionID)
                activity.startActivity(intent, options.toBundle())
            } else {
                activity.startActivity(intent)
            }
        } ?: activity.startActivity(intent)

    }

    fun navigateFeedShare(context: Context?, feedViewModel: FeedViewModel) {
        context ?: return
        val intent = Intent(context, FeedShareActivity::class.java)
        intent.putExtra(Constant.INTETNT_FEED_VIEW_MODEL, feedViewModel)
        context.startActivity(intent)
    }


    fun navigateFeedTimeline(activity: Activity, profileImage: ImageView?, user: User?) {
        // While the login model grants disable_other_profiles, no timeline opens from here for any
        // user.
        if (BaseApplication.loginModel?.checkService("disable_other_profiles") == true) {
            return
        }

        // Skips the user's own profile. A null user gives a null id, which also returns here when
        // loginModel or its userId is null.
        if (user?.id == BaseApplication.loginModel?.userId) {
            return
        }

        // Timeline navigation is handed to FeedApplication.feedImplementer, which receives the
        // ImageView for any transition.
        FeedApplication.feedImplementer.navigateToTimeline(activity, profileImage, user)
    }

    /**
     * Opens feed detail flagged as from a notification. The notification id goes as an Int extra,
     * and objectId as the String "id" that the detail screen reads.
     */
    fun navigateFromNotification(context: Context?, notificationId: Int, objectId: Int) {
        context ?: return
        val intent = Intent(context, FeedDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("IsNotification", true)
        bundle.putInt("NotificationId", notificationId)
        // An objectId of 42 is sent as the String "42".
        bundle.putString("id", objectId.toString())
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun navigateToFeedByHash(activity: Activity?, tag: String) {
        if (activity == null) return
        val intent = Intent(activity, FeedHashTagActivity::class.java)
        val bundle = Bundle()
        // This key literal equals Constant.INTENT_SELECTED_HASH.
        bundle.putString("SELECTED_HASH", tag)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun navigateToFeedUserList(context: Context?, feedList: List<User>?, toolBarTitle: String?) {
        // A null or empty list opens nothing, so this method never sends the user list screen an
        // empty list.
        if (context == null || feedList.isNullOrEmpty()) return
        val intent = Intent(context, FeedUserListActivity::class.java)
        val bundle = Bundle()
        // putParcelableArrayList needs an ArrayList of Parcelable, so the cast holds only when the
        // caller's list really is an ArrayList.
        bundle.putParcelableArrayList("UserList", feedList as ArrayList<User>)
        bundle.putString("ToolBarHeader", toolBarTitle)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }


    fun navigateToFeeds(activity: Context, title: String? = null) {
        val intent = Intent(activity, FeedActivity::class.java)
        // toolbarTitle is added only when a title is given, so by default the feed screen finds no
        // such key.
        title?.let {
            intent.putExtra("toolbarTitle", it)
        }
        activity.startActivity(intent)
    }

}
