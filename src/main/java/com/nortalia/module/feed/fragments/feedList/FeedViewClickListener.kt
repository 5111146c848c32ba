/*
 * Callbacks a feed row raises to the screen hosting it for navigation, likes, hashtag taps and the
 * item menu; most arguments are nullable, so implementations have to check them.
 */
package com.nortalia.module.feed.fragments.feedList

import android.view.View
import android.widget.ImageView
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.User

/**
 * What a feed row asks of the screen that shows it.
 */
interface FeedViewClickListener {
    fun navigateToDetail(feedViewModel: FeedViewModel, position: Int)
    fun navigateToTimeline(imageView: ImageView?, user: User?)
    fun onFeedLike(feedId: Int?, feedType: String?)
    fun navigateToFeedByHash(tag: String?)
    fun openMenu(model: FeedViewModel, rowPosition: Int, view: View)
}
