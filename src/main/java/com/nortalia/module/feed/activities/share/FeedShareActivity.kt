/*
 * Shows one feed item from the intent inside a share card and, once storage permission is granted,
 * captures that card as a bitmap and passes it to DataShareManager. onCreate sets the layout and
 * toolbar, then getIntentData binds the feed into the cl_share container through
 * FeedViewImplementor, then initView wires the buttons. The share button only asks for permission,
 * and the grant callback takes the screenshot. A missing feed or a failed capture finishes the
 * activity.
 */
package com.nortalia.module.feed.activities.share

import android.os.Bundle
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortalia.module.base.manager.DataShareManager
import com.nortalia.module.feed.R
import com.nortalia.module.feed.base.BasePermissionActivity
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.fragments.feedList.FeedViewImplementor
import com.nortalia.module.feed.fragments.feedList.hideView
import com.nortalia.module.feed.fragments.feedList.showView
import com.google.android.material.appbar.MaterialToolbar
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference

class FeedShareActivity : BasePermissionActivity() {

    private var mFeedViewModel: FeedViewModel? = null
    private lateinit var weakRefFeedView: WeakReference<FeedViewImplementor>
    private lateinit var feedViewImplementor: FeedViewImplementor

    private fun getIntentData() {
        mFeedViewModel = intent.getParcelableExtra("feedViewModel")
        // Finishes when there is no feed to show or the bound view is gone
        if (mFeedViewModel?.run {
                // The menu flag is turned off on the model before any bind call reads it.
                shouldShowMenu = false
                // This field keeps a strong reference, so the weak reference reads below return
                // the implementor for as long as the activity holds it.
                feedViewImplementor =
                    FeedViewImplementor(findViewById(R.id.cl_share), null)
                weakRefFeedView = WeakReference(feedViewImplementor)
                // The card always uses the default feed include, so the announcement include is
                // hidden before binding.
                hideView(findViewById(R.id.include_announcementFeed))
                showView(findViewById(R.id.include_defaultFeed))
                weakRefFeedView.get()?.bindTopView(this)
                weakRefFeedView.get()?.bindOtherFeedTypeView(this)
                weakRefFeedView.get()?.bindHashTag(this)
            } == null) {
            finish()
        }
    }

    private fun initView() {
        mParentPanel = findViewById(R.id.mainLayout)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btn_share).setOnClickListener {
            // Sharing continues in onStoragePermissionGranted once permission is given.
            requestStoragePermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_share)
        initToolBar(findViewById(R.id.toolbar_share), "")
        findViewById<MaterialToolbar>(R.id.toolbar_share)?.setNavigationIcon(R.drawable.ic_round_close_24)
        // Must follow setContentView, because it looks up views in the inflated layout.
        getIntentData()
        initView()
    }

    override fun onStoragePermissionGranted() {
        super.onStoragePermissionGranted()
        val dataShareManager = DataShareManager(this)
        // Captures the same cl_share container that getIntentData bound the feed into.
        val bitmap = dataShareManager.getScreenShot(findViewById<ConstraintLayout>(R.id.cl_share))
        if (bitmap == null) {
            finish()
        } else {
            dataShareManager.onBitmapLoaded(bitmap, Picasso.LoadedFrom.DISK)
        }
    }
}
