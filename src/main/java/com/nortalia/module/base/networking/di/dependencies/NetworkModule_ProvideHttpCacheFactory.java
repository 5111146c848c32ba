/*
 * Dagger factory for the OkHttp Cache: get() calls the static provideHttpCache, which asks the
 * wrapped NetworkModule for its cache on every call.
 */
package com.nortalia.module.base.networking.di.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module);
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpCacheFactory(module);
  }

  public static Cache provideHttpCache(NetworkModule instance) {
    // NetworkModule.provideHttpCache returns null when its context is null, and
    // checkNotNullFromProvides then throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache());
  }
}
