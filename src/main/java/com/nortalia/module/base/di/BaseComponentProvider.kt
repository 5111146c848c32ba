/*
 * A null result means no base component is available, so callers must handle it.
 */
package com.nortalia.module.base.di

import com.nortalia.module.base.di.component.BaseComponent

/**
 * An application that hands its base component to the modules' network components.
 */
interface BaseComponentProvider {
    fun provideBaseComponent(): BaseComponent?
}
