/*
 * Covers the feed's secondary screens: the hashtag feed, filter and sort, reporting and blocking,
 * editing and hiding a post, author-only changes, likers, the PDF, sharing as a picture and image
 * preview. The helpers do three jobs. One opens a row's popup menu and picks an item by id. One
 * runs an activity started for a result and hands its result back to the caller. One reads the
 * message of the dialog currently showing. Each test calls startFeed itself, because some need the
 * work flavour (fitApp = false), whose feed holds different posts and starts with a header row.
 * The content provider at the end takes the media store's authority, so a shared picture lands in
 * a temp file the test can inspect.
 */
package com.nortalia.module.feed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.custommention.feedHash.HashClickableSpan
import com.nortalia.module.custommention.feedHash.HashTextView
import com.nortalia.module.feed.activities.FeedHashTagActivity
import com.nortalia.module.feed.activities.feedFilter.FilterFeedActivity
import com.nortalia.module.feed.activities.feedMutation.delete.FeedDeleteActivity
import com.nortalia.module.feed.activities.feedMutation.edit.MentionEditViewActivity
import com.nortalia.module.feed.fragments.feedList.FeedListFragment
import com.nortalia.module.feed.fragments.feedShort.FeedShortFragment
import com.nortalia.module.feed.report.ReportFeedFragment
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.nortalia.torvotec.waitForCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedScreensTest {

    @After
    fun settle() = waitForCalls()

    private fun ids(adapter: com.nortalia.module.feed.fragments.feedList.FeedListAdapter) = adapter.modelList.map { it.feed!!.feedId }

    /** Picks the item of the menu that a row's menu button opened. */
    private fun chooseMenuItem(row: View, itemId: Int) {
        row.findViewById<View>(R.id.img_menu).performClick()
        // The item's click is delivered straight to the menu's listener; idle() then lets whatever
        // that click started, a sheet or an activity, come up.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
        idle()
    }

    /** Launches what the screen started for a result, and hands that screen's result back to it. */
    private inline fun <reified T : Activity> forResult(from: Activity, act: (T) -> Unit) {
        // Robolectric only records the intent for a result; the test builds that activity itself,
        // taking it through setup to the resumed state.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        val started = Robolectric.buildActivity(T::class.java, request).setup().get()
        idle()
        act(started)
        // The screen is waited on until it finishes, which is when its result code and intent are
        // set.
        idleUntil { started.isFinishing }
        // Passes that result back so the calling activity's onActivityResult runs.
        shadowOf(from).receiveResult(request, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        idle()
    }

    /** The message of the dialog shown last, while it shows. */
    private fun latestDialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * single() expects exactly one FeedListFragment in the activity.
     */
    private fun listFragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<FeedListFragment>().single()

    @Test
    fun hashtagFilterAndSortNarrowAndOrderTheFeed() {
        // The header with the filter and the sort is the work flavour's; the fitness app shows the feed without it.
        startFeed(fitApp = false)
        val feed = launch<FeedActivity>()
        var adapter = feedList(feed, 12)
        // The work flavour's first twelve are 14 to 5, then 3 and 2, so posts 4 and 1 are not
        // among them.
        assertEquals((14 downTo 5).toList() + listOf(3, 2), ids(adapter))

        // The #running of post 13 opens the feed of that hashtag.
        val tag = row(feed, 2).findViewById<HashTextView>(R.id.tv_hashTag)
        (tag.text as Spanned).getSpans(0, tag.length(), HashClickableSpan::class.java).single().onClick(tag)
        // Tapping the hashtag span starts FeedHashTagActivity.
        val hashFeed = launchStarted<FeedHashTagActivity>()
        // Three posts carry the tag: 13, 8 and 3.
        assertEquals(listOf(13, 8, 3), ids(feedList(hashFeed, 3)))
        screenshot(hashFeed, "feed-hashtag")

        // Filter: Ana's department only.
        idleUntil { row(feed, 0).findViewById<View>(R.id.fl_filter).isShown }
        row(feed, 0).findViewById<View>(R.id.fl_filter).performClick()
        // In the filter screen, the second value is checked and applied; the result reaches the
        // feed through forResult.
        forResult<FilterFeedActivity>(feed) { filter ->
            screenshot(filter, "feed-filter")
            val values = filter.findViewById<RecyclerView>(R.id.rv_sub_tag)
            idleUntil { values.findViewHolderForAdapterPosition(1) != null }
            values.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.filter_checkbox).performClick()
            filter.findViewById<View>(R.id.btn_apply).performClick()
        }
        adapter = feedList(feed, 6)
        // Six posts match the department filter: 14, 12, 10, 8, 6 and 2.
        assertEquals(listOf(14, 12, 10, 8, 6, 2), ids(adapter))
        assertEquals(app.getString(R.string.common_work_filter_active_text), row(feed, 0).findViewById<TextView>(R.id.tv_filterText).text.toString())

        // Sort: most liked first (posts 6 and 2 have a like each).
        row(feed, 0).findViewById<View>(R.id.fl_sort).performClick()
        idle()
        // The sort sheet is a child of the list fragment, not of the activity.
        val sort = listFragment(feed).childFragmentManager.fragments.filterIsInstance<FeedShortFragment>().single()
        val orders = sort.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { orders.findViewHolderForAdapterPosition(1) != null }
        screenshot(sort.requireDialog().window!!.decorView, "feed-sort")
        // The second option sorts by most liked.
        orders.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rb_sort_type).performClick()
        idleUntil { adapter.modelList.size == 6 && ids(adapter).take(2) == listOf(6, 2) }
        // Posts 6 and 2, with one like each, move to the front; the other four keep their order,
        // 14, 12, 10, 8.
        assertEquals(listOf(6, 2, 14, 12, 10, 8), ids(adapter))
        idleUntil { row(feed, 0).findViewById<TextView>(R.id.tv_sortText).text == "Most liked" }
    }

    @Test
    fun reportAPostAndBlockItsAuthor() {
        startFeed()
        val feed = launch<FeedActivity>()
        feedList(feed, 12)
        // Ben's post 11: Ana reports it as spam.
        chooseMenuItem(row(feed, 1), 2)
        // The report sheet is found under the tag "report" in the list fragment's child fragment
        // manager.
        val report = listFragment(feed).childFragmentManager.findFragmentByTag("report") as ReportFeedFragment
        val reasons = report.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { reasons.findViewHolderForAdapterPosition(0) != null }
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rb_reason).performClick()
        screenshot(report.requireDialog().window!!.decorView, "feed-report")
        report.requireView().findViewById<View>(R.id.btn_action).performClick()
        // The result dialog appearing shows the server has answered the report.
        idleUntil { !latestDialogMessage().isNullOrEmpty() }
        val reported = feedServer.store.documents[com.nortalia.standin.FeedRules.REPORTS]!!.asJsonArray.single().asJsonObject
        // The first reason's id is 1, and a post is reported with type "Feed".
        assertEquals(listOf(11, "Feed", 1), listOf(reported.get("id").asInt, reported.get("type").asString, reported.get("reasonId").asInt))
        assertEquals("Thank you for the report; we will look into it", latestDialogMessage())

        // Ana blocks Ben: his posts leave her feed.
        chooseMenuItem(row(feed, 1), 3)
        // Blocking opens the same sheet with the block field shown and the reason list hidden.
        val block = listFragment(feed).childFragmentManager.findFragmentByTag("report") as ReportFeedFragment
        assertEquals(View.VISIBLE, block.requireView().findViewById<View>(R.id.edt_block).visibility)
        assertEquals(View.GONE, block.requireView().findViewById<View>(R.id.recycler_view).visibility)
        block.requireView().findViewById<View>(R.id.btn_action).performClick()
        // The confirmation names the blocked user.
        idleUntil { latestDialogMessage() == "Ben Okafor is blocked" }
        // Reloads the list so the blocked author's posts drop out.
        listFragment(feed).onRefreshClick()
        // Six posts remain, all from user 101.
        assertTrue(feedList(feed, 6).modelList.all { it.feed!!.sender!!.id == 101 })
    }

    @Test
    fun reportACommentAndItsPostsAuthorFromThePost() {
        startFeed()
        val feed = launch<FeedActivity>()
        feedList(feed, 12)
        // Row 9 is post 3.
        row(feed, 9).findViewById<View>(R.id.cl_comment).performClick()
        val post = launchStarted<com.nortalia.module.feed.activities.feedDetail.FeedDetailActivity>()
        // Ben's comment 3 on his post 3: its menu's first item reports it
        val comments = post.findViewById<RecyclerView>(R.id.rv_comment)
        idleUntil { comments.findViewHolderForAdapterPosition(2) != null }
        // On a comment row, the img_delete button opens a popup window, and the first item of that
        // window's list reports the comment.
        comments.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.img_delete).performClick()
        (shadowOf(app).latestPopupWindow.contentView as android.widget.ListView).performItemClick(null, 0, 0)
        sendReport(post, "feed-report-comment")
        // The post's own menu reports Ben
        post.onOptionsItemSelected(shadowOf(post).optionsMenu.findItem(4))
        sendReport(post)
        val reports = feedServer.store.documents[com.nortalia.standin.FeedRules.REPORTS]!!.asJsonArray.map { it.asJsonObject }
        // Reports are stored in order: comment 3 as "Comment", then user 102 as "User_Report".
        assertEquals(listOf("Comment" to 3, "User_Report" to 102), reports.map { it.get("type").asString to it.get("id").asInt })
    }

    /** Sends the screen's report sheet with its first reason. */
    private fun sendReport(screen: FragmentActivity, shot: String? = null) {
        // Lets the report sheet be added before it is looked up by tag.
        idle()
        val report = screen.supportFragmentManager.findFragmentByTag("report") as ReportFeedFragment
        val reasons = report.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { reasons.findViewHolderForAdapterPosition(0) != null }
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rb_reason).performClick()
        shot?.let { screenshot(report.requireDialog().window!!.decorView, it) }
        // The dialog showing before the send is remembered. The wait then needs a new dialog, so a
        // dialog still up from an earlier report with the same message cannot end it at once.
        val shown = ShadowDialog.getLatestDialog()
        report.requireView().findViewById<View>(R.id.btn_action).performClick()
        // the screen's answer: the server's message in a dialog of its own
        idleUntil { ShadowDialog.getLatestDialog() !== shown && latestDialogMessage() == "Thank you for the report; we will look into it" }
    }

    @Test
    fun editedCaptionAndHiddenPostShowInTheList() {
        startFeed()
        val feed = launch<FeedActivity>()
        val adapter = feedList(feed, 12)
        // Ana edits the caption of her post 12.
        chooseMenuItem(row(feed, 0), 0)
        forResult<MentionEditViewActivity>(feed) { edit ->
            val text = edit.findViewById<MentionsEditText>(R.id.message_citation)
            // The edit screen opens with the current caption.
            assertEquals("completed the seven-minute workout three times", text.text.toString())
            text.setText("completed the seven-minute workout four times")
            screenshot(edit, "feed-edit-caption")
            edit.findViewById<View>(R.id.btn_submit).performClick()
        }
        // The change must show in the store, in the adapter's model and in the visible row.
        assertEquals("completed the seven-minute workout four times", storedPost(12).get("description").asString)
        assertTrue(adapter.modelList[0].title!!.endsWith("four times"))
        assertTrue(row(feed, 0).findViewById<TextView>(R.id.tv_title).text.endsWith("four times"))

        // Then she hides it.
        chooseMenuItem(row(feed, 0), 1)
        forResult<FeedDeleteActivity>(feed) { hide ->
            screenshot(hide, "feed-hide-post")
            hide.findViewById<View>(R.id.btn_positive).performClick()
        }
        assertTrue(storedPost(12).get("hidden").asBoolean)
        // With post 12 hidden, the list now starts at post 11.
        assertEquals(11, ids(adapter).first())
        assertTrue(12 !in ids(adapter))
    }

    @Test
    fun hidingAPostUnderTheHeaderLeavesTheOtherRowsInPlace() {
        // The work flavour's feed starts with its header row, so the list's post n is at row n + 1.
        startFeed(fitApp = false)
        val feed = launch<FeedActivity>()
        val adapter = feedList(feed, 12)
        // Reads the title text the row at a position shows.
        val shown = { position: Int -> row(feed, position).findViewById<TextView>(R.id.tv_title).text.toString() }
        // Rows 1, 2 and 4 hold posts 14, 13 and 11; row 3 is post 12, the one being hidden.
        val others = listOf(1, 2, 4).map(shown)
        // Ana hides her post 12, the list's third.
        chooseMenuItem(row(feed, 3), 1)
        forResult<FeedDeleteActivity>(feed) { hide -> hide.findViewById<View>(R.id.btn_positive).performClick() }
        assertEquals(listOf(14, 13, 11), ids(adapter).take(3))
        // After the hide, posts 14, 13 and 11 sit at rows 1 to 3 and show the same titles as
        // before.
        assertEquals(others, listOf(1, 2, 3).map(shown))
    }

    @Test
    fun filterOpensForAUserWithNoDepartmentOrCountry() {
        startFeed()
        // Ben's login has no department, and its countries come as null: there is nothing to filter by.
        val login = feedServer.store.signIn(feedServer.store.user("ben.okafor@nortalia.example")!!).apply { add("countries", com.google.gson.JsonNull.INSTANCE) }
        // Sets the login directly, without going through a sign-in screen.
        com.nortalia.module.base.BaseApplication.loginModel = com.google.gson.Gson().fromJson(login, com.nortalia.module.base.model.LoginModel::class.java)
        val filter = launch<FilterFeedActivity>()
        assertEquals(0, filter.findViewById<RecyclerView>(R.id.rv_tag).adapter!!.itemCount)
        // With nothing to list, the screen shows no tags and stays open instead of finishing.
        assertTrue(!filter.isFinishing)
    }

    @Test
    fun onlyItsAuthorChangesAPost() {
        startFeed()
        val feed = launch<FeedActivity>()
        feedList(feed, 12)
        // Ben's post 11 offers Ana no edit; an edit sent anyway is refused and shown as an error.
        row(feed, 1).findViewById<View>(R.id.img_menu).performClick()
        // The menu for another user's post has no item 0, the edit.
        assertEquals(null, ShadowPopupMenu.getLatestPopupMenu().menu.findItem(0))
        // The edit intent is built by hand with that post's model, so the edit reaches the server
        // without going through the menu.
        val intent = Intent(app, MentionEditViewActivity::class.java).putExtra("FEED ACTION", 102)
            .putExtra("feedViewModel", (feed.findViewById<RecyclerView>(R.id.recycler_view).adapter as com.nortalia.module.feed.fragments.feedList.FeedListAdapter).modelList[1])
        val edit = launch<MentionEditViewActivity>(intent)
        edit.findViewById<MentionsEditText>(R.id.message_citation).setText("changed by Ana")
        edit.findViewById<View>(R.id.btn_submit).performClick()
        // The refusal shows the error card and a dialog, and the stored description stays
        // unchanged.
        idleUntil { edit.findViewById<View>(R.id.card_error).visibility == View.VISIBLE }
        assertEquals("Only its author can change this post", latestDialogMessage())
        assertEquals("walked 12,000 steps #walking", storedPost(11).get("description").asString)
    }

    @Test
    fun likersPdfSharedPictureAndImagePreviewOpenFromAPost() {
        startFeed()
        val feed = launch<FeedActivity>()
        feedList(feed, 12)
        // Post 6's likers: Ben.
        row(feed, 6).findViewById<View>(R.id.cl_like_count).performClick()
        val likers = launchStarted<com.nortalia.module.feed.activities.userList.FeedUserListActivity>()
        val users = likers.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { users.findViewHolderForAdapterPosition(0) != null }
        screenshot(likers, "feed-likers")

        // Post 4's PDF: its picture, and the button that opens the PDF in the browser.
        val images = row(feed, 8).findViewById<RecyclerView>(R.id.recycler_view_images)
        // Scrolls so the second image's holder gets created and can be found.
        images.scrollToPosition(1)
        idleUntil { images.findViewHolderForAdapterPosition(1) != null }
        images.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_pdf).performClick()
        val pdf = launchStarted<com.nortalia.module.feed.activities.feedPdfImage.FeedPdfImageActivity>()
        screenshot(pdf, "feed-pdf")
        val browse = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.org/rowing-plan.pdf"))
        // Registers an activity for the view intent, so the package manager can resolve the URL to
        // a handler.
        shadowOf(app.packageManager).addResolveInfoForIntent(browse, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        })
        pdf.findViewById<View>(R.id.btn_browser).performClick()
        // The intent started by the button carries the PDF's URL.
        assertEquals("https://example.org/rowing-plan.pdf", shadowOf(app).nextStartedActivity.dataString)

        // Sharing post 12 as a picture saves it to the pictures and hands it to the share sheet.
        val media = Robolectric.buildContentProvider(MediaStoreStandIn::class.java)
            .create(android.content.pm.ProviderInfo().apply { authority = android.provider.MediaStore.AUTHORITY }).get()
        row(feed, 0).findViewById<View>(R.id.cl_share).performClick()
        val share = launchStarted<com.nortalia.module.feed.activities.share.FeedShareActivity>()
        screenshot(share, "feed-share")
        share.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", shared.type)
        // A non-empty file means the picture was actually written through the returned URI.
        assertTrue(media.files.getValue(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!).length() > 0)

        // A comment's image opens full screen from the post.
        storedPost(12).getAsJsonArray("comments").add(com.google.gson.JsonParser.parseString(
            """{"commentId": 20, "user": 102, "text": "Look", "createdAt": "12 Mar 2024, 10:00", "image": "${feedServer.address}/torvotec/image/upload/feed/gym.jpg", "likes": [], "replies": []}"""))
        row(feed, 0).findViewById<View>(R.id.cl_comment).performClick()
        val detail = launchStarted<com.nortalia.module.feed.activities.feedDetail.FeedDetailActivity>()
        val comments = detail.findViewById<RecyclerView>(R.id.rv_comment)
        idleUntil { comments.findViewHolderForAdapterPosition(0) != null }
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_commentImage).performClick()
        val preview = launchStarted<com.nortalia.module.feed.activities.imagePreview.ImagePreviewActivity>()
        // The preview receives the image's URL in its "imageUrl" extra.
        assertEquals("${feedServer.address}/torvotec/image/upload/feed/gym.jpg", preview.intent.getStringExtra("imageUrl"))
        screenshot(preview, "feed-image-preview")
    }
}

/** The device's media store, as far as sharing a picture needs it: a new picture is a file that keeps what is written. */
class MediaStoreStandIn : android.content.ContentProvider() {
    /**
     * Maps each inserted picture's URI to the temp file that holds its bytes.
     */
    val files = HashMap<android.net.Uri, java.io.File>()

    override fun onCreate() = true
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri {
        // The URI's last segment is the count plus one, so the first insert gets ".../1".
        val picture = android.net.Uri.withAppendedPath(uri, "${files.size + 1}")
        val file = java.io.File.createTempFile("picture", ".jpg").also { files[picture] = it }
        // Registering the stream makes writes to that URI through the content resolver go into the
        // temp file.
        shadowOf(context!!.contentResolver).registerOutputStream(picture, file.outputStream())
        return picture
    }
    /**
     * Reports one row updated but stores nothing.
     */
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 1
    /**
     * Gives 1 only when the URI was known, and forgets its file.
     */
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = if (files.remove(uri) != null) 1 else 0
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
    override fun getType(uri: android.net.Uri) = "image/jpeg"
}
