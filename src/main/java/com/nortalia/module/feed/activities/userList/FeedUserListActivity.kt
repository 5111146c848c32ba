/*
 * Lists users passed in the intent extras and opens a user's timeline when a row is tapped.
 * onCreate inflates the binding and builds the recycler and adapter, and only then reads the
 * extras. That order matters because getUserList calls update on the lateinit adapter. The title
 * comes from the extras or falls back to a string resource, and the activity finishes when no user
 * list is present.
 */
package com.nortalia.module.feed.activities.userList

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.feed.R
import com.nortalia.module.feed.base.CommonBaseActivity
import com.nortalia.module.feed.dataModel.User
import com.nortalia.module.feed.databinding.ActivityFeedUserListBinding
import com.nortalia.module.feed.utils.IntentUtils

class FeedUserListActivity : CommonBaseActivity() {

    private lateinit var mAdapter: SearchSingleUserAdapter
    private var mBinding: ActivityFeedUserListBinding? = null

    private fun getUserList(bundle: Bundle?) {
        val userList: List<User>? = bundle?.getParcelableArrayList("UserList")
        val toolBarTitle =
            bundle?.getString("ToolBarHeader", getString(R.string.android_work_user_list))
        initToolBar(mBinding?.includeToolBarUser?.toolbar, toolBarTitle)
        if (userList != null) {
            mAdapter.update(userList)
        } else {
            // The toolbar is already set up, but with no list there is nothing to show.
            finish()
        }
    }

    private fun setupRecyclerView() {
        mBinding?.recyclerView?.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mBinding?.recyclerView?.layoutManager =
            LayoutManagers(this).linearLayoutManager
        // The tapped row's profile image is passed along with the user, so the timeline screen
        // receives that view.
        mAdapter = SearchSingleUserAdapter(R.layout.row_user) { view, data ->
            val sharedImageView = view.findViewById<ImageView>(R.id.profileImage)
            IntentUtils.navigateFeedTimeline(this@FeedUserListActivity, sharedImageView, data as User)
        }
        mBinding?.recyclerView?.adapter = mAdapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_user_list)
        setupRecyclerView()
        getUserList(intent?.extras)
    }
}
