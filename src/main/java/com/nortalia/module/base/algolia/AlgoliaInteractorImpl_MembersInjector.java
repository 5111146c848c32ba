/*
 * Sets the two injectable fields of AlgoliaInteractorImpl for Dagger. The constructor and create
 * only store the providers, so nothing is resolved until injectMembers runs. injectMembers then
 * asks each Provider for one value and hands it to a public static setter that writes the field
 * directly. Other injection code can also call either setter to fill one field without building an
 * injector.
 */
package com.nortalia.module.base.algolia;

import com.algolia.search.saas.Client;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AlgoliaInteractorImpl_MembersInjector implements MembersInjector<AlgoliaInteractorImpl> {
  private final Provider<Client> algoliaClientProvider;

  private final Provider<AlgoliaQuery> algoliaManagerProvider;

  public AlgoliaInteractorImpl_MembersInjector(Provider<Client> algoliaClientProvider,
      Provider<AlgoliaQuery> algoliaManagerProvider) {
    this.algoliaClientProvider = algoliaClientProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
  }

  public static MembersInjector<AlgoliaInteractorImpl> create(Provider<Client> algoliaClientProvider,
      Provider<AlgoliaQuery> algoliaManagerProvider) {
    return new AlgoliaInteractorImpl_MembersInjector(algoliaClientProvider, algoliaManagerProvider);
  }

  @Override
  public void injectMembers(AlgoliaInteractorImpl instance) {
    // The client is fetched and set before the query object. Each injectMembers call asks the
    // providers again, so a scoped binding gives back the same instance and an unscoped one a new
    // instance.
    injectAlgoliaClient(instance, algoliaClientProvider.get());
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.base.algolia.AlgoliaInteractorImpl.algoliaClient")
  public static void injectAlgoliaClient(AlgoliaInteractorImpl instance, Client algoliaClient) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.algoliaClient = algoliaClient;
  }

  @InjectedFieldSignature("com.nortalia.module.base.algolia.AlgoliaInteractorImpl.algoliaManager")
  public static void injectAlgoliaManager(AlgoliaInteractorImpl instance,
      AlgoliaQuery algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }
}
