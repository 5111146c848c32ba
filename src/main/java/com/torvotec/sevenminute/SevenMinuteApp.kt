/*
 * Singleton that sets up the app's dependency graph and keeps the Application used by the rest of
 * the code. initializeApp must run once before anything else: it stores the application context,
 * attaches it as base context, and builds the Dagger components into appComponent. getInstance and
 * appComponent (used by BaseViewModel during construction) depend on that call. A
 * SevenMinuteAppInterface can be registered separately through initInterface.
 */
package com.torvotec.sevenminute

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.annotation.Nullable
import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.google.common.base.Preconditions
import com.torvotec.sevenminute.di.components.DaggerNetworkComponent
import com.torvotec.sevenminute.di.components.DaggerSevenMinuteComponent
import com.torvotec.sevenminute.di.components.NetworkComponent
import com.torvotec.sevenminute.di.components.SevenMinuteComponent
import com.torvotec.sevenminute.di.modules.HttpModule
import com.torvotec.sevenminute.di.modules.SubComponentsModule

object SevenMinuteApp : Application() {
    private var application: Application? = null
    /**
     * The network component is built first because the app component is built with it as a
     * dependency; the component then injects into this object.
     */
    private fun initAppComponents() {
        val networkComponent: NetworkComponent =
            DaggerNetworkComponent.builder().httpModule(HttpModule()).networkModule(
                NetworkModule(this)).build()
        appComponent = DaggerSevenMinuteComponent.builder().networkComponent(networkComponent)
            .subComponentsModule(SubComponentsModule(this)).build()
        appComponent.inject(this)
    }

    /**
     * Call this method to get the initialized application instance
     *
     * @return the initialized [Application]
     */
    fun getInstance(): Application? {
        // Throws IllegalStateException when initializeApp has not run yet.
        Preconditions.checkState(application != null,
            "SevenMinuteApp is not initialized.\nPlease initialize in onCreate() method by calling" + "\nMindfulness.initializeApp(context)")
        return application
    }

    /**
     * Call this method to initialize the [SevenMinuteApp]
     *
     * @param appContext application context param
     * @return the initialized [Application]
     */
    @Nullable
    fun initializeApp(appContext: Context?): Application? {
        @SuppressLint("ReturnValueIgnored") val ignored =
            Preconditions.checkNotNull(appContext == null, "Application context cannot be null.")
        // A second call throws IllegalStateException, so initialization happens at most once.
        if (application == null) {
            application = if (appContext != null) {
                // Falls back to the given context when it has no applicationContext. The cast
                // throws ClassCastException if the result is not an Application.
                val context: Context? =
                    if (appContext.applicationContext != null) appContext.applicationContext else appContext
                context as Application
            } else null
            attachBaseContext(application)
        } else {
            throw IllegalStateException("SevenMinuteApp is already initialized.")
        }
        // appComponent is only assigned here, so reading it earlier throws
        // UninitializedPropertyAccessException.
        initAppComponents()
        return application
    }

    /**
     * Root component; view models get their dependencies through its activityComponent.
     */
    lateinit var appComponent: SevenMinuteComponent

    /**
     * Null until initInterface is called.
     */
    var sevenMinuteAppInterface: SevenMinuteAppInterface? = null

    fun initInterface(sevenMinuteAppInterface: SevenMinuteAppInterface) {
        this.sevenMinuteAppInterface = sevenMinuteAppInterface
    }
}
