/*
 * Dagger module that registers ActivityComponent as a child of any component including it. It also
 * serves the Application given to its constructor, as both Application and Context, plus a
 * main-thread Handler.
 */
package com.torvotec.sevenminute.di.modules

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.torvotec.sevenminute.di.components.ActivityComponent
import dagger.Module
import dagger.Provides

@Module(subcomponents = [ActivityComponent::class])
class SubComponentsModule(private var mApplication: Application) {

    @Provides
    fun provideApplication(): Application {
        return mApplication
    }

    @Provides
    fun provideContext(): Context {
        // Application extends Context, so the cast always succeeds, and both bindings yield the
        // same object.
        return mApplication as Context
    }

    @Provides
    fun provideUIHandler(): Handler {
        // Unscoped, so each injection gets a new Handler; all of them post to the main looper.
        return Handler(Looper.getMainLooper())
    }
}
