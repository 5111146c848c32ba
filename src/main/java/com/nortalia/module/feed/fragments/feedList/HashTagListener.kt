/*
 * Forwards a tap on a hashtag in a feed row to the feed click listener, passing the tag's text as
 * a plain string.
 */
package com.nortalia.module.feed.fragments.feedList

import android.view.View
import com.nortalia.module.custommention.feedHash.HashTextListener

/**
 * A tapped hashtag of a row opens the feed of that hashtag.
 */
class HashTagListener(private val listener: FeedViewClickListener) : HashTextListener {
    override fun onClick(hashText: View, hashTag: CharSequence) {
        listener.navigateToFeedByHash(hashTag.toString())
    }
}
