/*
 * Walks the fitness flavour's main feed: the first pages of posts, liking a post and taking the
 * like back, and pull to refresh picking up a change made on the server. Each step waits on the
 * server's store for the write, then checks the adapter's model. startFeed seeds the data before
 * each test, and waitForCalls runs after it.
 */
package com.nortalia.module.feed

import android.app.Application
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nortalia.torvotec.waitForCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedListTest {

    @After
    fun settle() = waitForCalls()

    @Before
    fun setUp() = startFeed()

    @Test
    fun feedShowsPagesOfPostsRefreshesAndLikes() {
        // The app opens the feed as NavigationUtil.startFeedActivity does.
        val activity = launch<FeedActivity>()
        // The fitness app shows the fitness posts, newest first, ten a page; the list asks for the next page as
        // its end comes near (here at once, as few rows fill the screen).
        var adapter = feedList(activity, 12)
        // Twelve posts, 12 down to 1: a first page of ten (12 to 3) and a second page of two (2
        // and 1).
        assertEquals((12 downTo 1).toList(), adapter.modelList.map { it.feed!!.feedId })
        screenshot(activity, "feed-list")

        // Like post 12 (nobody liked it yet), then take the like back.
        val like = row(activity, 0).findViewById<View>(R.id.cl_like)
        like.performClick()
        // Waits for the server to record the like before reading the adapter's state.
        idleUntil { storedPost(12).getAsJsonArray("likes").size() == 1 }
        assertTrue(adapter.modelList[0].isLiked)
        assertEquals(1, adapter.modelList[0].feed!!.likes!!.count)
        row(activity, 0).findViewById<View>(R.id.cl_like).performClick()
        idleUntil { storedPost(12).getAsJsonArray("likes").size() == 0 }

        // A pull to refresh loads the first page again, with what the server holds now.
        storedPost(12).addProperty("description", "walked 9,000 steps today")
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener is
        // read through reflection and called, as a pull would call it.
        activity.findViewById<SwipeRefreshLayout>(R.id.included_recycler).let { swipe ->
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        adapter = feedList(activity, 12)
        assertTrue(adapter.modelList[0].title!!.endsWith("walked 9,000 steps today"))
        // The like was taken back, so the reloaded post shows zero likes.
        assertEquals(0, adapter.modelList[0].feed!!.likes!!.count)
    }
}
