/*
 * App-level Dagger component that pulls Gson and RestApiService from NetworkComponent and adds the
 * SubComponentsModule bindings. It hands out ActivityComponent factories and injects
 * SevenMinuteApp.
 */
package com.torvotec.sevenminute.di.components

import com.torvotec.sevenminute.SevenMinuteApp
import com.torvotec.sevenminute.di.modules.SubComponentsModule
import com.torvotec.sevenminute.di.scopes.SevenMinuteScope
import dagger.Component

@Component(
    modules = [
        SubComponentsModule::class
    ],
    dependencies = [NetworkComponent::class]
)
@SevenMinuteScope
interface SevenMinuteComponent {
    // Factories
    fun activityComponent(): ActivityComponent.Factory

    fun inject(app: SevenMinuteApp)
}
