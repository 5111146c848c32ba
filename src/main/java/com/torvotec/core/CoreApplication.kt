/*
 * Holds a process-wide Application reference and a CoreInterface in a singleton. initializeApp
 * must succeed before instance is read, because instance fails a state check while the reference
 * is unset. initInterface stores the interface, and getInterface returns null until it has been
 * set.
 */
package com.torvotec.core

import android.app.Application
import android.content.Context

import androidx.annotation.Nullable

import com.google.common.base.Preconditions

object CoreApplication : Application() {
    private var application: Application? = null
    private var coreInterface: CoreInterface? = null

    fun getInterface(): CoreInterface? = coreInterface

    fun initInterface(coreInterface: CoreInterface) {
        this.coreInterface = coreInterface
    }

    val instance: Application?
        get() {
            Preconditions.checkState(
                application != null,
                "Core is not initialized.\nPlease initialize in onCreate() method by calling\nCoreApp.initializeApp(context)"
            )
            return application
        }

    @Nullable
    fun initializeApp(context: Context?): Application? {
        Preconditions.checkNotNull(context == null, "Application context cannot be null.")

        // A second call throws instead of replacing the stored Application.
        if (application != null) {
            throw IllegalStateException("CoreApp is already initialized.")
        } else {
            if (context != null) {
                // Prefers the application context, and the cast throws ClassCastException if that
                // context is not an Application.
                application = (context.applicationContext ?: context) as Application
            }
        }

        attachBaseContext(application)
        return application
    }
}
