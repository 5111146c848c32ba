/*
 * Dagger factory that hands out ApiHeadersInterceptor objects by calling
 * provideApiHeadersInterceptor on the NetworkModule it wraps. Both get() and the static
 * provideApiHeadersInterceptor take that same path, so each call asks the module again, and the
 * module constructs a new interceptor every time.
 */
package com.nortalia.module.base.networking.di.dependencies;

import com.nortalia.module.base.networking.interceptor.ApiHeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiHeadersInterceptorFactory implements Factory<ApiHeadersInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiHeadersInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiHeadersInterceptor get() {
    return provideApiHeadersInterceptor(module);
  }

  public static NetworkModule_ProvideApiHeadersInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiHeadersInterceptorFactory(module);
  }

  public static ApiHeadersInterceptor provideApiHeadersInterceptor(NetworkModule instance) {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHeadersInterceptor());
  }
}
