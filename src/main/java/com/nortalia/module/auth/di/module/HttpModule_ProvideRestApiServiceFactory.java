/*
 * Provider for AuthApiService built from the unqualified Retrofit; the empty QualifierMetadata
 * separates it from the CloudFunction-bound central service. get pulls a Retrofit from the held
 * provider and forwards it to the static provideRestApiService. That static method calls
 * HttpModule and throws NullPointerException if the module returns null.
 */
package com.nortalia.module.auth.di.module;

import com.nortalia.module.auth.networking.AuthApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideRestApiServiceFactory implements Factory<AuthApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRestApiServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    // A new Retrofit is requested on each get, so caching depends on the provider passed to
    // create.
    return provideRestApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRestApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  // Called directly by DaggerNetworkComponent with a freshly built Retrofit, bypassing get.
  public static AuthApiService provideRestApiService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiService(retrofit));
  }
}
