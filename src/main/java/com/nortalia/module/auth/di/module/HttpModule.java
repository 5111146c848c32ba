/*
 * Supplies the auth module's Retrofit-based API services. provideCentralRetrofit builds a Retrofit
 * qualified as CloudFunction, and provideCentralApiService consumes that named instance.
 * provideRestApiService takes the unqualified Retrofit provided elsewhere. Constructing the module
 * first runs a base network injection.
 */
package com.nortalia.module.auth.di.module;

import android.content.Context;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.networking.AuthApiService;
import com.nortalia.module.auth.networking.CentralApiService;
import com.nortalia.module.auth.networking.CentralBaseUtil;
import com.nortalia.module.base.networking.di.component.DaggerBaseNetworkComponent;
import com.nortalia.module.base.utils.InjectUtils;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module for providing the Retrofit instances and API services of the auth module.
 */
@dagger.Module
public class HttpModule {

    public HttpModule(Context context) {
        // Needs a context from which InjectUtils can produce the BaseComponent; the resulting
        // network component injects into AuthApplication.INSTANCE rather than into this module.
        DaggerBaseNetworkComponent.builder()
                .baseComponent(InjectUtils.INSTANCE.provideBaseComponent(context))
                .build()
                .inject(AuthApplication.INSTANCE);
    }

   @Provides
   @Named("CloudFunction")
   Retrofit provideCentralRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The base URL is read from CentralBaseUtil each time this runs, Gson handles body
        // conversion, and the given client carries its interceptors and cache into every call.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(CentralBaseUtil.getUsCentralBaseUrl())
                .client(okHttpClient)
                .build();
    }


   @Provides
   AuthApiService provideRestApiService(Retrofit retrofit) {
        return retrofit.create(AuthApiService.class);
    }


   @Provides
   CentralApiService provideCentralApiService(@Named("CloudFunction") Retrofit retrofit) {
        return retrofit.create(CentralApiService.class);
    }

   /**
    * Written by HttpModule_MembersInjector when that injector runs; the provider methods above
    * take Gson as a parameter instead of reading this field.
    */
   @Inject
   Gson gson;
}
