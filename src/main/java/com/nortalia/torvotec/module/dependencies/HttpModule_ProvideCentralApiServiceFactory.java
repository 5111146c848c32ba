/*
 * Supplies CentralApiService: each get() asks the Retrofit provider for an instance and passes it,
 * with the stored HttpModule, to the static helper. The helper calls provideCentralApiService and
 * turns a null result into a NullPointerException.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.httputil.CentralApiService;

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
public final class HttpModule_ProvideCentralApiServiceFactory
    implements Factory<CentralApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideCentralApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CentralApiService get() {
    // Because HttpModule's Retrofit binding is unscoped, each get() builds a new Retrofit and a
    // new service proxy.
    return provideCentralApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideCentralApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideCentralApiServiceFactory(module, retrofitProvider);
  }

  public static CentralApiService provideCentralApiService(HttpModule instance, Retrofit retrofit) {
    // Static so a component can call the module method without creating this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCentralApiService(retrofit));
  }
}
