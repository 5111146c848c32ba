/*
 * Brings up the feed inside the app's home: startFeed runs first, and the login model it leaves in
 * BaseApplication is saved through PrefManager. A test WorkManager is set up and Firebase is
 * started, then the home opens on item 4. The adapter is looked up anew on every check, since the
 * list's view and adapter appear only after the tab loads. The test expects a first page of 10
 * posts, then 12 once a scroll of 2000 px reaches the end. settle lets pending calls through after
 * each test.
 */
package com.nortalia.torvotec.libraryImpl

import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.feed.app
import com.nortalia.module.feed.fragments.feedList.FeedListAdapter
import com.nortalia.module.feed.idleUntil
import com.nortalia.module.feed.screenshot
import com.nortalia.module.feed.startFeed
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.waitForCalls
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The feed as the app shows it: the home's Communities tab holds the feed's list, with the app as its host. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedHostTest {

    /**
     * Lets pending calls finish so none run into the next test.
     */
    @After
    fun settle() = waitForCalls()

    @Test
    fun communitiesTabShowsTheFeed() {
        startFeed()
        // Saves into the stored preferences the login model left in memory.
        PrefManager.getInstance().setLoginData(BaseApplication.loginModel)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Firebase starts from its provider, as the system creates it when the app starts
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 4
        // The tab shows the fitness posts, newest first, page after page
        val posts = { home.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? FeedListAdapter }
        // The first lambda supplies the value to report, and the second is the condition to reach;
        // both stay null-safe while the list is missing.
        idleUntil({ posts()?.modelList?.size }) { posts()?.modelList?.size == 10 }
        screenshot(home, "feed-host-communities")
        // Scrolling to the end of the first page brings the next
        home.findViewById<RecyclerView>(R.id.recycler_view).scrollBy(0, 2000)
        idleUntil({ posts()?.modelList?.size }) { posts()?.modelList?.size == 12 }
        // Newest first means the feed ids run 12 down to 1 across both pages, with no gap or
        // repeat where the pages join.
        assertEquals((12 downTo 1).toList(), posts()!!.modelList.map { it.feed!!.feedId })
    }
}
