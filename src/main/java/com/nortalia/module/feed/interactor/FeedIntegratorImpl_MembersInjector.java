/*
 * Dagger members injector that fills the mApolloClient field of a FeedIntegratorImpl that already
 * exists. The constructor, or create, keeps a Provider. Each injectMembers call asks that provider
 * for an ApolloClient and passes it to the static setter. Code that already holds a client can
 * call the static setter itself and skip the provider.
 */
package com.nortalia.module.feed.interactor;

import com.apollographql.apollo.ApolloClient;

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
public final class FeedIntegratorImpl_MembersInjector implements MembersInjector<FeedIntegratorImpl> {
  // Queried once per injectMembers call, so whether injected instances share one client depends on
  // the scope of the binding behind this provider.
  private final Provider<ApolloClient> mApolloClientProvider;

  public FeedIntegratorImpl_MembersInjector(Provider<ApolloClient> mApolloClientProvider) {
    this.mApolloClientProvider = mApolloClientProvider;
  }

  public static MembersInjector<FeedIntegratorImpl> create(
      Provider<ApolloClient> mApolloClientProvider) {
    return new FeedIntegratorImpl_MembersInjector(mApolloClientProvider);
  }

  @Override
  public void injectMembers(FeedIntegratorImpl instance) {
    injectMApolloClient(instance, mApolloClientProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.feed.interactor.FeedIntegratorImpl.mApolloClient")
  public static void injectMApolloClient(FeedIntegratorImpl instance, ApolloClient mApolloClient) {
    // Assigns the field directly from another class, so mApolloClient must not be private in
    // FeedIntegratorImpl.
    instance.mApolloClient = mApolloClient;
  }
}
