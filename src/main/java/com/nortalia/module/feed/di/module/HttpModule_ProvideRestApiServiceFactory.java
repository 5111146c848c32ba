/*
 * Produces a FeedApiService from an HttpModule and a Provider<Retrofit>. get() pulls a Retrofit
 * from the provider and passes it with the module to the static provideRestApiService.
 * DaggerNetworkComponent calls provideRestApiService directly with a Retrofit it assembled.
 */
package com.nortalia.module.feed.di.module;

import com.nortalia.module.feed.networking.FeedApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HttpModule_ProvideRestApiServiceFactory implements Factory<FeedApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRestApiServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApiService get() {
    // A Retrofit is requested on every get(), so each call yields a service built from whatever
    // that provider returns.
    return provideRestApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRestApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if createFeedApiService returns null; otherwise it returns the
   * service unchanged.
   */
  public static FeedApiService provideRestApiService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createFeedApiService(retrofit));
  }
}
