/*
 * Supplies FitBitHeadersInterceptor: get() passes the stored HttpModule to the static helper,
 * which calls provideFitBitHeadersInterceptor and turns a null result into a NullPointerException.
 * It holds no providers because the module method takes no parameters and reads the module's own
 * Context.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.httputil.interceptor.FitBitHeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpModule_ProvideFitBitHeadersInterceptorFactory
    implements Factory<FitBitHeadersInterceptor> {
  private final HttpModule module;

  public HttpModule_ProvideFitBitHeadersInterceptorFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public FitBitHeadersInterceptor get() {
    // No caching, so every call returns a new interceptor built with the module's Context.
    return provideFitBitHeadersInterceptor(module);
  }

  public static HttpModule_ProvideFitBitHeadersInterceptorFactory create(HttpModule module) {
    return new HttpModule_ProvideFitBitHeadersInterceptorFactory(module);
  }

  /**
   * Static entry point that lets a component skip creating this factory.
   */
  public static FitBitHeadersInterceptor provideFitBitHeadersInterceptor(HttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFitBitHeadersInterceptor());
  }
}
