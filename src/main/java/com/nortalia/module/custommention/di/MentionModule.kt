/*
 * Dagger module that provides the application given to its constructor as both Application and
 * Context, each app-scoped; either may be null.
 */
package com.nortalia.module.custommention.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class MentionModule(val application: Application?) {

    private var mApplication: Application? = application

    @AppScope
    @Provides
    fun provideApplication(): Application? = mApplication


    @AppScope
    @Provides
    fun provideContext(): Context? = mApplication
}
