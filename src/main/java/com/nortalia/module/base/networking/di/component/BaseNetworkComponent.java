/*
 * A Dagger component over NetworkModule that depends on BaseComponent. BaseComponent exposes no
 * provision methods, so nothing flows from it. The inject methods fill fields of the given
 * application.
 */
package com.nortalia.module.base.networking.di.component;

import android.app.Application;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.di.component.BaseComponent;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;

import dagger.Component;

@Component(dependencies = BaseComponent.class, modules = NetworkModule.class)
public interface BaseNetworkComponent {
    void inject(BaseApplication baseApplication);

    void inject(Application application);
}
