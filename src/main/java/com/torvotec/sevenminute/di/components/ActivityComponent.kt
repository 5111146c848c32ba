/*
 * Dagger subcomponent under ActivityScope that injects members into a BaseViewModel; callers
 * obtain it only through its nested Factory.
 */
package com.torvotec.sevenminute.di.components

import com.torvotec.sevenminute.base.BaseViewModel
import com.torvotec.sevenminute.di.scopes.ActivityScope
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface ActivityComponent {
    fun inject(baseViewModel: BaseViewModel)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ActivityComponent
    }
}
