/*
 * Helpers for core tests. startCore resets the core's process-wide state and initializes the core
 * again for the test's Application. await turns a FutureResult into a blocking call by pumping the
 * main looper, and eventually repeats a query until its answer passes a check. Tests call
 * startCore before any database use.
 */
package com.torvotec.core

import android.app.Application
import android.content.ContextWrapper
import android.os.Looper
import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.util.FutureResult
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the core for a test as a new process would. Robolectric gives every test a new
 * Application in the same class loader, so the core's process-wide objects (CoreApplication, the
 * database and the repositories bound to it) are first put back to their state at process start.
 */
fun startCore(app: Application) {
    // The old database is closed before its field is cleared, so the previous test's connection is
    // not left open.
    val db = GlobalDB::class.java.getDeclaredField("globalDB").apply { isAccessible = true }
    (db.get(null) as GlobalDB?)?.close()
    db.set(null, null)
    // With the flag false, GlobalRepo counts as not yet initialized again.
    GlobalRepo::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.set(null, false)
    for (name in listOf("Calorie", "ExerciseTracking", "HeartRate", "LogActivity", "Meal", "Mindfulness", "Mood",
        "Reminder", "SevenMinute", "Sleep", "Water", "Weight")) {
        // Only static fields whose type name ends in Dao are cleared, so no repository keeps a DAO
        // of the closed database.
        Class.forName("com.torvotec.core.database.repositories.${name}Repository").declaredFields
            .filter { it.type.simpleName.endsWith("Dao") }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }
    CoreApplication::class.java.getDeclaredField("application").apply { isAccessible = true }.set(null, null)
    // CoreApplication's base context is emptied, as in restart, because ContextWrapper refuses a
    // second one.
    ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }.set(CoreApplication, null)
    CoreApplication.initializeApp(app)
}

/** Waits for the background work and hands back its result, as it arrives on the main thread. */
fun <T> FutureResult<T>.await(): T {
    val results = mutableListOf<T>()
    result { results += it }
    val until = System.currentTimeMillis() + 10_000
    while (results.isEmpty() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
    // single() throws when no result came within 10 s, and also when the callback ran more than
    // once.
    return results.single()
}

/** Asks get until its answer passes the check (up to 10 s), for work that the app leaves running. */
fun <T> eventually(get: () -> T, check: (T) -> Boolean): T {
    val until = System.currentTimeMillis() + 10_000
    var value = get()
    // Nothing is pumped here, so get has to do its own waiting, as await does.
    while (!check(value) && System.currentTimeMillis() < until) value = get()
    // After the deadline the last value is checked once more, and it is named in the error if it
    // still fails.
    return value.also { if (!check(it)) throw AssertionError("still $it") }
}
