/*
 * A Dagger component over BaseModule; AppScope makes its scoped providers give one instance per
 * component.
 */
package com.nortalia.module.base.di.component;

import android.app.Application;

import com.nortalia.module.base.di.module.BaseModule;
import com.nortalia.module.base.networking.di.annotation.AppScope;

import dagger.Component;

@AppScope
@Component(modules = BaseModule.class)
public interface BaseComponent {
    void inject(Application context);
}
