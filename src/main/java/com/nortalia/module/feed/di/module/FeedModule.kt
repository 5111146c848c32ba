/*
 * Makes the application object available to the feed graph as both Application and Context, with
 * FeedScope giving one value per FeedComponent.
 */
package com.nortalia.module.feed.di.module

import android.app.Application
import android.content.Context
import com.nortalia.module.feed.di.scopes.FeedScope
import dagger.Module
import dagger.Provides

/**
 * Both providers hand out the application given at construction, which may be null.
 */
@Module
class FeedModule(val application: Application?) {

    private var mApplication: Application? = application

    @FeedScope
    @Provides
    fun provideApplication(): Application? = mApplication

    @FeedScope
    @Provides
    fun provideContext(): Context? = mApplication
}
