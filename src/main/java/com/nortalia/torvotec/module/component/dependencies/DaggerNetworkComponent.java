/*
 * Wires up the HTTP service interfaces, the FitBit headers interceptor, the Algolia manager and
 * client, and Gson from three modules. Callers must set HttpModule and NetworkModule, may set
 * AlgoliaModule, then call build. Each public getter assembles its dependency chain on demand
 * through private helpers. okHttpClient combines a cache, caching control, an API headers
 * interceptor and a logging interceptor from NetworkModule. The Retrofit helpers pair Gson with
 * that client, or, for FitBit, with a cache and interceptors directly. HttpModule then turns a
 * Retrofit into a service. Nothing besides the three modules is kept between calls.
 */
package com.nortalia.torvotec.module.component.dependencies;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory;
import com.nortalia.torvotec.module.dependencies.AlgoliaModule;
import com.nortalia.torvotec.module.dependencies.AlgoliaModule_ProvideAlgoliaClientFactory;
import com.nortalia.torvotec.module.dependencies.AlgoliaModule_ProvidesAlgoliaManagerFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideCentralApiServiceFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideCentralApiServiceVFitFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideCentralRetrofitFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideCentralRetrofitVFitFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideFitBitApiServiceFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideFitBitHeadersInterceptorFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideFitBitRetrofitFactory;
import com.nortalia.torvotec.module.dependencies.HttpModule_ProvideRestApiServiceFactory;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;
import com.nortalia.torvotec.networking.httputil.CentralApiService;
import com.nortalia.torvotec.networking.httputil.CentralApiServiceVFit;
import com.nortalia.torvotec.networking.httputil.FitBitApiService;
import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.nortalia.torvotec.networking.httputil.interceptor.FitBitHeadersInterceptor;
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

        private AlgoliaModule algoliaModule;

        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        public Builder algoliaModule(AlgoliaModule algoliaModule) {
            this.algoliaModule = Preconditions.checkNotNull(algoliaModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * The checks run in this order. A missing HttpModule throws IllegalStateException before
         * the Algolia default is considered. AlgoliaModule then falls back to a new instance. A
         * missing NetworkModule throws last, so a builder with only httpModule set fails at the
         * NetworkModule check.
         */
        public NetworkComponent build() {
            Preconditions.checkBuilderRequirement(httpModule, HttpModule.class);
            if (algoliaModule == null) {
                this.algoliaModule = new AlgoliaModule();
            }
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            return new NetworkComponentImpl(httpModule, algoliaModule, networkModule);
        }
    }

    private static final class NetworkComponentImpl implements NetworkComponent {
        private final NetworkModule networkModule;

        private final AlgoliaModule algoliaModule;

        private final HttpModule httpModule;

        private final NetworkComponentImpl networkComponentImpl = this;

        private NetworkComponentImpl(HttpModule httpModuleParam, AlgoliaModule algoliaModuleParam,
                                     NetworkModule networkModuleParam) {

            this.networkModule = networkModuleParam;
            this.algoliaModule = algoliaModuleParam;
            this.httpModule = httpModuleParam;
        }

        /**
         * Every ingredient is requested from the module on each call. As a result, each Retrofit
         * helper that calls this triggers a fresh round of cache, caching-control and interceptor
         * provision, and whether these share objects depends on NetworkModule.
         */
        private OkHttpClient okHttpClient() {
            return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule,
                    NetworkModule_ProvideHttpCacheFactory.provideHttpCache(networkModule),
                    NetworkModule_ProvideCachingControlFactory.provideCachingControl(networkModule),
                    NetworkModule_ProvideApiHeadersInterceptorFactory.provideApiHeadersInterceptor(networkModule),
                    NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(networkModule));
        }

        /**
         * Retrofit for CentralApiService, built by HttpModule's central provider rather than
         * NetworkModule's default one, with Gson and the okHttpClient recipe.
         */
        private Retrofit namedRetrofit() {
            return HttpModule_ProvideCentralRetrofitFactory.provideCentralRetrofit(httpModule,
                    NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
        }

        /**
         * Default Retrofit from NetworkModule, which feeds RestApiService.
         */
        private Retrofit retrofit() {
            return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule,
                    NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
        }

        /**
         * Retrofit behind CentralApiServiceVFit. It takes the same Gson and client inputs as
         * namedRetrofit but uses a different HttpModule provider.
         */
        private Retrofit namedRetrofit2() {
            return HttpModule_ProvideCentralRetrofitVFitFactory.provideCentralRetrofitVFit(httpModule,
                    NetworkModule_ProvideGsonFactory.provideGson(networkModule), okHttpClient());
        }

        /**
         * The FitBit Retrofit does not use okHttpClient(). It takes the cache, Gson, the FitBit
         * headers interceptor and the logging interceptor directly, leaving out the caching
         * control and API headers interceptor that the other clients get.
         */
        private Retrofit namedRetrofit3() {
            return HttpModule_ProvideFitBitRetrofitFactory.provideFitBitRetrofit(httpModule,
                    NetworkModule_ProvideHttpCacheFactory.provideHttpCache(networkModule),
                    NetworkModule_ProvideGsonFactory.provideGson(networkModule),
                    HttpModule_ProvideFitBitHeadersInterceptorFactory.provideFitBitHeadersInterceptor(httpModule),
                    NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(networkModule));
        }

        @Override
        public CentralApiService getCentralApiService() {
            // One call runs three steps: okHttpClient() is built, namedRetrofit() wraps it with
            // Gson, and the central service is created from that Retrofit. Calling again repeats
            // all three steps.
            return HttpModule_ProvideCentralApiServiceFactory.provideCentralApiService(httpModule, namedRetrofit());
        }

        @Override
        public RestApiService getRestApiService() {
            return HttpModule_ProvideRestApiServiceFactory.provideRestApiService(httpModule, retrofit());
        }

        @Override
        public CentralApiServiceVFit getCentralApiServiceVFit() {
            return HttpModule_ProvideCentralApiServiceVFitFactory.provideCentralApiServiceVFit(httpModule,
                    namedRetrofit2());
        }

        @Override
        public FitBitApiService getFitBitApiService() {
            return HttpModule_ProvideFitBitApiServiceFactory.provideFitBitApiService(httpModule, namedRetrofit3());
        }

        @Override
        public FitBitHeadersInterceptor getFitBitHeadersInterceptor() {
            // namedRetrofit3 uses this same helper, so the interceptor returned here and the one
            // inside the FitBit Retrofit come from one provider, though not necessarily as one
            // object.
            return HttpModule_ProvideFitBitHeadersInterceptorFactory.provideFitBitHeadersInterceptor(httpModule);
        }

        @Override
        public AlgoliaManager getAlgoliaManager() {
            // AlgoliaManager and Client both come from the AlgoliaModule, which may be the default
            // instance created in build.
            return AlgoliaModule_ProvidesAlgoliaManagerFactory.providesAlgoliaManager(algoliaModule);
        }

        @Override
        public Client getAlgoliaClient() {
            return AlgoliaModule_ProvideAlgoliaClientFactory.provideAlgoliaClient(algoliaModule);
        }

        @Override
        public Gson getGson() {
            // This same Gson provider feeds every Retrofit helper above.
            return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
        }
    }
}
