/*
 * Fills the two injected fields of CommonBaseActivity from Dagger providers. injectMembers takes a
 * fresh value from each provider on every call, AlgoliaManager first and then Client, and writes
 * them through the static field setters. The setters can also be called alone to set one field.
 */
package com.nortalia.torvotec.activity.base;

import com.algolia.search.saas.Client;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CommonBaseActivity_MembersInjector implements MembersInjector<CommonBaseActivity> {
  private final Provider<AlgoliaManager> algoliaManagerProvider;

  private final Provider<Client> algoliaClientProvider;

  public CommonBaseActivity_MembersInjector(Provider<AlgoliaManager> algoliaManagerProvider,
      Provider<Client> algoliaClientProvider) {
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.algoliaClientProvider = algoliaClientProvider;
  }

  public static MembersInjector<CommonBaseActivity> create(
      Provider<AlgoliaManager> algoliaManagerProvider, Provider<Client> algoliaClientProvider) {
    return new CommonBaseActivity_MembersInjector(algoliaManagerProvider, algoliaClientProvider);
  }

  @Override
  public void injectMembers(CommonBaseActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on how the
    // providers are scoped.
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
    injectAlgoliaClient(instance, algoliaClientProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.torvotec.activity.base.CommonBaseActivity.algoliaManager")
  public static void injectAlgoliaManager(CommonBaseActivity instance,
      AlgoliaManager algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.activity.base.CommonBaseActivity.algoliaClient")
  public static void injectAlgoliaClient(CommonBaseActivity instance, Client algoliaClient) {
    instance.algoliaClient = algoliaClient;
  }
}
