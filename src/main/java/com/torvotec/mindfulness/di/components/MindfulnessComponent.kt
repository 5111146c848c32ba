/*
 * Application-level Dagger component: it reads the bindings NetworkComponent exposes, installs
 * SubComponentsModule, injects the app, and hands out ActivityComponent factories.
 */
package com.torvotec.mindfulness.di.components

import com.torvotec.mindfulness.MindfulnessApp
import com.torvotec.mindfulness.di.modules.SubComponentsModule
import com.torvotec.mindfulness.di.scopes.MindfulnessScope
import dagger.Component

@MindfulnessScope
@Component(dependencies = [NetworkComponent::class], modules = [SubComponentsModule::class])
interface MindfulnessComponent {

    fun inject(app: MindfulnessApp)

    fun activityComponent(): ActivityComponent.Factory

}
