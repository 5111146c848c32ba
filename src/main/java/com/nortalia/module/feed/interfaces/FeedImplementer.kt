/*
 * Declares the navigation and account actions the feed module leaves to the host app: opening
 * screens from a given Activity, plus logout, app update, email verification and support.
 */
package com.nortalia.module.feed.interfaces

import android.app.Activity
import android.widget.ImageView
import com.nortalia.module.feed.dataModel.TopAppreciateBadge
import com.nortalia.module.feed.dataModel.User

/**
 * What the feed asks of the app that hosts it; the app hands its implementation to
 * FeedApplication.initFeedApplication.
 */
interface FeedImplementer {
    fun navigateToTimeline(activity: Activity, profileImage: ImageView?, user: User?)
    fun navigateToNavigationActivity(activity: Activity)
    fun navigateAppreciate(activity: Activity, isNominate: Boolean)
    fun navigateSearchColleagueActivity(activity: Activity, topAppreciateBadge: TopAppreciateBadge)
    fun doLogout()
    fun doUpdateApp()
    fun doVerifyEmail()
    fun openSupport(activity: Activity)
}
