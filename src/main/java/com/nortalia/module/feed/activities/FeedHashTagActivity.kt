/*
 * Shows the feed filtered to one hashtag taken from the launching intent. onCreate binds the
 * layout, then initView reads SELECTED_HASH and uses it as the toolbar title. After that,
 * populateFeed passes the same hashtag to a FeedListFragment with its header turned off. Activity
 * results are sent on to that fragment and then reduced to the single result this screen returns.
 */
package com.nortalia.module.feed.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.module.feed.R
import com.nortalia.module.feed.base.CommonBaseActivity
import com.nortalia.module.feed.databinding.ActivityFeedHashTagBinding
import com.nortalia.module.feed.fragments.feedList.FeedListFragment
import com.nortalia.module.feed.utils.Constant

class FeedHashTagActivity : CommonBaseActivity() {

    private var mBinding: ActivityFeedHashTagBinding? = null
    private var selectedHash: String? = null
    private var feedFragment: FeedListFragment? = null

    /**
     * Setting on initView the hashtag
     */

    private fun initView() {

        // Only a non-null extra is written to selectedHash, so a missing intent, bundle or key
        // leaves it null.
        intent?.run { extras?.getString("SELECTED_HASH")?.let { selectedHash = it } }
        // With no hashtag there is nothing to title or filter by, so the activity calls finish.
        selectedHash?.let { hash ->
            val toolbar = mBinding?.toolbarFeed
            initToolBar(toolbar?.materialToolbar, hash)
        } ?: finish()
    }

    private fun populateFeed() {
        feedFragment = FeedListFragment()
        val bundle = Bundle()
        bundle.putString("SELECTED_HASH", selectedHash)
        bundle.putBoolean("header", false)
        feedFragment?.arguments = bundle
        // The fragment goes into the container whose id comes from the binding, and nothing is
        // added while the binding is null.
        mBinding?.feedList?.id?.let { fragmentTransaction(feedFragment, it) }
    }

    /**
     * Forwards the result to the feed fragment and passes it back to the caller
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        feedFragment?.let {
            // The fragment gets the result only while it is attached to this activity.
            if (!it.isDetached && it.isAdded) it.onActivityResult(requestCode, resultCode, data)
        }
        // The caller gets RESULT_OK with the returned data only for a successful FEED_REFRESH_CODE
        // result. Any other result replaces it with RESULT_CANCELED and an empty Intent, so a
        // later unrelated result cancels an earlier OK.
        if (requestCode == Constant.FEED_REFRESH_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
        } else {
            setResult(Activity.RESULT_CANCELED, Intent())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and populateFeed run, because both read it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_hash_tag)
        initView()
        populateFeed()
    }
}
