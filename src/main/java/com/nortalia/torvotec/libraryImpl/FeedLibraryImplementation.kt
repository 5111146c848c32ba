/*
 * A singleton plugs the app into the feed module: its init block registers it with FeedApplication
 * on first reference. Logout, app update, email verification and support callbacks are delegated
 * to CommonLibraryImp, and navigateToNavigationActivity opens the app's main navigation screen.
 * The timeline, appreciate and colleague-search callbacks have empty bodies, so calling them has
 * no effect.
 */
package com.nortalia.torvotec.libraryImpl

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.nortalia.module.feed.FeedApplication
import com.nortalia.module.feed.dataModel.TopAppreciateBadge
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.interfaces.FeedImplementer
import com.nortalia.module.feed.utils.IntentUtils
import com.nortalia.torvotec.activity.dashboard.NavigationActivity

object FeedLibraryImplementation : FeedImplementer {

    init {
        FeedApplication.initFeedApplication(this)
    }

    // Calling this only forces the object's init block to run
    fun initFeedApplication() {}

    override fun navigateToTimeline(
        activity: Activity,
        profileImage: ImageView?,
        user: User?
    ) {
    }

    override fun navigateToNavigationActivity(activity: Activity) {
        // A new NavigationActivity is started from the given activity with no flags, and the
        // caller is not finished.
        activity.startActivity(Intent(activity, NavigationActivity::class.java))
    }

    override fun navigateAppreciate(activity: Activity, isNominate: Boolean) {
    }

    override fun navigateSearchColleagueActivity(activity: Activity, topAppreciateBadge: TopAppreciateBadge) {
    }

    override fun doLogout() {
        CommonLibraryImp.doLogout()
    }

    override fun doUpdateApp() {
        CommonLibraryImp.doUpdateApp()
    }

    override fun doVerifyEmail() {
        CommonLibraryImp.doVerifyEmail()
    }

    override fun openSupport(activity: Activity) {
        CommonLibraryImp.openSupport(activity)
    }

    /**
     * popupText defaults to null and is passed unchanged to the feed module's navigateToFeeds.
     */
    fun navigateToFeeds(activity: Activity, popupText: String? = null) {
        IntentUtils.navigateToFeeds(activity, popupText)
    }
}
