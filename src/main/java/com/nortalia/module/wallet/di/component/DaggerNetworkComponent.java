/*
 * Builds the graph that yields the wallet's WalletApiService from an HttpModule and a
 * NetworkModule. Builder collects both modules, and build refuses to run unless each was given.
 * Each getWalletApiService call walks the whole chain again. Gson and an OkHttpClient feed a
 * Retrofit, which HttpModule turns into the service. The client is built from a cache, caching
 * control and header and logging interceptors. The component keeps nothing between calls.
 */
package com.nortalia.module.wallet.di.component;

import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory;
import com.nortalia.module.wallet.di.module.HttpModule;
import com.nortalia.module.wallet.di.module.HttpModule_ProvideRestApiServiceFactory;
import com.nortalia.module.wallet.networking.WalletApiService;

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
    /**
     * Both stay null until their setters run, and build checks both.
     */
    private HttpModule httpModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder httpModule(HttpModule httpModule) {
      // A null module throws here at once instead of at build.
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public NetworkComponent build() {
      // Throws IllegalStateException naming the module class if it was never set.
      Preconditions.checkBuilderRequirement(httpModule, HttpModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new NetworkComponentImpl(httpModule, networkModule);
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
    public WalletApiService getWalletApiService() {
      // No provider is cached, so the module methods run anew on every call, and whether results
      // are shared depends only on those methods.
      return HttpModule_ProvideRestApiServiceFactory.provideRestApiService(httpModule, retrofit());
    }

    private OkHttpClient okHttpClient() {
      // Each argument is a fresh call on networkModule, evaluated left to right: cache, caching
      // control, header interceptor, then logging interceptor.
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, NetworkModule_ProvideHttpCacheFactory.provideHttpCache(networkModule), NetworkModule_ProvideCachingControlFactory.provideCachingControl(networkModule), NetworkModule_ProvideApiHeadersInterceptorFactory.provideApiHeadersInterceptor(networkModule), NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(networkModule));
    }

    private Retrofit retrofit() {
      // Gson is requested before the client, and both go to provideRetrofit.
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
    }
  }
}
