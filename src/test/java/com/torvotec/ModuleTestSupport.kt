package com.torvotec

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.standin.StandInServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts one of the modules' Application objects (ReminderApp, MindfulnessApp, SevenMinuteApp) as a new process
 * would: such an object keeps its state across Robolectric's tests, so it is first put back to its state at start.
 */
fun <T : Application> restart(module: T, start: T.() -> Unit) {
    // Only static fields can be cleared with set(null, null), and only these two names are
    // cleared, so the earlier test's values are not reused.
    module.javaClass.declaredFields.filter { it.name == "application" || it.name == "appComponent" }
        .forEach { it.isAccessible = true; it.set(null, null) }
    // ContextWrapper refuses a second base context, so mBase is emptied first to let start attach
    // the module to this test's context.
    ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }.set(module, null)
    module.start()
}

/** Points the base module at the stand-in server and signs its first seeded user in, as a signed-in app is. */
fun signIn(server: StandInServer, app: Application) {
    BaseApplication.initBaseApplication(app, true)
    HttpUtil.initiateBaseUrl()
    // The store's sign-in answer for its first seeded user is JSON text, which is turned into a
    // LoginModel here.
    BaseApplication.loginModel = Gson().fromJson(server.store.signIn(server.store.users[0]), LoginModel::class.java)
}

/** Runs the main looper (and lets background work go on) until the check holds, for up to 10 s of real time. */
fun idleUntil(check: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!check()) {
        if (System.currentTimeMillis() > until) throw AssertionError("timed out")
        // Each pass moves the looper clock 10 ms and sleeps 2 ms of real time, so threads outside
        // the looper also get to run. The check is tested only between passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
}

/** The view under root that shows the text. */
fun viewWithText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    // The search is depth-first in child order, so the first matching view is returned, or null
    // when none matches.
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}

/** Saves a picture of the activity's window (or of another window's decor view) under target/screenshots/. */
fun screenshot(activity: Activity, name: String, decor: View = activity.window.decorView) {
    // The decor must already be laid out, because a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    // The path is relative to the working directory, and a picture with the same name is
    // overwritten.
    File(File("target/screenshots").apply { mkdirs() }, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
