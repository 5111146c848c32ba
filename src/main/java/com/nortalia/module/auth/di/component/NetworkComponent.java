/*
 * Unscoped Dagger component that builds the two Retrofit services and Gson from HttpModule and
 * NetworkModule, for AuthComponent to depend on.
 */
package com.nortalia.module.auth.di.component;

import com.nortalia.module.auth.di.module.HttpModule;
import com.nortalia.module.auth.networking.AuthApiService;
import com.nortalia.module.auth.networking.CentralApiService;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.google.gson.Gson;

import dagger.Component;

@Component(modules = {HttpModule.class, NetworkModule.class})
public interface NetworkComponent {
    AuthApiService getAuthApiService();

    CentralApiService getCentralApiService();

    Gson getGson();
}
