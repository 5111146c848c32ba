/*
 * Supplies the @Named("CloudFunction") Retrofit: get() pulls a Gson and an OkHttpClient from their
 * providers and passes both, with the stored HttpModule, to the static helper. The helper calls
 * provideCentralRetrofit and rejects a null result with a NullPointerException. Nothing is stored
 * between calls.
 */
package com.nortalia.torvotec.module.dependencies;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class HttpModule_ProvideCentralRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Gson handed to the module method, which wraps it in a GsonConverterFactory.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Shared client bound elsewhere in the graph; the module uses it unchanged for this Retrofit.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvideCentralRetrofitFactory(
      HttpModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so Gson is fetched before the OkHttpClient; a
    // failure in the Gson provider means the client is never requested.
    return provideCentralRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static HttpModule_ProvideCentralRetrofitFactory create(
      HttpModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvideCentralRetrofitFactory(
        module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Static so a component can build the Retrofit without creating this factory.
   */
  public static Retrofit provideCentralRetrofit(
      HttpModule instance, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCentralRetrofit(gson, okHttpClient));
  }
}
