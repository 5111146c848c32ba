/*
 * Builds the networking graph that ends in a RestApiService. An OkHttpClient is made from the
 * network module's cache, cache-control, header and logging interceptors, a Retrofit from that
 * client and the module's Gson, and the service from HttpModule. initialize wires the providers
 * once, at construction. getRestApiService goes through a DoubleCheck, so the chain behind it runs
 * only on the first request.
 */
package com.torvotec.heartratetracker.di.components;

import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory;
import com.google.gson.Gson;
import com.torvotec.heartratetracker.di.modules.HttpModule;
import com.torvotec.heartratetracker.di.modules.HttpModule_ProvideRestApiServiceFactory;
import com.torvotec.heartratetracker.networking.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The component is scoped (ViewModelScope): it builds its RestApiService once and keeps it.
 */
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

  public static final class Builder {
    private NetworkModule networkModule;

    private HttpModule httpModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public NetworkComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // HttpModule is optional because a default can be built with no arguments, while a missing
      // NetworkModule makes build throw above.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new NetworkComponentImpl(networkModule, httpModule);
    }
  }

  private static final class NetworkComponentImpl implements NetworkComponent {
    private final NetworkModule networkModule;

    private final NetworkComponentImpl networkComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Only this provider is cached. The client and Retrofit providers are reached through it, so
     * via getRestApiService they run once per component.
     */
    private Provider<RestApiService> provideRestApiServiceProvider;

    private NetworkComponentImpl(NetworkModule networkModuleParam, HttpModule httpModuleParam) {
      this.networkModule = networkModuleParam;
      initialize(networkModuleParam, httpModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final HttpModule httpModuleParam) {
      // The order is required: the client provider must exist before the Retrofit provider that
      // takes it, and that one before the service provider.
      this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, NetworkModule_ProvideHttpCacheFactory.create(networkModuleParam), NetworkModule_ProvideCachingControlFactory.create(networkModuleParam), NetworkModule_ProvideApiHeadersInterceptorFactory.create(networkModuleParam), NetworkModule_ProvidesLogginInterceptorFactory.create(networkModuleParam));
      this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, NetworkModule_ProvideGsonFactory.create(networkModuleParam), provideOkHttpClientProvider);
      // DoubleCheck keeps the first service built and returns that same instance on every later
      // get, with locking so concurrent first calls build only one.
      this.provideRestApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideRestApiServiceFactory.create(httpModuleParam, provideRetrofitProvider));
    }

    @Override
    public RestApiService getRestApiService() {
      return provideRestApiServiceProvider.get();
    }

    @Override
    public Gson getGson() {
      // Not cached: each call goes back to the module's Gson provider method.
      return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
    }
  }
}
