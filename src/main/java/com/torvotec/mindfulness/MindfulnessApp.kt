/*
 * Holds one process-wide Application reference and the dependency graph built from it.
 * initializeApp must run exactly once before getInstance or appComponent are used. It stores the
 * host application, attaches it as this object's base context, and then builds the graph. The
 * network component is built first because the main component takes it as a dependency. The
 * finished component is then injected back into this object.
 */
package com.torvotec.mindfulness

import android.app.Application
import android.content.Context

import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.google.common.base.Preconditions
import com.torvotec.mindfulness.di.components.DaggerMindfulnessComponent
import com.torvotec.mindfulness.di.components.DaggerNetworkComponent
import com.torvotec.mindfulness.di.components.MindfulnessComponent
import com.torvotec.mindfulness.di.components.NetworkComponent
import com.torvotec.mindfulness.di.modules.HttpModule
import com.torvotec.mindfulness.di.modules.SubComponentsModule

object MindfulnessApp : Application() {

    /**
     * Stays null until initializeApp succeeds. A second initializeApp call throws
     * IllegalStateException.
     */
    private var application: Application? = null

    /**
     * Null before initializeApp. After initAppComponents it is the built graph, so read it only
     * after initialization.
     */
    var appComponent: MindfulnessComponent? = null

    /**
     * Both modules receive this object as their context. It is only usable after attachBaseContext
     * has run in initializeApp.
     */
    private fun initAppComponents(){
        val netComponent: NetworkComponent = DaggerNetworkComponent.builder()
            .httpModule(HttpModule())
            .networkModule(NetworkModule(this))
            .build()

        appComponent = DaggerMindfulnessComponent.builder()
            .networkComponent(netComponent)
            .subComponentsModule(SubComponentsModule(this))
            .build()
        appComponent?.inject(this)

    }

    /**
     * Throws IllegalStateException before initialization. It returns the stored host Application,
     * not this object.
     */
    fun getInstance(): Application? {
        Preconditions.checkState(
            application != null,
            "MindfulnessApp is not initialized.\nPlease initialize in onCreate() method by calling\nMindfulness.initializeApp(context)"
        )
        return application
    }

     @androidx.annotation.Nullable
     fun initializeApp(context: Context?): Application? {
        Preconditions.checkNotNull(context == null, "Application context cannot be null.")
        if (application != null) {
            throw IllegalStateException("MindfulnessApp is already initialized.")
        }
        if (context != null) {
            // Prefer the application context; fall back to the given context itself
            application = (context.applicationContext ?: context) as Application
        }
        // Attaching before initAppComponents means the modules built there already see the host's
        // base context.
        this.attachBaseContext(application)
         initAppComponents()

        return application
    }

}
