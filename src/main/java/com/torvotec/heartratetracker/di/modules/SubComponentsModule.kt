/*
 * A Dagger module built around the Application passed in, which exposes it as both Context and
 * Application, supplies a main-thread Handler and registers ActivityComponent as a subcomponent.
 */
package com.torvotec.heartratetracker.di.modules

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.torvotec.heartratetracker.di.components.ActivityComponent
import dagger.Module
import dagger.Provides

@Module(
    subcomponents = [ActivityComponent::class]
)
class SubComponentsModule(val application: Application) {

    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideUIHandler(): Handler = Handler(Looper.getMainLooper())
}
