/*
 * Supplies FitBitApiService: get() takes a Retrofit from its provider and passes it, with the
 * stored HttpModule, to the static helper, which calls provideFitBitApiService and rejects null
 * with a NullPointerException.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.httputil.FitBitApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class HttpModule_ProvideFitBitApiServiceFactory
    implements Factory<FitBitApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideFitBitApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FitBitApiService get() {
    // Each call gets a new Retrofit, and so a new client and interceptor chain, since the module's
    // FitBit binding is unscoped.
    return provideFitBitApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideFitBitApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideFitBitApiServiceFactory(module, retrofitProvider);
  }

  public static FitBitApiService provideFitBitApiService(HttpModule instance, Retrofit retrofit) {
    // Static so components can create the service without holding this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFitBitApiService(retrofit));
  }
}
