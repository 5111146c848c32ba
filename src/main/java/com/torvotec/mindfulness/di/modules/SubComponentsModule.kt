/*
 * Dagger module that serves the constructor's Application as both Application and Context. It also
 * supplies a main-looper Handler and registers ActivityComponent as a subcomponent of any
 * component that installs it.
 */
package com.torvotec.mindfulness.di.modules

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.torvotec.mindfulness.di.components.ActivityComponent
import dagger.Module
import dagger.Provides

@Module(subcomponents = [ActivityComponent::class])
class SubComponentsModule(
    private var mApplication: Application
) {

    @Provides
    fun provideApplication(): Application = mApplication

    @Provides
    fun provideContext(): Context = mApplication

    /**
     * Unscoped, so each injection gets a new Handler, all posting to the main thread.
     */
    @Provides
    fun provideUIHandler(): Handler = Handler(Looper.getMainLooper())
}
