/*
 * Holds one process-wide Application reference and an optional reminder callback. initializeApp
 * must run once before getInstance, whose checkState throws IllegalStateException while the
 * reference is still null. A second initializeApp call also throws.
 */
package com.torvotec.reminders

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.google.common.base.Preconditions

object ReminderApp : Application() {

    @SuppressLint("StaticFieldLeak")
    private var application: Application? = null
    /**
     * Stays null until initInterface is called.
     */
    var reminderAppInterface: ReminderAppInterface? = null

    fun getInstance(): Application? {
        Preconditions.checkState(
            application != null,
            "ReminderApp is not initialized.\nPlease initialize in onCreate() method by calling\nReminderApp.initializeApp(context)"
        )
        return application
    }

    fun initializeApp(context: Context?): Application? {
        Preconditions.checkNotNull(context == null, "Application context cannot be null.")
        if (application != null) {
            throw IllegalStateException("ReminderApp is already initialized.")
        }

        if (context != null) {
            // Prefers the application context, and falls back to casting the given context itself
            // when that is null.
            application = (context.applicationContext ?: context) as Application
        }

        attachBaseContext(application)

        return application
    }

    fun initInterface(reminderAppInterface: ReminderAppInterface) {
        this.reminderAppInterface = reminderAppInterface
    }
}
