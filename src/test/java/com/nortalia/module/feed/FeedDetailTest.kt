/*
 * Robolectric tests of the feed's post detail screen, driven from the feed list or from a
 * notification. Each test opens a post and works its views: mentions in comments, edits and
 * deletes, thread replies, blank input, and stickers, gallery crops or keyboard-inserted images.
 * Results are checked twice, in the comment adapter's items and in the JSON that feedServer keeps
 * for the post. setUp starts the feed before every test, and settle runs waitForCalls after every
 * test, so each test begins from a freshly started feed.
 */
package com.nortalia.module.feed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.nortalia.module.feed.activities.feedDetail.StickerSelectionFragment
import com.nortalia.torvotec.waitForCalls
import com.yalantis.ucrop.UCrop
import org.robolectric.Shadows.shadowOf
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.feed.activities.feedDetail.FeedCommentAdapter
import com.nortalia.module.feed.activities.feedDetail.FeedDetailActivity
import com.nortalia.module.feed.customView.FeedPostEditText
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
class FeedDetailTest {

    /**
     * Runs after each test body, including failed ones, before the next test's setUp starts the
     * feed again.
     */
    @After
    fun settle() = waitForCalls()

    /**
     * Every test depends on this, because openPost and the notification test both begin at
     * FeedActivity.
     */
    @Before
    fun setUp() = startFeed()

    /** Opens the post at the list position from the feed's row, as a tap on its comment button does. */
    private fun openPost(position: Int): FeedDetailActivity {
        // The feed is launched fresh for each openPost call, so two calls in one test would give
        // two feed screens.
        val feed = launch<FeedActivity>()
        feedList(feed, 12)
        // Position is the list row, not the post id: position 9 holds the post whose stored id is
        // 3, and position 0 the post with id 12, as the storedComments calls in the tests show.
        row(feed, position).findViewById<View>(R.id.cl_comment).performClick()
        // The detail screen is taken from what the comment button's click started, so it carries
        // the intent that the row built.
        return launchStarted()
    }

    /**
     * The cast throws if the list ever holds another adapter type, which makes a changed screen
     * fail at once.
     */
    private fun comments(activity: FeedDetailActivity) =
        activity.findViewById<RecyclerView>(R.id.rv_comment).adapter as FeedCommentAdapter

    /**
     * The store object is locked while its comments are read and copied into a list, the same lock
     * the upload check takes further down.
     */
    private fun storedComments(feedId: Int) = synchronized(feedServer.store) { storedPost(feedId).getAsJsonArray("comments").map { it.asJsonObject } }

    @Test
    fun commentWithMentionIsPostedEditedAndDeleted() {
        val activity = openPost(9)
        // Post 3's comments: Ana's with the latest of its replies, then Ben's.
        idleUntil { comments(activity).itemCount == 3 }
        assertEquals(listOf("Great pace!", "Thanks, join me next time", "The sea breeze helped"),
            comments(activity).mArrayList.map { it.info!!.textUnescape })

        // Typing "@Be" asks the server for people to mention; choosing Ben puts the mention in the text.
        val edit = activity.findViewById<FeedPostEditText>(R.id.edt_myComment)
        // Focus first so that the text changes below arrive as typing into the active field.
        edit.requestFocus()
        edit.setText("Well done @B")
        // setText leaves the cursor at the start, so it is moved to the end; the appended "e" then
        // completes "@Be" at the cursor.
        edit.setSelection(edit.length())
        edit.append("e")
        val suggestions = activity.findViewById<RecyclerView>(R.id.rv_suggestion)
        // Waiting for layout as well as the count keeps findViewHolderForAdapterPosition(0) from
        // returning null, which would make the !! below throw.
        idleUntil { suggestions.adapter?.itemCount == 1 && !suggestions.isLayoutRequested }
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1, edit.mentionsText.mentionSpans.size)
        screenshot(activity, "feed-detail-mention")

        activity.findViewById<View>(R.id.tv_myCommentPost).performClick()
        // The post had 2 top-level comments, so a third stored entry marks the new one.
        idleUntil { storedComments(3).size == 3 }
        val posted = storedComments(3).last()
        // The mention is stored in richText in the bracketed form shown, with the person's name,
        // numeric id and address.
        assertEquals("Well done @[Ben Okafor:102|ben.okafor@nortalia.example]", posted.get("richText").asString)
        // Waits until the adapter's last row carries the server's commentId, so `mine` below is
        // the posted comment with its real id.
        idleUntil { comments(activity).mArrayList.last().info!!.commentId == posted.get("commentId").asInt }
        screenshot(activity, "feed-detail-comment")

        // Ana edits her comment, then deletes it, as the row's menu offers her.
        val mine = comments(activity).mArrayList.last()
        // The 3 is the same id the stored comments are read by.
        activity.doCommentEdit(mine, 3)
        edit.setText("Well done, both of you")
        activity.findViewById<View>(R.id.btn_saveChanges).performClick()
        // get returns null while the field is absent, hence the safe call and the comparison with
        // true.
        idleUntil { storedComments(3).last().get("isEdited")?.asBoolean == true }
        assertEquals("Well done, both of you", storedComments(3).last().get("text").asString)

        // The row is removed from the adapter first; the activity call then deletes it on the
        // server.
        comments(activity).doDeleteComment(mine)
        activity.doCommentDelete(mine, 3)
        idleUntil { storedComments(3).size == 2 }
        // Three rows before posting, four after, and one removed gives 3.
        assertEquals(3, comments(activity).itemCount)
    }

    @Test
    fun replyGoesUnderItsComment() {
        val post = openPost(9)
        // Ensures the comments have loaded before waiting for the first row to be laid out.
        idleUntil { comments(post).itemCount == 3 }
        // A tap on Ana's comment opens its thread, where a reply is sent.
        idleUntil { post.findViewById<RecyclerView>(R.id.rv_comment).findViewHolderForAdapterPosition(0) != null }
        post.findViewById<RecyclerView>(R.id.rv_comment).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.cl_row_comment).performClick()
        // The thread opens as a second FeedDetailActivity, which shows the tapped comment (id 1)
        // and its reply (id 2).
        val thread = launchStarted<FeedDetailActivity>()
        assertEquals(listOf(1, 2), comments(thread).mArrayList.map { it.info!!.commentId })
        thread.findViewById<FeedPostEditText>(R.id.edt_myComment).setText("See you Sunday")
        thread.findViewById<View>(R.id.tv_myCommentPost).performClick()
        // The lambda re-reads the store on each call, so idleUntil sees new replies as they
        // arrive.
        val replies = { storedComments(3)[0].getAsJsonArray("replies").map { it.asJsonObject } }
        idleUntil { replies().size == 2 }
        assertEquals("See you Sunday", replies()[1].get("text").asString)
        // The reply goes under comment 0's replies, so the count of top-level comments stays at 2.
        assertEquals(2, storedComments(3).size)
    }

    @Test
    fun notificationOpensItsPostById() {
        // Here 5 is the notification's id, which is later reported as viewed, and 3 is the post's
        // id, whose three comment rows load.
        com.nortalia.module.feed.utils.IntentUtils.navigateFromNotification(launch<FeedActivity>(), 5, 3)
        val activity = launchStarted<FeedDetailActivity>()
        idleUntil { comments(activity).itemCount == 3 }
        // The title names the post's author.
        assertEquals("Ben Okafor's post", activity.supportActionBar!!.title.toString())
        // The notification is marked as viewed.
        assertEquals("[5]", feedServer.store.documents["/api/v2/notifications/viewed"]!!.asJsonObject.get("ids").toString())
    }

    @Test
    fun emptyCommentIsNotSent() {
        val activity = openPost(0)
        // The text holds only spaces; the screen must treat this as empty.
        activity.findViewById<FeedPostEditText>(R.id.edt_myComment).setText("   ")
        activity.findViewById<View>(R.id.tv_myCommentPost).performClick()
        // Lets queued work run once, so a send that did start would already show in both checks.
        idle()
        assertEquals(0, comments(activity).itemCount)
        // Post 12 starts with no comments, so any stored entry would mean the blank text was sent.
        assertEquals(0, storedComments(12).size)
    }

    @Test
    fun stickerOrGalleryImageGoesWithComment() {
        val activity = openPost(0)
        // A sticker from the sheet is the comment's image; a comment with only an image is sent.
        activity.findViewById<View>(R.id.img_add_image).performClick()
        idle()
        // The sheet is looked up by its fragment tag and cast; a missing sheet fails here.
        val sheet = activity.supportFragmentManager.findFragmentByTag("sticker") as StickerSelectionFragment
        val stickers = sheet.requireView().findViewById<RecyclerView>(R.id.rv_sticker)
        // The sheet offers two stickers; the second one, at position 1, is chosen.
        idleUntil { stickers.adapter?.itemCount == 2 && !stickers.isLayoutRequested }
        screenshot(sheet.requireDialog().window!!.decorView, "feed-stickers")
        stickers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The placeholder card showing means the sticker is attached and waiting to go with the
        // next post.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_place_holder).visibility)
        activity.findViewById<View>(R.id.tv_myCommentPost).performClick()
        idleUntil { storedComments(12).size == 1 }
        // A post with no text still sends and stores the sticker's address as its image.
        assertEquals("https://stickers.example/cheers/trophy.png", storedComments(12)[0].get("image").asString)

        // From the gallery: the picked image is cropped, uploaded, and sent with the next comment.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The media permission is granted first, so the gallery button goes straight to the
        // picker.
        activity.findViewById<View>(R.id.img_add_image).performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("sticker") as StickerSelectionFragment)
            .requireView().findViewById<View>(R.id.btn_gallery).performClick()
        idle()
        // nextStartedActivityForResult consumes the picker request; its intent is what the result
        // is delivered against.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // An 8 by 8 PNG in the cache stands in for the picked photo.
        val picture = File(app.cacheDir, "run.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        // Delivering the pick makes the screen start UCrop for a result; its output URI is read
        // from that request.
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // No crop screen runs under Robolectric, so the test writes the output file itself before
        // returning the crop result.
        picture.copyTo(File(cropped.path!!), overwrite = true)
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // The upload is recognised by its key prefix in the server's file store, checked under the
        // store's lock.
        idleUntil { synchronized(feedServer.store) { feedServer.store.files.keys.any { it.startsWith("/torvotec/image/upload/feed/comment_") } } }
        // The progress view hides once the upload finishes; posting before that is covered by the
        // next test.
        idleUntil { activity.findViewById<View>(R.id.progress_image).visibility == View.GONE }
        activity.findViewById<FeedPostEditText>(R.id.edt_myComment).setText("After the run")
        activity.findViewById<View>(R.id.tv_myCommentPost).performClick()
        idleUntil { storedComments(12).size == 2 }
        // single fails if the crop produced no upload or more than one.
        val uploaded = feedServer.store.files.keys.single { it.startsWith("/torvotec/image/upload/feed/comment_") }
        // The stored image is the server address joined with the upload key.
        assertEquals(feedServer.address + uploaded, storedComments(12)[1].get("image").asString)
    }

    @Test
    fun postWaitsForAnImageStillUploading() {
        val activity = openPost(0)
        // An image inserted from the keyboard uploads; a tap on post meanwhile sends nothing, so the comment keeps its image.
        val picture = File(app.cacheDir, "insert.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Hands the screen an image as keyboard content; this starts an upload.
        activity.contentUri(Uri.fromFile(picture), "image/png")
        activity.findViewById<FeedPostEditText>(R.id.edt_myComment).setText("After the run")
        // This tap comes while the upload runs and must send nothing.
        activity.findViewById<View>(R.id.tv_myCommentPost).performClick()
        idleUntil { activity.findViewById<View>(R.id.progress_image).visibility == View.GONE }
        // Once the progress view hides, a second tap sends the comment with its image.
        activity.findViewById<View>(R.id.tv_myCommentPost).performClick()
        idleUntil { storedComments(12).isNotEmpty() }
        assertEquals("After the run", storedComments(12)[0].get("text").asString)
        // orEmpty turns a missing image into an empty string, so the check fails cleanly instead
        // of throwing.
        assertTrue(storedComments(12)[0].get("image")?.toString().orEmpty().contains("/feed/comment_"))
    }
}
