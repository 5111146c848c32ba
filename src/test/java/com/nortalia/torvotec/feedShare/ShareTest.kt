/*
 * Tests the app's share flows under Robolectric against a StandInServer: from a workout,
 * logged-activity or badge details screen, a share choice opens a share screen whose button either
 * posts to the server's feed or hands a picture to the system chooser. shareFrom drives the
 * details screen's popup menu and builds the screen it starts. posted waits for the confirmation
 * dialog and then reads the newest post from the server's store. sharedPicture follows the
 * chooser's stream URI into MediaStoreStandIn's files. providers must run before any share screen
 * writes a picture, and each test starts signed in and ends with waitForCalls before stopping its
 * server.
 */
package com.nortalia.torvotec.feedShare

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.provider.MediaStore
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.Gson
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.activity.activityDetails.ActivityDetailsActivity
import com.nortalia.torvotec.activity.myBadges.BadgeDetailsActivity
import com.nortalia.torvotec.feedShare.activity.ShareableActivity
import com.nortalia.torvotec.feedShare.badge.ShareBadgeActivity
import com.nortalia.torvotec.feedShare.badge.external.ShareBadgeExternallyActivity
import com.nortalia.torvotec.fragment.dashboard.home.flows.AllActivities
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.utils.DateTimeManager
import java.util.Date
import com.nortalia.torvotec.model.badges.Badge
import java.io.File
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.feed.FeedActivity
import com.nortalia.module.feed.MediaStoreStandIn
import com.nortalia.module.feed.fragments.feedList.FeedListAdapter
import com.nortalia.module.feed.renewFeedListClient
import com.nortalia.standin.FeedRules
import com.nortalia.standin.MapStandIn
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.MapEntity
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.feedShare.workout.ShareFeedWorkoutActivity
import com.nortalia.torvotec.feedShare.workout.external.ShareExternallyWorkoutActivity
import com.nortalia.torvotec.model.run.ActivityStat
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutDetailsActivity
import com.nortalia.torvotec.util.AppFileProvider
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.composeNodes
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Sharing to the feed, or out of the app as a picture, from the screens that offer it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    /**
     * The application instance gives the package manager, the string resources and the context for
     * the intents built below.
     */
    private val app = GlobalAppData.getInstance()

    /** Picks the share menu's choice (to the feed or outside) on the details screen and opens the screen it starts. */
    private fun <T : android.app.Activity> shareFrom(details: android.app.Activity, choice: Int, screen: Class<T>): T {
        // The share item only opens a popup menu; ShadowPopupMenu then hands back the popup most
        // recently shown, which is this one.
        details.onOptionsItemSelected(RoboMenuItem(R.id.action_share))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The listener is called directly with the chosen item: action_share_one is the feed and
        // action_share_two is outside the app in these tests.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(choice))
        // The start may come after a background step, so this polls with peek, which leaves the
        // intent in place. nextStartedActivity below then takes it, so a second shareFrom on the
        // same details screen sees only the start that follows.
        waitFor("the share screen is started") { shadowOf(details).peekNextStartedActivity() != null }
        // setup runs create, start and resume, so the screen's views exist when it is returned.
        return Robolectric.buildActivity(screen, shadowOf(details).nextStartedActivity).setup().get()
    }

    /**
     * Set in providers before every test; sharedPicture looks up shared files in it.
     */
    private lateinit var media: MediaStoreStandIn


    /** The picture handed to the share sheet that the screen started: saved with the device's pictures. */
    private fun sharedPicture(screen: android.app.Activity): File {
        // Takes the next intent the screen started, which must be the chooser itself and not the
        // inner share intent.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", shared.type)
        // getValue throws when the stream URI is missing from the map, so the picture must have
        // been stored through MediaStoreStandIn.
        return media.files.getValue(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)
    }

    /** Draws the view and tells whether any of its pixels has a colour (not only greys, as an empty or placeholder picture). */
    private fun inColour(view: View): Boolean {
        // The view must already be laid out: with a width or height of 0, createBitmap throws.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Only every fourth pixel on each axis is checked, so a 100 by 80 view samples 25 by 20,
        // or 500 pixels. A pixel counts as coloured when its red, green and blue are not all
        // equal.
        return (0 until view.width step 4).any { x -> (0 until view.height step 4).any { y -> picture.getPixel(x, y).let { Color.red(it) != Color.green(it) || Color.green(it) != Color.blue(it) } } }
    }

    /** The last post of the feed, once the share screen has told of it (in its own words, or the server's). */
    private fun posted(server: StandInServer, posted: String = app.getString(R.string.android_activity_posted_to_feeds)): com.google.gson.JsonObject {
        // The dialog is polled until its message matches, so a dialog with other text or no
        // message view keeps waiting. The badge test passes its own wording.
        waitFor("the post is told of") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == posted }
        // The cast and last() throw if the store has no posts, which can only happen when the
        // dialog appeared without a post being saved.
        return (server.store.documents[FeedRules.POSTS] as JsonArray).last().asJsonObject
    }

    /** The app's file provider, through which the map's picture goes to the share screens, as the app's process starts it; the device's pictures. */
    @Before
    fun providers() {
        // Reads the providers declared in the app's manifest, so the file provider gets the
        // authority the app uses to build its URIs.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        // single throws unless exactly one declared provider has AppFileProvider's class name.
        Robolectric.buildContentProvider(AppFileProvider::class.java).create(info.single { it.name == AppFileProvider::class.java.name })
        // Registering under MediaStore's authority sends the screens' picture inserts to
        // MediaStoreStandIn; its instance is kept in media.
        media = Robolectric.buildContentProvider(MediaStoreStandIn::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
    }

    /**
     * A recorded 40-fix run is saved and opened on its details screen. It is then shared to the
     * feed, where the post must carry its description and image. Next it is shared outside as a
     * picture, and finally Go to feeds must show it as the newest post.
     */
    @Test
    fun workoutWithItsMapIsSharedToTheFeedOrOutside() {
        val server = startSignedIn()
        // Uploads go to this test's server: the Cloudinary client, made once a process, is made again.
        CloudinaryManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // Called after the Cloudinary reset and before any screen is opened.
        renewFeedListClient()
        val model = WorkoutModel()
        model.workoutEntity.activityType = "running"
        // The run starts 300 s ago and the fixes come 5 s apart, so the 40 fixes span 195 s and
        // all lie in the past.
        val start = System.currentTimeMillis() - 300_000
        for (i in 0 until 40) {
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                // Latitude grows by 25/111320 degrees with each fix, while longitude cycles
                // through ten steps of 0.0002, so the route zigzags as it climbs.
                latitude = 12.97 + i * 25.0 / 111_320.0; longitude = 77.59 + (i % 10) * 0.0002; time = start + i * 5_000L
            }
            // The first fix seeds the model. Every later fix is saved against the workout's start
            // time, and the entity is updated after each one so its totals follow the route.
            if (i == 0) model.setCurrentLocationAsFirst(fix) else { model.saveLocation(MapEntity(fix, model.workoutStartTime)); model.updateWorkoutEntity() }
        }
        model.workoutEntity.hasSynced = true // as it is once posted; the database outlives the test
        WorkoutRepository(app)
        // The save must finish before the details screen is built, because that screen reads the
        // workout back.
        awaitJob { WorkoutRepository.saveWorkout(model.converterWorkoutCompleteEntity()) }
        val intent = NavigationUtil.provideOutdoorActivityDetailsIntent(app, model.workoutEntity)
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, intent).setup().get()
        // The newest map in MapStandIn belongs to this details screen; a route line on it means
        // the workout was loaded.
        waitFor("the route is drawn") { MapStandIn.maps.last().polylines.isNotEmpty() }

        val feed = shareFrom(details, R.id.action_share_one, ShareFeedWorkoutActivity::class.java)
        // The map's picture loads once its view is drawn at its size (a device draws each frame; Robolectric draws when asked)
        waitFor("the map's picture is drawn") { inColour(feed.findViewById(R.id.selfieView)) }
        screenshot(feed, "share-workout-feed")
        // Posting runs on a background thread; posted waits for it.
        feed.findViewById<View>(R.id.shareButtonId).performClick()
        val post = posted(server)
        // The description is built from the workout's activity type, here running.
        assertEquals("shared a running", post.get("description").asString)
        assertTrue(post.get("image").asString.endsWith(".jpg"))
        // Kept for its Go to feeds button, which is pressed only after the outside share.
        val done = ShadowDialog.getLatestDialog() as AlertDialog

        // Uses the same details screen again; the feed share screen's start was already taken, so
        // this picks up the new one.
        val outside = shareFrom(details, R.id.action_share_two, ShareExternallyWorkoutActivity::class.java)
        // The picture is shown once it has loaded, and the screen's drawable then becomes a
        // BitmapDrawable.
        waitFor("the map's picture shows") { outside.findViewById<ImageView>(R.id.shareImage).drawable is BitmapDrawable }
        screenshot(outside, "share-workout-outside")
        outside.findViewById<View>(R.id.shareButtonId).performClick()
        assertTrue(sharedPicture(outside).length() > 0)
        // Go to feeds opens the feed, where the shared workout is the newest post
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The Go to feeds button starts FeedActivity from the feed share screen, so its intent is
        // read from that screen.
        val feedScreen = Robolectric.buildActivity(FeedActivity::class.java, shadowOf(feed).nextStartedActivity).setup().get()
        // Read again on each poll, because the adapter is missing or empty until the feed has
        // loaded.
        val posts = { (feedScreen.findViewById<RecyclerView>(R.id.recycler_view).adapter as? FeedListAdapter)?.modelList }
        // The first item must be the post just made, which means the feed lists its newest post
        // first.
        waitFor("the feed shows the shared workout") { posts()?.firstOrNull()?.feed?.feedId == post.get("feedId").asInt }
        val card = { feedScreen.findViewById<RecyclerView>(R.id.recycler_view_images)?.getChildAt(0)?.findViewById<ImageView>(R.id.img_backgroundNew) }
        waitFor("the post shows the card") { card()?.drawable is BitmapDrawable }
        screenshot(feedScreen, "share-workout-go-to-feed")
        // Waits for outstanding requests so none reach a stopped server.
        waitForCalls()
        server.stop()
    }

    /** The outside workout card shows the workout's start time under its title and its date below. */
    @Test
    fun outsideWorkoutCardShowsTheStartsTimeAndDate() {
        val server = startSignedIn()
        val stat = ActivityStat(System.currentTimeMillis()).apply { activityType = "running" }
        val intent = Intent(app, ShareExternallyWorkoutActivity::class.java).putExtra("activityStat", stat)
        // The screen is built straight from an intent carrying only an ActivityStat stamped now,
        // with no details screen in between.
        val screen = Robolectric.buildActivity(ShareExternallyWorkoutActivity::class.java, intent).setup().get()
        val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
        // Both texts are read only once the date has been filled in.
        waitFor("the card shows") { text(R.id.tv_date).isNotEmpty() }
        // tv_time must equal the stat's own timeStamp text, and tv_date must equal today formatted
        // with the month.
        assertEquals(listOf(stat.timeStamp, DateTimeManager.dateFormatWithMonth.format(Date())), listOf(text(R.id.tv_time), text(R.id.tv_date)))
        waitForCalls()
        server.stop()
    }

    /**
     * A logged yoga session is shared from its Compose details screen. The post must carry the
     * card's picture and the tags, the outside share must hand over the picture, and Go to feeds
     * must then start FeedActivity.
     */
    @Test
    fun activityIsSharedToTheFeedWithItsTagsOrOutside() {
        val server = startSignedIn()
        CloudinaryManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // loggedActivities turns the entity list into the home screen's items; single throws
        // unless exactly one comes back.
        val yoga = AllActivities().loggedActivities { listOf(LogActivityEntity().apply { // as the home lists a logged activity
            id = 12; activityName = "Yoga"; activityType = "yoga"; activityIcon = "yoga"; activityDate = DateTimeManager.dateFormat.format(Date())
            activityStartTime = DateTimeManager.dateFormat24.format(Date()); selectedValueUnit = "minute"; selectedMeasurementValue = 30; burnedCalorie = 90.0
        }) }.single()
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, NavigationUtil.provideActivityDetailsIntent(app, yoga)).setup().get()
        val click = androidx.compose.ui.semantics.SemanticsActions.OnClick
        // The details are drawn in Compose, so clickable nodes are found through their semantics;
        // the first one appearing means the content is shown.
        waitFor("the details show") { composeNodes(details).any { click in it.config } }
        composeNodes(details).last { click in it.config }.config[click].action!!.invoke() // the toolbar's share
        // The share screen is started through the application context, so its intent is read from
        // the app and not from the details screen.
        val screen = Robolectric.buildActivity(ShareableActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the card's pictures are drawn") { inColour(screen.findViewById(R.id.compose_card)) }
        // Scrolls so the card is at the top of the screenshot.
        screen.findViewById<View>(R.id.scrollView).scrollTo(0, screen.findViewById<View>(R.id.cardView).top)
        screenshot(screen, "share-activity")
        screen.findViewById<View>(R.id.btn_share).performClick()
        val post = posted(server)
        assertEquals("fitnessUpdate", post.get("feedType").asString)
        assertTrue(post.get("image").asString.isNotEmpty()) // the card's picture, uploaded
        // The tags come in this order: the generic Activity first, then the activity's name.
        assertEquals(listOf("Activity", "Yoga"), post.getAsJsonObject("extraObject").getAsJsonArray("tags").map { it.asString })
        val done = ShadowDialog.getLatestDialog() as AlertDialog

        // The outside share starts from the same screen. The feed's dialog is still open and held
        // in done.
        screen.findViewById<View>(R.id.btn_share_external).performClick()
        waitFor("the card's picture is shared") { shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(sharedPicture(screen).length() > 0)
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Peeking checks the started class without taking the intent.
        waitFor("Go to feeds opens the feed") { shadowOf(app).peekNextStartedActivity()?.component?.className == FeedActivity::class.java.name }
        waitForCalls()
        server.stop()
    }

    /**
     * A badge is shared from its details screen, first to the feed, where the post must carry the
     * badge's type and item id, and then outside as a picture.
     */
    @Test
    fun badgeIsSharedToTheFeedOrOutside() {
        val server = startSignedIn()
        CloudinaryManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The badge is parsed by Gson from JSON, so the field names must match Badge's as spelled
        // there; itemId 77 is checked on the post.
        val badge = Gson().fromJson("""{"id": 5, "badgeName": "Early bird", "encouragementText": "Up before six!", "image": "",
            "backGroundColor": {"top": "#723867", "bottom": "#9C27B0"}, "acheivementCount": 2, "lastUpdated": "14 Dec 2026",
            "itemId": 77, "shareTitle": "Early bird", "shareText": "Sam was up before six"}""", Badge::class.java)
        // The badge travels to the details screen as the BADGE extra.
        val details = Robolectric.buildActivity(BadgeDetailsActivity::class.java, Intent(app, BadgeDetailsActivity::class.java).putExtra("BADGE", badge)).setup().get()

        val feed = shareFrom(details, R.id.action_share_one, ShareBadgeActivity::class.java)
        screenshot(feed, "share-badge-feed")
        feed.findViewById<View>(R.id.shareButtonId).performClick()
        // The badge's share screen confirms with this text rather than the default string.
        val post = posted(server, "Shared to the feed")
        assertEquals("badge", post.get("feedType").asString)
        // The post carries the badge's itemId inside extraObject, here 77.
        assertEquals(77, post.getAsJsonObject("extraObject").get("itemId").asInt)

        val outside = shareFrom(details, R.id.action_share_two, ShareBadgeExternallyActivity::class.java)
        screenshot(outside, "share-badge-outside")
        // The button here is btnShare rather than the shareButtonId used on the workout screens.
        outside.findViewById<View>(R.id.btnShare).performClick()
        assertTrue(sharedPicture(outside).length() > 0)
        waitForCalls()
        server.stop()
    }
}
