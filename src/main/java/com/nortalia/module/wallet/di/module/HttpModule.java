/*
 * Dagger module that turns the Retrofit instance from the graph into a WalletApiService. Building
 * it also runs a base network component's injection on WalletApplication.INSTANCE, so that
 * component is set up as a side effect of construction.
 */
package com.nortalia.module.wallet.di.module;

import android.content.Context;

import com.nortalia.module.base.networking.di.component.DaggerBaseNetworkComponent;
import com.nortalia.module.base.utils.InjectUtils;
import com.nortalia.module.wallet.WalletApplication;
import com.nortalia.module.wallet.networking.WalletApiService;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Inject;

import retrofit2.Retrofit;

@dagger.Module
public class HttpModule {

    @Inject
    Gson gson;

    public HttpModule(Context context) {
        DaggerBaseNetworkComponent.builder().baseComponent(InjectUtils.INSTANCE.provideBaseComponent(context)).build()
                .inject(WalletApplication.INSTANCE);
    }

    @Provides
    WalletApiService provideRestApiService(Retrofit mRetrofit) {
        // Retrofit builds the service from the interface's annotations, returning a new proxy on
        // each call.
        return mRetrofit.create(WalletApiService.class);
    }

}
