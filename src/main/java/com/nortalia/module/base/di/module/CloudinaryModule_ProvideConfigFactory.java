/*
 * Dagger factory that exposes CloudinaryModule.provideConfig, the map that the Cloudinary factory
 * consumes. get() delegates to the static provideConfig on every call and keeps nothing.
 */
package com.nortalia.module.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudinaryModule_ProvideConfigFactory implements Factory<HashMap<String, String>> {
  private final CloudinaryModule module;

  public CloudinaryModule_ProvideConfigFactory(CloudinaryModule module) {
    this.module = module;
  }

  @Override
  public HashMap<String, String> get() {
    return provideConfig(module);
  }

  public static CloudinaryModule_ProvideConfigFactory create(CloudinaryModule module) {
    return new CloudinaryModule_ProvideConfigFactory(module);
  }

  /**
   * The returned map must be non-null, otherwise a NullPointerException is thrown here before it
   * can reach the Cloudinary factory.
   */
  public static HashMap<String, String> provideConfig(CloudinaryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConfig());
  }
}
