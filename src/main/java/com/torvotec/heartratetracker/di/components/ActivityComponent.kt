/*
 * A Dagger subcomponent built through its factory, which injects the fields of a BaseViewModel.
 */
package com.torvotec.heartratetracker.di.components

import com.torvotec.heartratetracker.base.BaseViewModel
import dagger.Subcomponent

@Subcomponent
interface ActivityComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): ActivityComponent
    }

    fun inject(baseViewModel: BaseViewModel)
}
