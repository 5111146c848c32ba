package com.nortalia.module.feed

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.feed.base.CommonBaseActivity
import com.nortalia.module.feed.databinding.ActivityFeedBinding
import com.nortalia.module.feed.fragments.feedList.FeedListFragment

class FeedActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityFeedBinding

    /* Method initialize the tool bar and check from where the activity is open. If not than
Global feed is set */

    private fun initToolBar() {
        val toolbar = mBinding.toolbarFeed.materialToolbar
        // The title comes from the "toolbarTitle" extra; when the extra is absent the global feed
        // title is used instead.
        val toolbarTitle: String = intent.getStringExtra("toolbarTitle")
            ?: getString(R.string.common_global_feed)
        initToolBar(toolbar, toolbarTitle)
    }

    /* Fragment set in FeedActivity. In this case Feed list initialize. ID where FeedListFragment
     set on ActivityFeedBinding. The header is shown unless running in the Fit app */

    private fun setFragment() {
        val fragment = FeedListFragment()
        val bundle = Bundle()
        // The list header is shown everywhere except in the Fit app.
        bundle.putBoolean("header", !BaseApplication.isFitApp()
        )
        fragment.arguments = bundle
        fragmentTransaction(fragment, R.id.fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding with view
        mBinding = DataBindingUtil.setContentView(this@FeedActivity, R.layout.activity_feed)
        // Both steps read mBinding, so they must run after setContentView; the lateinit would
        // throw if they ran earlier.
        initToolBar()
        setFragment()
    }
}
