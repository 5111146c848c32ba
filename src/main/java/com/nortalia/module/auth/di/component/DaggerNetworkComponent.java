/*
 * Builds the auth module's networking graph from an HttpModule and a NetworkModule, both required
 * at build. Nothing is cached: every public getter rebuilds its chain from the modules.
 * getAuthApiService creates an OkHttpClient and NetworkModule's Retrofit, while
 * getCentralApiService creates another OkHttpClient and the Retrofit from HttpModule's central
 * provider. Both Retrofit variants use Gson plus a client assembled from NetworkModule's HTTP
 * cache, caching control, header interceptor and logging interceptor.
 */
package com.nortalia.module.auth.di.component;

import com.nortalia.module.auth.di.module.HttpModule;
import com.nortalia.module.auth.di.module.HttpModule_ProvideCentralApiServiceFactory;
import com.nortalia.module.auth.di.module.HttpModule_ProvideCentralRetrofitFactory;
import com.nortalia.module.auth.di.module.HttpModule_ProvideRestApiServiceFactory;
import com.nortalia.module.auth.networking.AuthApiService;
import com.nortalia.module.auth.networking.CentralApiService;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNetworkComponent {
  private DaggerNetworkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HttpModule httpModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Throws if either module setter was skipped; both modules are kept for the lifetime of the
     * component.
     */
    public NetworkComponent build() {
      Preconditions.checkBuilderRequirement(httpModule, HttpModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new NetworkComponentImpl(httpModule, networkModule);
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  private static final class NetworkComponentImpl implements NetworkComponent {
    private final NetworkComponentImpl networkComponentImpl = this;

    private final NetworkModule networkModule;

    private final HttpModule httpModule;

    private NetworkComponentImpl(HttpModule httpModuleParam, NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;
      this.httpModule = httpModuleParam;
    }

    @Override
    public AuthApiService getAuthApiService() {
      // Uses the unqualified Retrofit from NetworkModule, not the central one; each call builds a
      // new client and Retrofit, so two calls yield two independent service objects.
      return HttpModule_ProvideRestApiServiceFactory.provideRestApiService(httpModule, retrofit());
    }

    @Override
    public CentralApiService getCentralApiService() {
      // Goes through namedRetrofit, so this service targets the base URL set in
      // HttpModule.provideCentralRetrofit instead of NetworkModule's Retrofit.
      return HttpModule_ProvideCentralApiServiceFactory.provideCentralApiService(httpModule, namedRetrofit());
    }

    @Override
    public Gson getGson() {
      return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
    }

    private Retrofit namedRetrofit() {
      return HttpModule_ProvideCentralRetrofitFactory.provideCentralRetrofit(httpModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
    }

    /**
     * Built fresh on each call from four NetworkModule parts, so the two Retrofit builders never
     * share a client.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, NetworkModule_ProvideHttpCacheFactory.provideHttpCache(networkModule), NetworkModule_ProvideCachingControlFactory.provideCachingControl(networkModule), NetworkModule_ProvideApiHeadersInterceptorFactory.provideApiHeadersInterceptor(networkModule), NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(networkModule));
    }

    private Retrofit retrofit() {
      // Gson is asked from NetworkModule again for each Retrofit build rather than shared with the
      // value getGson returns.
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
    }
  }
}
