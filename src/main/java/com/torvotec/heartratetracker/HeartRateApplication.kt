/*
 * Keeps one process-wide Application reference and builds the dependency graph from it.
 * initializeApp resolves the Application from the given Context and attaches it as this object's
 * base context. It then builds the network component and the heart-rate component and injects this
 * object. It may run only once, and appComponent is unset until it has run.
 */
package com.torvotec.heartratetracker

import android.app.Application
import android.content.Context
import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.torvotec.heartratetracker.di.components.DaggerHeartRateComponent
import com.torvotec.heartratetracker.di.components.DaggerNetworkComponent
import com.torvotec.heartratetracker.di.components.HeartRateComponent
import com.torvotec.heartratetracker.di.components.NetworkComponent
import com.torvotec.heartratetracker.di.modules.HttpModule
import com.torvotec.heartratetracker.di.modules.SubComponentsModule

object HeartRateApplication : Application() {

    var application: Application? = null
    lateinit var appComponent: HeartRateComponent

    private fun initAppComponents() {
        // The network component is built first because the heart-rate component takes it as a
        // dependency.
        val networkComponent: NetworkComponent = DaggerNetworkComponent.builder()
            .httpModule(HttpModule())
            .networkModule(NetworkModule(this))
            .build()

        appComponent = DaggerHeartRateComponent.builder()
            .networkComponent(networkComponent)
            .subComponentsModule(SubComponentsModule(this))
            .build()

        appComponent.inject(this)
    }

    fun initializeApp(context: Context?): Application? {
        // A second call throws, so the components are built only once.
        if (application != null)
            throw IllegalStateException("HeartRateApp is already initialized.")

        if (context != null) {
            // Uses the application context when there is one; otherwise the given context must
            // itself be an Application, or the cast throws.
            application = if (context?.applicationContext != null)
                context.applicationContext as Application
            else
                context as Application
        }
        attachBaseContext(application)
        initAppComponents()
        return application
    }
}
