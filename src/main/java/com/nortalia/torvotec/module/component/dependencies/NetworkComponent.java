/*
 * Lists the networking objects other code can obtain: four API service interfaces, the FitBit
 * headers interceptor, the Algolia manager and client, and Gson.
 */
package com.nortalia.torvotec.module.component.dependencies;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.torvotec.module.dependencies.AlgoliaModule;
import com.nortalia.torvotec.module.dependencies.HttpModule;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;
import com.nortalia.torvotec.networking.httputil.CentralApiService;
import com.nortalia.torvotec.networking.httputil.CentralApiServiceVFit;
import com.nortalia.torvotec.networking.httputil.FitBitApiService;
import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.nortalia.torvotec.networking.httputil.interceptor.FitBitHeadersInterceptor;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

/**
 * HttpModule and NetworkModule must be given to the builder. AlgoliaModule is optional and gets a
 * default instance when absent.
 */
@Component(
        modules = {
                HttpModule.class,
                AlgoliaModule.class,
                NetworkModule.class
        }
)
@Singleton
public interface NetworkComponent {
    CentralApiService getCentralApiService();

    RestApiService getRestApiService();

    CentralApiServiceVFit getCentralApiServiceVFit();

    // This service rides on a Retrofit set up with its own interceptors, rather than on the shared
    // OkHttpClient path used by the other three services.
    FitBitApiService getFitBitApiService();

    FitBitHeadersInterceptor getFitBitHeadersInterceptor();

    AlgoliaManager getAlgoliaManager();

    Client getAlgoliaClient();

    Gson getGson();

}
