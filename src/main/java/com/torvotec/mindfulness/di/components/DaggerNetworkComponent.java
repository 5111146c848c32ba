/*
 * Assembles the app's networking objects and exposes Gson and RestApiService. The builder needs a
 * NetworkModule and falls back to a no-argument HttpModule when none is given. HttpModule makes
 * the RestApiService from a Retrofit. NetworkModule builds that Retrofit from a Gson and an
 * OkHttpClient, which it assembles from a cache, a caching control, a header interceptor and a
 * logging interceptor. Nothing is scoped or stored, so every getter call rebuilds its whole chain.
 */
package com.torvotec.mindfulness.di.components;

import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory;
import com.google.gson.Gson;
import com.torvotec.mindfulness.di.modules.HttpModule;
import com.torvotec.mindfulness.di.modules.HttpModule_ProvideRestApiServiceFactory;
import com.torvotec.mindfulness.networking.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNetworkComponent {
  private DaggerNetworkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // NetworkModule is required, and HttpModule is optional. Both setters throw NullPointerException
  // on null.
  public static final class Builder {
    private HttpModule httpModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Only HttpModule gets a default. A missing NetworkModule throws IllegalStateException.
     */
    public NetworkComponent build() {
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new NetworkComponentImpl(httpModule, networkModule);
    }
  }

  // Keeps only the two modules, and every object it hands out is made on demand from them.
  private static final class NetworkComponentImpl implements NetworkComponent {
    private final NetworkModule networkModule;

    private final HttpModule httpModule;

    private final NetworkComponentImpl networkComponentImpl = this;

    private NetworkComponentImpl(HttpModule httpModuleParam, NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;
      this.httpModule = httpModuleParam;


    }

    /**
     * Asks the module again on each call, so whether callers share one Gson depends on the module.
     */
    @Override
    public Gson getGson() {
      return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
    }

    /**
     * One call runs retrofit(), which runs okHttpClient(), so NetworkModule is asked once each for
     * the cache, caching control, header interceptor, logging interceptor, client, Gson and
     * Retrofit.
     */
    @Override
    public RestApiService getRestApiService() {
      return HttpModule_ProvideRestApiServiceFactory.provideRestApiService(httpModule, retrofit());
    }

    /**
     * Arguments go in this order: cache, caching control, header interceptor, logging interceptor.
     * All four come from the same module instance.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, NetworkModule_ProvideHttpCacheFactory.provideHttpCache(networkModule), NetworkModule_ProvideCachingControlFactory.provideCachingControl(networkModule), NetworkModule_ProvideApiHeadersInterceptorFactory.provideApiHeadersInterceptor(networkModule), NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(networkModule));
    }

    /**
     * This Gson comes from its own provider call, separate from getGson(), so the Retrofit's Gson
     * and a caller's Gson are the same object only if the module returns a shared one.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
    }
  }
}
