/*
 * Dagger factory for CachingControlInterceptor: get() forwards to the static
 * provideCachingControl, which calls the wrapped NetworkModule's provideCachingControlInterceptor,
 * so every call yields a new interceptor.
 */
package com.nortalia.module.base.networking.di.dependencies;

import com.nortalia.module.base.networking.interceptor.CachingControlInterceptor;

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
public final class NetworkModule_ProvideCachingControlFactory implements Factory<CachingControlInterceptor> {
  // Supplied once through create or the constructor and reused for every get().
  private final NetworkModule module;

  public NetworkModule_ProvideCachingControlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CachingControlInterceptor get() {
    return provideCachingControl(module);
  }

  public static NetworkModule_ProvideCachingControlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCachingControlFactory(module);
  }

  public static CachingControlInterceptor provideCachingControl(NetworkModule instance) {
    // Fails fast via checkNotNullFromProvides instead of handing a null interceptor to
    // provideOkHttpClient.
    return Preconditions.checkNotNullFromProvides(instance.provideCachingControlInterceptor());
  }
}
