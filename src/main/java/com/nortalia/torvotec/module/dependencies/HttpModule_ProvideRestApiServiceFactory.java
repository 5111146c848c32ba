/*
 * Supplies RestApiService to the Dagger graph. get() takes a Retrofit from the stored provider and
 * passes it to the static provideRestApiService, which asks HttpModule to create the service from
 * it.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.httputil.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpModule_ProvideRestApiServiceFactory implements Factory<RestApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRestApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new Retrofit is requested from the provider on every call; the factory caches neither it nor
   * the service.
   */
  @Override
  public RestApiService get() {
    return provideRestApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRestApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from HttpModule.provideRestApiService becomes a NullPointerException here
   * instead of being handed to the caller.
   */
  public static RestApiService provideRestApiService(HttpModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideRestApiService(retrofit));
  }
}
