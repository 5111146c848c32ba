/*
 * Dagger graph of the sign-in module, kept in AuthScope. It builds on NetworkComponent and
 * BaseComponent, passes on the two Retrofit services and Gson that NetworkComponent provides,
 * injects AuthApplication, and opens an InteractorComponent through plus.
 */
package com.nortalia.module.auth.di.component;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.di.component.subComponent.InteractorComponent;
import com.nortalia.module.auth.di.module.AuthModule;
import com.nortalia.module.auth.di.module.InteractorModule;
import com.nortalia.module.auth.di.scopes.AuthScope;
import com.nortalia.module.auth.networking.AuthApiService;
import com.nortalia.module.auth.networking.CentralApiService;
import com.nortalia.module.base.di.component.BaseComponent;
import com.google.gson.Gson;

import dagger.Component;

@AuthScope
@Component(dependencies = {NetworkComponent.class, BaseComponent.class}, modules = AuthModule.class)
public interface AuthComponent {
    void inject(AuthApplication authApplication);

    AuthApiService getAuthApiService();

    CentralApiService getCentralApiService();

    Gson getGson();

    // Each call makes a new subcomponent that can also use everything this graph provides.
    InteractorComponent plus(InteractorModule interactorModule);
}
