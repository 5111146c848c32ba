/*
 * Runs the app from its launcher intent as a device would, one activity at a time, and saves a PNG
 * of each window. start() reads the launch intent from the package manager and builds that
 * activity through its full lifecycle. It then lets the main looper run five seconds of posted
 * work, takes a screenshot and takes the next intent the app queued. This repeats until no intent
 * is queued or MAX_SCREENS screens have opened. main() lets the same walk run outside a test
 * runner and turns the JUnit result into the process's exit status.
 */
package com.nortalia.torvotec

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.nortalia.standin.StandInServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: launches the app under Robolectric as Android would, with the manifest's application and its launcher
 * activity, follows each activity that the app starts from there, prints it and saves a screenshot of its window
 * under target/screenshots/. Run it with `mvn -B -ntp test-compile exec:exec@start` (or `mvn test -Dtest=StartApp`).
 * The stand-in server of the app's backends is started first, from the seed file that -Dtorvotec.seed names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        startServer()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("START: application ${app.javaClass.name}")
        startProviders()
        // The manifest's launcher entry; if this is null the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null && step < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Moves the looper clock forward so that delayed posts, such as a timed splash, fire
            // before the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            println("START: opened ${cls.name}")
            screenshot(activity, "start-$step-${cls.simpleName}")
            // Takes and removes the oldest start recorded by any activity; null ends the loop.
            intent = shadowOf(app).nextStartedActivity
            step++
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val decor = activity.window.decorView
        // A window that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so no file is written for it.
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // The pixels are real because the class runs in GraphicsMode NATIVE.
        decor.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screenshot target/screenshots/$name.png")
    }

    companion object {
        /**
         * Caps the walk at steps 0 to 5, so at most six files are written, the first being
         * start-0-<simpleName of the launcher activity>.png.
         */
        private const val MAX_SCREENS = 6

        /**
         * Starts the stand-in server unless it runs already; the system properties that it sets point the app at it.
         * The app's run starts it inside Robolectric's sandbox, where the app's clients run.
         */
        private fun startServer() {
            // The property shows that a server already runs in this process, so a second call
            // starts no other.
            if (System.getProperty(StandInServer.PROPERTY) != null) return
            val server = StandInServer.start()
            // When no seed property is set, the default seed path is what gets printed.
            println("START: stand-in server at ${server.address} (search ${server.searchHost}), " +
                    "seed ${System.getProperty(StandInServer.SEED_PROPERTY, "stubs/server/seed.json")}")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // Passing false loads each class without running its static initializers, so the check
            // itself starts nothing in the app.
            val missing = listOf("com.nortalia.torvotec.GlobalAppData", "com.nortalia.torvotec.activity.MainActivity")
                .filter { runCatching { Class.forName(it, false, StartApp::class.java.classLoader) }.isFailure }
            if (missing.isNotEmpty()) {
                startServer()
                println("START: the app can't start yet: ${missing.joinToString()} not in the build " +
                        "(sources-left-out.txt names what is left out; the README says why)")
                // Exits with status 0, so a build that lacks either class ends the run without a
                // failure and without running the test.
                exitProcess(0)
            }
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println("START: failed: ${it.trace}") }
            // Exits with 1 when any failure was printed above, and 0 otherwise.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
