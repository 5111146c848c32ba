/*
 * Dagger subcomponent that injects fields into BaseActivity and BaseViewModel instances, built
 * through its Factory from the parent graph.
 */
package com.torvotec.mindfulness.di.components

import com.torvotec.mindfulness.base.BaseActivity
import com.torvotec.mindfulness.base.BaseViewModel
import com.torvotec.mindfulness.di.scopes.ActivityScope
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface ActivityComponent {

    fun inject(baseActivity: BaseActivity)

    fun inject(baseViewModel: BaseViewModel)

    @Subcomponent.Factory
    interface Factory {
        // Takes no arguments, so every binding comes from the parent.
        fun create(): ActivityComponent
    }

}
