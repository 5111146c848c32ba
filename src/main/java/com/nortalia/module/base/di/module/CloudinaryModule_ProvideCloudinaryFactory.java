/*
 * Dagger factory that builds the Cloudinary client from a String-to-String config map. Each get()
 * first pulls the map from configProvider and then hands it to CloudinaryModule.provideCloudinary.
 * The map is therefore fetched anew per call unless the supplied provider caches it.
 */
package com.nortalia.module.base.di.module;

import com.cloudinary.Cloudinary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudinaryModule_ProvideCloudinaryFactory implements Factory<Cloudinary> {
  private final CloudinaryModule module;

  /**
   * Source of the configuration map passed to the module; it is read lazily inside get(), not at
   * construction.
   */
  private final Provider<HashMap<String, String>> configProvider;

  public CloudinaryModule_ProvideCloudinaryFactory(CloudinaryModule module,
      Provider<HashMap<String, String>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Cloudinary get() {
    return provideCloudinary(module, configProvider.get());
  }

  public static CloudinaryModule_ProvideCloudinaryFactory create(CloudinaryModule module,
      Provider<HashMap<String, String>> configProvider) {
    return new CloudinaryModule_ProvideCloudinaryFactory(module, configProvider);
  }

  /**
   * Static path used when the map is already at hand; a null Cloudinary from the module throws a
   * NullPointerException.
   */
  public static Cloudinary provideCloudinary(CloudinaryModule module,
      HashMap<String, String> config) {
    return Preconditions.checkNotNullFromProvides(module.provideCloudinary(config));
  }
}
