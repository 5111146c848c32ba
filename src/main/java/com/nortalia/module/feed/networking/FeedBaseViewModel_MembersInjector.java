/*
 * Dagger members injector that fills the mRestApiService field of a FeedBaseViewModel that already
 * exists. The constructor, or create, keeps a Provider of FeedApiService. Each injectMembers call
 * takes one instance from it and hands that instance to the static setter. The static setter also
 * works with an instance the caller supplies.
 */
package com.nortalia.module.feed.networking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBaseViewModel_MembersInjector implements MembersInjector<FeedBaseViewModel> {
  // Read again on every injectMembers call; the provider's binding scope decides whether view
  // models receive the same service object.
  private final Provider<FeedApiService> mRestApiServiceProvider;

  public FeedBaseViewModel_MembersInjector(Provider<FeedApiService> mRestApiServiceProvider) {
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  public static MembersInjector<FeedBaseViewModel> create(
      Provider<FeedApiService> mRestApiServiceProvider) {
    return new FeedBaseViewModel_MembersInjector(mRestApiServiceProvider);
  }

  @Override
  public void injectMembers(FeedBaseViewModel instance) {
    injectMRestApiService(instance, mRestApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.feed.networking.FeedBaseViewModel.mRestApiService")
  public static void injectMRestApiService(FeedBaseViewModel instance,
      FeedApiService mRestApiService) {
    // Writes the field directly, which requires mRestApiService to be visible to this class in the
    // same package.
    instance.mRestApiService = mRestApiService;
  }
}
