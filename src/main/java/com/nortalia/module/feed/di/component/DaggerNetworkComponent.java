/*
 * Builds the network dependency graph from an HttpModule and a NetworkModule. The Builder requires
 * both modules. NetworkComponentImpl answers each request by calling the static provide methods of
 * the module factories directly and passing outputs in as inputs: Gson and OkHttpClient go into
 * Retrofit, Retrofit goes into FeedApiService, and OkHttpClient goes into ApolloClient. Nothing is
 * stored between calls, so each request rebuilds its whole chain. For example, getAuthApiService
 * builds a Gson, then an OkHttpClient with its cache and interceptors, then a Retrofit, and only
 * then the service.
 */
package com.nortalia.module.feed.di.component;

import com.apollographql.apollo.ApolloClient;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory;
import com.nortalia.module.feed.di.module.HttpModule;
import com.nortalia.module.feed.di.module.HttpModule_ProvideApolloClientFactory;
import com.nortalia.module.feed.di.module.HttpModule_ProvideRestApiServiceFactory;
import com.nortalia.module.feed.networking.FeedApiService;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerNetworkComponent {
  private DaggerNetworkComponent() {
  }

  public static Builder builder() {
    return new DaggerNetworkComponent.Builder();
  }

  public static final class Builder {
    private HttpModule httpModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Null modules are rejected as soon as they are set.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * Both modules are required; a missing one makes build() throw IllegalStateException naming
     * its class.
     */
    public NetworkComponent build() {
      Preconditions.checkBuilderRequirement(this.httpModule, HttpModule.class);
      Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
      return new DaggerNetworkComponent.NetworkComponentImpl(this.httpModule, this.networkModule);
    }
  }

  private static final class NetworkComponentImpl implements NetworkComponent {
    private final HttpModule httpModule;

    private final NetworkModule networkModule;

    /**
     * Self-reference; this class does not read it.
     */
    private final DaggerNetworkComponent.NetworkComponentImpl networkComponentImpl = this;

    private NetworkComponentImpl(HttpModule httpModule, NetworkModule networkModule) {
      this.networkModule = networkModule;
      this.httpModule = httpModule;
    }

    /**
     * Used only by getAuthApiService; on every call it asks NetworkModule for a new Gson and calls
     * getOkHttpClient again.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), getOkHttpClient());
    }

    @Override
    public Gson getGson() {
      return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      // Combines four NetworkModule outputs (the HTTP cache, the caching control, the API headers
      // interceptor and the logging interceptor) into one client, and requests each of them again
      // on every call.
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, NetworkModule_ProvideHttpCacheFactory.provideHttpCache(networkModule), NetworkModule_ProvideCachingControlFactory.provideCachingControl(networkModule), NetworkModule_ProvideApiHeadersInterceptorFactory.provideApiHeadersInterceptor(networkModule), NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(networkModule));
    }

    @Override
    public FeedApiService getAuthApiService() {
      // The service is created from a Retrofit assembled on the spot for this call.
      return HttpModule_ProvideRestApiServiceFactory.provideRestApiService(httpModule, retrofit());
    }

    @Override
    public ApolloClient getApolloClient() {
      // Passes the result of getOkHttpClient, so Apollo requests go through the cache and
      // interceptors configured there.
      return HttpModule_ProvideApolloClientFactory.provideApolloClient(httpModule, getOkHttpClient());
    }
  }
}
