/*
 * Dagger factory for HttpLoggingInterceptor: get() and the static providesLogginInterceptor both
 * call the wrapped NetworkModule's provideHttpLoggingInterceptor. Each call therefore builds a new
 * interceptor whose level is chosen from the module's context at that moment.
 */
package com.nortalia.module.base.networking.di.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesLogginInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesLogginInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLogginInterceptor(module);
  }

  public static NetworkModule_ProvidesLogginInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesLogginInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLogginInterceptor(NetworkModule instance) {
    // checkNotNullFromProvides guards against a null interceptor, though the module method always
    // constructs one.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
