/*
 * Finds the BaseComponent by asking the context, then its application context, whether it is a
 * BaseComponentProvider. When neither is one, or the context is null, it builds a new component on
 * every call, so those callers share nothing.
 */
package com.nortalia.module.base.utils

import android.content.Context
import com.nortalia.module.base.di.BaseComponentProvider
import com.nortalia.module.base.di.component.BaseComponent
import com.nortalia.module.base.di.component.DaggerBaseComponent
import com.nortalia.module.base.di.module.BaseModule
import com.nortalia.module.base.BaseApplication

object InjectUtils {

    /**
     * The base component of the application that provides one, else a new one on the base
     * application.
     */
    fun provideBaseComponent(context: Context?): BaseComponent {
        val provider = context as? BaseComponentProvider ?: context?.applicationContext as? BaseComponentProvider
        return provider?.provideBaseComponent()
            ?: DaggerBaseComponent.builder().baseModule(BaseModule(BaseApplication.mApplication)).build()
    }
}
