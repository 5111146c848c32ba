package com.nortalia.torvotec

import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.standin.StandInServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The seed's user of the main app's tests, signed in to the stand-in server. */
const val USER_EMAIL = "sam@acme.example"

/**
 * Starts the stand-in server with the given seed documents (and companies, and more fields of the user, such as
 * `, "badges": {...}`) and signs the seed's user in, as the sign-in screen
 * leaves the app: the login model (with its token) stored and in BaseApplication, HttpUtil pointing at the server.
 */
fun startSignedIn(documents: String = "{}", indexes: String = "{}", companies: String = "[]", userFields: String = ""): StandInServer {
    val seed = File.createTempFile("seed", ".json").apply {
        // The arguments are pasted into the JSON as they are, so documents, indexes and companies
        // must be valid JSON; userFields lands right after the login object's closing brace, so it
        // must be empty or begin with a comma.
        writeText("""{"defaultProfilePic": "avatars/default.png", "users": [{"email": "$USER_EMAIL", "password": "pw", "login": {"userId": 21,
            "company_id": 3, "name": "Sam", "emailId": "$USER_EMAIL", "profile_pic": "avatars/default.png"}$userFields}],
            "companies": $companies, "documents": $documents, "indexes": $indexes}""")
        // The file is removed only when the JVM exits, not when the test ends.
        deleteOnExit()
    }
    val server = StandInServer.start(seed)
    HttpUtil.initiateBaseUrl()
    // The seed always holds USER_EMAIL, so the !! holds; the server's sign-in answer is parsed
    // into the same LoginModel that the app stores.
    PrefManager.getInstance().setLoginData(Gson().fromJson(server.store.signIn(server.store.user(USER_EMAIL)!!), LoginModel::class.java))
    return server
}

/**
 * Compose's main dispatcher lives as long as the JVM: when an earlier test ended with a dispatch posted, Robolectric's
 * reset dropped the post but the dispatcher still counts it as pending and posts no more (Compose effects then never
 * run); so it is freed, and what it holds runs.
 */
private fun freeComposeDispatcher() {
    // The ContinuationInterceptor element of Main is the dispatcher itself; the cast fails if
    // Compose hands out any other kind.
    val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
        // Both flags are private, so they are reached by reflection and by name; if a field is
        // renamed, getDeclaredField throws NoSuchFieldException.
        androidx.compose.ui.platform.AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
    }
    // With the flags cleared, this empty dispatch makes the dispatcher post again, and the tasks
    // it held run on that post.
    main.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
}

/** Lets the main thread run what the app posts to it (server answers, listeners) until the condition holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    freeComposeDispatcher()
    // The deadline is wall time, 10 seconds, while the looper's own clock moves 10 ms on each
    // pass.
    val until = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < until) {
        // Advances the paused looper's clock and runs what falls due, such as posted answers and
        // delayed Compose frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Gives the server and worker threads real time to answer between passes.
        Thread.sleep(5)
    }
    // The condition is checked once more, so one that turned true at the deadline still passes;
    // otherwise the test fails with [what] as its message.
    assertTrue(what, condition())
}

/** Runs a suspending job of the app off the main thread, as the screens' coroutines do, while the main thread answers it. */
fun <T> awaitJob(block: suspend () -> T): T {
    var result: Result<T>? = null
    // The job runs in runBlocking on a thread of its own, which leaves this thread free to run the
    // main looper for it; runCatching carries any exception back so that it is rethrown here.
    Thread { result = runCatching { kotlinx.coroutines.runBlocking { block() } } }.start()
    // If the job never ends, waitFor fails after 10 seconds and the thread keeps running.
    waitFor("the job ends") { result != null }
    return result!!.getOrThrow()
}

/** A screen of the app to open dialogs on, with the app's theme. */
fun appScreen(): androidx.appcompat.app.AppCompatActivity =
    org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

/** Creates the manifest's content providers (Firebase's start, Facebook's), as Android does when the app's process starts. */
fun startProviders() {
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    // providers is null when the manifest declares none, and then nothing is created.
    app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
        // create(it) gives each provider its manifest info, the authority included.
        @Suppress("UNCHECKED_CAST")
        org.robolectric.Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
    }
}

/**
 * The Compose nodes that [activity] and its dialogs show, read without a Compose test rule (whose clock waits on the home banner's
 * endless loop). Frames then follow the looper's clock: Robolectric otherwise draws the next frame at once, so an
 * endless animation (a loading spinner) never lets the looper idle.
 */
fun composeNodes(activity: android.app.Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
    // The choreographer stays paused for the rest of the test, so later frames come only as the
    // looper's clock moves, as it does in waitFor.
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    freeComposeDispatcher()
    fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
    fun nodes(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    // the dialogs shown over it (a Compose dialog is a window of its own) first, as a tap reaches the topmost window
    val windows = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + activity.window.decorView
    // Each Compose root view yields its whole semantics tree depth first, so the topmost window's
    // nodes stay ahead of the activity's.
    return windows.flatMap { views(it) }.filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
}

/** The texts of those nodes. */
fun composeTexts(activity: android.app.Activity): List<String> =
    composeNodes(activity).flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { text -> text.text } }

/** Clicks the node that shows [text] (ignoring case), as a tap on it does. */
fun composeClick(activity: android.app.Activity, text: String) {
    // first throws when no node shows the text; the search for a clickable node starts at the text
    // node and goes up, because a text often sits inside a clickable container, and first throws
    // again when no ancestor has OnClick.
    composeNodes(activity).first { node -> node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } }
        .let { generateSequence(it) { node -> node.parent }.first { node -> androidx.compose.ui.semantics.SemanticsActions.OnClick in node.config } }
        .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Lets the main thread run until no call of the app is in flight (an OkHttp call, a connection of the image loaders or
 * the search client, or the app's own code on a coroutine worker, such as one handling an answer) and it has run what
 * their answers posted: a test ends, and its server stops, only then, so that no late answer lands on the next test.
 */
fun waitForCalls() {
    val appCode = Regex("com\\.(torvotec|nortalia\\.(?!standin))\\..*")
    // A coroutine worker counts only while app code is on its stack, so idle pool threads don't
    // hold up the wait; matching okhttp3.RealCall as a prefix also takes in its nested call
    // classes.
    fun calling(thread: Thread, frame: StackTraceElement) = frame.className.startsWith("okhttp3.RealCall") || frame.className == "sun.net.www.protocol.http.HttpURLConnection" ||
        thread.name.startsWith("DefaultDispatcher-worker") && frame.className.matches(appCode)
    // The current thread is left out, because its own stack is running this code.
    fun inFlight() = Thread.getAllStackTraces().filter { (thread, stack) -> thread != Thread.currentThread() && stack.any { calling(thread, it) } }.keys.map { it.name }
    val looper = shadowOf(Looper.getMainLooper())
    val until = System.currentTimeMillis() + 10_000
    // Both must hold at once: an answer that arrives late makes the looper busy again, and its
    // handler may start another call.
    while (inFlight().isNotEmpty() || !looper.isIdle) {
        // After 10 seconds the test fails, listing the names of the threads still calling.
        assertTrue("calls in flight: ${inFlight()}", System.currentTimeMillis() < until)
        // Runs what is due now without moving the looper's clock.
        looper.idle()
        Thread.sleep(5)
    }
}
