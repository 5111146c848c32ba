/*
 * Supplies CentralApiServiceVFit: get() takes a Retrofit from its provider and hands it, with the
 * stored module, to the static helper, which calls provideCentralApiServiceVFit and rejects null
 * with a NullPointerException.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.httputil.CentralApiServiceVFit;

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
public final class HttpModule_ProvideCentralApiServiceVFitFactory
    implements Factory<CentralApiServiceVFit> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideCentralApiServiceVFitFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CentralApiServiceVFit get() {
    // No caching here: each call creates a fresh Retrofit from the unscoped module binding, and a
    // fresh proxy from that Retrofit.
    return provideCentralApiServiceVFit(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideCentralApiServiceVFitFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideCentralApiServiceVFitFactory(module, retrofitProvider);
  }

  public static CentralApiServiceVFit provideCentralApiServiceVFit(HttpModule instance,
      Retrofit retrofit) {
    // Static entry point that components can use without holding a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCentralApiServiceVFit(retrofit));
  }
}
