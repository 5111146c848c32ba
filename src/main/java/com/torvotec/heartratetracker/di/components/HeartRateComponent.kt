/*
 * The application-scoped root Dagger component, which joins the SubComponentsModule bindings with
 * those of NetworkComponent and hands out ActivityComponent factories.
 */
package com.torvotec.heartratetracker.di.components

import android.app.Application
import com.torvotec.heartratetracker.di.modules.SubComponentsModule
import com.torvotec.heartratetracker.di.scopes.ApplicationScope
import dagger.Component

/**
 * NetworkComponent's bindings reach this graph only through its provision methods.
 */
@ApplicationScope
@Component(
    modules = [
        SubComponentsModule::class
    ], dependencies = [NetworkComponent::class]
)
interface HeartRateComponent {

    /*Need to declare interface methods for each sub component*/
    fun activityComponent(): ActivityComponent.Factory

    fun inject(application: Application)
}
