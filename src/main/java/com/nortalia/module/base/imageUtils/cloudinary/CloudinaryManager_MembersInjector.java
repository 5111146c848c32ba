/*
 * Dagger members injector that fills CloudinaryManager.mCloudinary. injectMembers takes one
 * Cloudinary from the provider on each call and passes it to the static injectMCloudinary, which
 * writes the field directly.
 */
package com.nortalia.module.base.imageUtils.cloudinary;

import com.cloudinary.Cloudinary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CloudinaryManager_MembersInjector implements MembersInjector<CloudinaryManager> {
  private final Provider<Cloudinary> mCloudinaryProvider;

  public CloudinaryManager_MembersInjector(Provider<Cloudinary> mCloudinaryProvider) {
    this.mCloudinaryProvider = mCloudinaryProvider;
  }

  public static MembersInjector<CloudinaryManager> create(Provider<Cloudinary> mCloudinaryProvider) {
    return new CloudinaryManager_MembersInjector(mCloudinaryProvider);
  }

  @Override
  public void injectMembers(CloudinaryManager instance) {
    injectMCloudinary(instance, mCloudinaryProvider.get());
  }

  /**
   * The direct assignment requires mCloudinary to stay non-private and in this package. The
   * annotation records which field is targeted, so renaming or moving it means this class must be
   * regenerated.
   */
  @InjectedFieldSignature("com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager.mCloudinary")
  public static void injectMCloudinary(CloudinaryManager instance, Cloudinary mCloudinary) {
    instance.mCloudinary = mCloudinary;
  }
}
