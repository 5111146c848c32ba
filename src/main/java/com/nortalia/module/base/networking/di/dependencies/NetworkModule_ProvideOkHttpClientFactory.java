/*
 * Dagger factory for the OkHttpClient: it holds the NetworkModule plus one Provider each for the
 * cache and the three interceptors. Each get() pulls a value from all four providers and passes
 * them to the static provideOkHttpClient. That method calls the module and rejects a null result,
 * so every call builds a new client from freshly supplied parts.
 */
package com.nortalia.module.base.networking.di.dependencies;

import com.nortalia.module.base.networking.interceptor.ApiHeadersInterceptor;
import com.nortalia.module.base.networking.interceptor.CachingControlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // Nothing is built when the factory is created; the providers are asked for values only when a
  // client is requested.
  private final Provider<Cache> cacheProvider;

  private final Provider<CachingControlInterceptor> cachingControlInterceptorProvider;

  private final Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<CachingControlInterceptor> cachingControlInterceptorProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.cachingControlInterceptorProvider = cachingControlInterceptorProvider;
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are fetched in parameter order: cache, caching control, headers, logging. A
    // throwing provider, such as the cache factory with a null context, stops the build before the
    // module runs.
    return provideOkHttpClient(module, cacheProvider.get(), cachingControlInterceptorProvider.get(), apiHeadersInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<CachingControlInterceptor> cachingControlInterceptorProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, cachingControlInterceptorProvider, apiHeadersInterceptorProvider, httpLoggingInterceptorProvider);
  }

  // Callable directly with ready-made parts when no Provider wiring is wanted.
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache,
      CachingControlInterceptor cachingControlInterceptor,
      ApiHeadersInterceptor apiHeadersInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, cachingControlInterceptor, apiHeadersInterceptor, httpLoggingInterceptor));
  }
}
