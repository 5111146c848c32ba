/*
 * Builds a NetworkComponent that hands out a Gson and a RestApiService assembled from
 * NetworkModule and HttpModule. The Builder requires a NetworkModule and substitutes a new
 * HttpModule when none is given. Nothing is cached here: each getRestApiService call goes through
 * retrofit() and okHttpClient() and calls the module's provide methods again for the HTTP cache,
 * caching control, header and logging interceptors, Gson, client and Retrofit. Any sharing of
 * these objects must therefore come from the modules themselves.
 */
package com.torvotec.sevenminute.di.components;

import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory;
import com.google.gson.Gson;
import com.torvotec.sevenminute.di.modules.HttpModule;
import com.torvotec.sevenminute.di.modules.HttpModule_ProvideRestApiServiceFactory;
import com.torvotec.sevenminute.networking.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerNetworkComponent {
  private DaggerNetworkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private HttpModule httpModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull rejects a null module at once, so a bad argument fails here rather than later
      // in build().
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * Throws IllegalStateException if networkModule was never set; httpModule is optional because
     * a no-argument instance is created in its place.
     */
    public NetworkComponent build() {
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new NetworkComponentImpl(networkModule, httpModule);
    }
  }

  private static final class NetworkComponentImpl implements NetworkComponent {
    private final NetworkModule networkModule;

    private final HttpModule httpModule;

    private final NetworkComponentImpl networkComponentImpl = this;

    private NetworkComponentImpl(NetworkModule networkModuleParam,
        HttpModule httpModuleParam) {
      this.networkModule = networkModuleParam;
      this.httpModule = httpModuleParam;
    }

    /**
     * Four parts, each freshly requested from networkModule on this call, go into the client in
     * the order provideOkHttpClient takes them: HTTP cache, caching control, API-header
     * interceptor, logging interceptor.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, NetworkModule_ProvideHttpCacheFactory.provideHttpCache(networkModule), NetworkModule_ProvideCachingControlFactory.provideCachingControl(networkModule), NetworkModule_ProvideApiHeadersInterceptorFactory.provideApiHeadersInterceptor(networkModule), NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(networkModule));
    }

    private Retrofit retrofit() {
      // The Gson handed to Retrofit comes from its own provideGson call, so it is the same object
      // getGson returns only if NetworkModule itself returns a shared instance.
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
    }

    @Override
    public Gson getGson() {
      return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
    }

    @Override
    public RestApiService getRestApiService() {
      // Each call rebuilds the whole chain from Retrofit down to the OkHttpClient, so a caller
      // that wants one shared service has to keep the result.
      return HttpModule_ProvideRestApiServiceFactory.provideRestApiService(httpModule, retrofit());
    }
  }
}
