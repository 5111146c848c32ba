/*
 * Holds the feed module's dependency graph in one process-wide object. initFeedApplication is the
 * entry point: it stores the caller's FeedImplementer, builds a BaseComponent from a BaseModule,
 * and then builds the FeedComponent on top of a NetworkComponent. The base component is built
 * first, so it already exists when InjectUtils.provideBaseComponent(this) is called while the feed
 * component is built. Other code reaches the graph through appComponent and provideBaseComponent,
 * and both are null until initialization runs.
 */
package com.nortalia.module.feed

import android.app.Application
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.di.BaseComponentProvider
import com.nortalia.module.base.di.component.BaseComponent
import com.nortalia.module.base.di.component.DaggerBaseComponent
import com.nortalia.module.base.di.module.BaseModule
import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.nortalia.module.base.utils.InjectUtils
import com.nortalia.module.feed.di.component.DaggerFeedComponent
import com.nortalia.module.feed.di.component.DaggerNetworkComponent
import com.nortalia.module.feed.di.component.FeedComponent
import com.nortalia.module.feed.di.component.NetworkComponent
import com.nortalia.module.feed.di.module.FeedModule
import com.nortalia.module.feed.di.module.HttpModule
import com.nortalia.module.feed.interfaces.FeedImplementer

object FeedApplication : Application(), BaseComponentProvider {

    /**
     * Only this object can assign it, and it stays null until initComponents runs.
     */
    var appComponent: FeedComponent? = null
        private set
    /**
     * Reading this before initFeedApplication throws, because a lateinit property has no default
     * value.
     */
    lateinit var feedImplementer: FeedImplementer
    private var baseComponent: BaseComponent? = null

    private fun initBaseComponent() {
        this.baseComponent = DaggerBaseComponent.builder().baseModule(BaseModule(this)).build()
        this.baseComponent?.inject(this)
    }

    /**
     * Init the feed dependencies
     */

    private fun initComponents() {

        // This check stops a repeated initFeedApplication call from rebuilding the network and
        // feed graphs, while initBaseComponent still rebuilds the base component on every call.
        if (this.appComponent == null) {
            val networkComponent: NetworkComponent = DaggerNetworkComponent.builder()
                .httpModule(HttpModule(BaseApplication.mApplication))
                .networkModule(NetworkModule(BaseApplication.mApplication)).build()
            appComponent = DaggerFeedComponent.builder().networkComponent(networkComponent)
                .feedModule(FeedModule(this)).baseComponent(InjectUtils.provideBaseComponent(this))
                .build()
        }
        // Injection runs on every call, even when an existing component is reused.
        appComponent?.inject(this)
    }

    fun initFeedApplication(implementer: FeedImplementer) {
        feedImplementer = implementer
        initBaseComponent()
        initComponents()
    }

    override fun provideBaseComponent(): BaseComponent? {
        return baseComponent
    }
}
