/*
 * Supplies the FitBit Retrofit client, qualified with javax.inject.Named, to the Dagger graph. The
 * module and four providers (cache, Gson, FitBit header interceptor, logging interceptor) are
 * fixed at construction. On each get() one value is pulled from every provider and passed to the
 * static provideFitBitRetrofit, which builds the client through HttpModule.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.httputil.interceptor.FitBitHeadersInterceptor;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class HttpModule_ProvideFitBitRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FitBitHeadersInterceptor> fitBitHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public HttpModule_ProvideFitBitRetrofitFactory(
      HttpModule module,
      Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider,
      Provider<FitBitHeadersInterceptor> fitBitHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.fitBitHeadersInterceptorProvider = fitBitHeadersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  /**
   * Each call asks every provider again and keeps nothing, so whether the same Cache, Gson or
   * interceptors are reused depends on how those providers are scoped.
   */
  @Override
  public Retrofit get() {
    return provideFitBitRetrofit(
        module,
        cacheProvider.get(),
        gsonProvider.get(),
        fitBitHeadersInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get());
  }

  /**
   * Only wires the module and providers together; no dependency is resolved until get() runs.
   */
  public static HttpModule_ProvideFitBitRetrofitFactory create(
      HttpModule module,
      Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider,
      Provider<FitBitHeadersInterceptor> fitBitHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new HttpModule_ProvideFitBitRetrofitFactory(
        module,
        cacheProvider,
        gsonProvider,
        fitBitHeadersInterceptorProvider,
        httpLoggingInterceptorProvider);
  }

  /**
   * Can be called directly when the four dependencies are already at hand.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if
   * HttpModule.provideFitBitRetrofit returns null, so the method never returns null.
   */
  public static Retrofit provideFitBitRetrofit(
      HttpModule module,
      Cache cache,
      Gson gson,
      FitBitHeadersInterceptor fitBitHeadersInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideFitBitRetrofit(cache, gson, fitBitHeadersInterceptor, httpLoggingInterceptor));
  }
}
