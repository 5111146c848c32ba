/*
 * Wraps HttpModule.provideCentralApiService as a Provider: get pulls a Retrofit from the held
 * provider and forwards it to the static method, which the network component also calls directly.
 * The static form throws NullPointerException when the module returns null, so the failure shows
 * at lookup rather than at first use. The Named qualifier metadata records that the Retrofit
 * consumed is the CloudFunction instance.
 */
package com.nortalia.module.auth.di.module;

import com.nortalia.module.auth.networking.CentralApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideCentralApiServiceFactory implements Factory<CentralApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideCentralApiServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CentralApiService get() {
    // Draws a Retrofit from the provider on each get, so a provider that does not cache yields a
    // new service per call.
    return provideCentralApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideCentralApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideCentralApiServiceFactory(module, retrofitProvider);
  }

  public static CentralApiService provideCentralApiService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCentralApiService(retrofit));
  }
}
