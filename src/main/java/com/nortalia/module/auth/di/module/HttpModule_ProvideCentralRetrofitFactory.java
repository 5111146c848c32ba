/*
 * Provider for the CloudFunction Retrofit. get draws Gson and then OkHttpClient from their
 * providers and passes both to the static provideCentralRetrofit. That method calls HttpModule and
 * throws NullPointerException on a null result. DaggerNetworkComponent skips the provider objects
 * and calls the static method with arguments it has just built.
 */
package com.nortalia.module.auth.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideCentralRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvideCentralRetrofitFactory(HttpModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched before the client on every call, and neither is reused between calls unless
    // the providers themselves cache.
    return provideCentralRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static HttpModule_ProvideCentralRetrofitFactory create(HttpModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvideCentralRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  // Usable without a factory instance, which is how the network component builds its central
  // Retrofit.
  public static Retrofit provideCentralRetrofit(HttpModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCentralRetrofit(gson, okHttpClient));
  }
}
