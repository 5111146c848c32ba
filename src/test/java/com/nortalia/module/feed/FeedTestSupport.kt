package com.nortalia.module.feed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.custommention.CustomMentionApplication
import com.nortalia.module.feed.fragments.feedList.FeedListAdapter
import com.nortalia.module.feed.interactor.FeedIntegratorImpl
import com.nortalia.module.feed.manager.FeedListDataManager
import com.nortalia.module.feed.manager.PrefManager
import com.nortalia.module.feed.utils.FeedApiCaller
import com.nortalia.standin.FeedRules
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.libraryImpl.FeedLibraryImplementation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The stand-in server that the feed's tests share: the feed's clients keep the address that they were made with. */
val feedServer: StandInServer by lazy { StandInServer.start() }

/**
 * A getter rather than a stored value, so every read asks ApplicationProvider again and returns
 * the application of the test that is running.
 */
val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * Starts the feed for a test as the app starts it: the base and mention modules, the seed's user Ana signed in on
 * the stand-in server, and FeedApplication with the app's host, FeedLibraryImplementation. The app is the fitness flavour unless fitApp is false.
 * The server's posts and reports, and the feed's stored filter and sort, are put back as the seed has them.
 */
fun startFeed(fitApp: Boolean = true) {
    System.setProperty(StandInServer.PROPERTY, feedServer.address)
    val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
    // The seed file is parsed again on every call. The posts put back are therefore a fresh tree
    // that no earlier test can have changed, and removing the reports means none carry over.
    feedServer.store.documents[FeedRules.POSTS] = seed.getAsJsonObject("documents").get(FeedRules.POSTS)
    feedServer.store.documents.remove(FeedRules.REPORTS)
    BaseApplication.initApplicationId(if (fitApp) "com.nortalia.torvotec.v_fit" else "com.nortalia.vantagecircle")
    // isFitApp is written only for the other flavour. On the default path it keeps whatever value
    // it already had.
    if (!fitApp) BaseApplication.isFitApp = false
    BaseApplication.initBaseApplication(app, true)
    CustomMentionApplication.initCustomMentionApplication(app)
    // The !! stops the start at once if the seed has no user with this address. The sign-in's
    // answer is then read as the login model that the app keeps after logging in.
    val login = feedServer.store.signIn(feedServer.store.user("ana.lopez@nortalia.example")!!)
    BaseApplication.loginModel = Gson().fromJson(login, LoginModel::class.java)
    FeedApplication.initFeedApplication(FeedLibraryImplementation)
    // Must come after the property and initFeedApplication. The feed list's client is made once a
    // process and would otherwise keep an earlier server's address.
    renewFeedListClient()
    // Clearing the preferences and deleting feed_sort_type puts the stored filter and sort back to
    // their defaults. The ?. calls skip the clear when the preferences were never opened.
    PrefManager.mSharedPreferences?.edit()?.clear()?.commit()
    File(app.filesDir, "feed_sort_type").delete()
}

/** The feed list's calls go through one client, made once a process for the server of that time: it is made again for the current one. */
fun renewFeedListClient() {
    // Reads the private static field mFeedApiCall by reflection (get(null) reads a static field),
    // then the private feedInteractor inside it. It swaps in the Apollo client of a fresh
    // FeedIntegratorImpl, which is built for the current server. Renaming either field breaks this
    // at run time, not at compile time.
    val calls = FeedListDataManager::class.java.getDeclaredField("mFeedApiCall").apply { isAccessible = true }.get(null)
    (FeedApiCaller::class.java.getDeclaredField("feedInteractor").apply { isAccessible = true }.get(calls) as FeedIntegratorImpl).mApolloClient = FeedIntegratorImpl().mApolloClient
}

/**
 * setup() takes the activity through create, start and resume. The idle() after it lets the
 * main-thread work posted by those callbacks run before the test looks at the screen.
 */
inline fun <reified T : Activity> launch(intent: Intent = Intent(app, T::class.java)): T =
    Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

/** The activity that the app started last, launched with the intent that it was given. */
inline fun <reified T : Activity> launchStarted(): T {
    // nextStartedActivity takes the intent off the recorded queue, so each started activity can be
    // launched once. When nothing was started the intent is null, and the class check below fails
    // with the message.
    val intent = shadowOf(app).nextStartedActivity
    if (intent?.component?.className != T::class.java.name) throw AssertionError("started ${intent?.component?.className}, not ${T::class.java.name}")
    return launch(intent)
}

/**
 * Runs every task that is already due on the paused main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets the main thread run until the check holds (the server's answers come from other threads), up to 10 s. */
fun idleUntil(state: () -> Any? = { null }, check: () -> Boolean) {
    // The deadline is wall-clock time because the answers arrive on other threads. Each turn moves
    // the looper's clock 10 ms and sleeps 5 ms so that those threads can post. state is read only
    // to describe a time-out.
    val until = System.currentTimeMillis() + 10_000
    while (!check()) {
        if (System.currentTimeMillis() > until) throw AssertionError("timed out: ${state()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

/** The feed list of a screen, once it holds count posts. */
fun feedList(activity: Activity, count: Int): FeedListAdapter {
    val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
    // Also waits until no layout is pending, so the posts are laid out as rows and not only held
    // in the adapter's model. On a time-out, the message lists the feed ids seen so far.
    idleUntil({ (list.adapter as? FeedListAdapter)?.modelList?.map { it.feed?.feedId } }) {
        (list.adapter as? FeedListAdapter)?.modelList?.size == count && !list.isLayoutRequested
    }
    return list.adapter as FeedListAdapter
}

/** The row view of the post at the adapter position, scrolled into view. */
fun row(activity: Activity, position: Int): View {
    val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
    // scrollToPosition only asks for a layout. The holder for the position exists once that layout
    // has run, hence the wait before the !! below.
    list.scrollToPosition(position)
    idleUntil { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Saves a picture of the screen under target/screenshots/. */
fun screenshot(activity: Activity, name: String) = screenshot(activity.window.decorView, name)

/** Saves a picture of a window (a screen's, or a dialog's) under target/screenshots/. */
fun screenshot(decor: View, name: String) {
    // A window that was never measured has no size, and createBitmap refuses a zero width or
    // height, so nothing is saved.
    if (decor.width == 0 || decor.height == 0) return
    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    val dir = File("target/screenshots").apply { mkdirs() }
    // PNG is lossless, so the quality of 100 is ignored. A screenshot with the same name replaces
    // the earlier file.
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** The post of the server's store with the id. */
fun storedPost(feedId: Int) = synchronized(feedServer.store) { (feedServer.store.documents[FeedRules.POSTS]!!.asJsonArray)
    .map { it.asJsonObject }.first { it.get("feedId").asInt == feedId } }
