/*
 * Sets the two injected fields of a FoodSelectionViewModel, its AlgoliaManager and its Algolia
 * Client, from providers held by the injector. injectMembers pulls one value from each provider
 * and hands it to a static setter that writes the field directly. The static setters and create
 * can be called without an injector instance.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection;

import com.algolia.search.saas.Client;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodSelectionViewModel_MembersInjector implements MembersInjector<FoodSelectionViewModel> {
  private final Provider<AlgoliaManager> algoliaManagerProvider;

  private final Provider<Client> algoliaClientProvider;

  public FoodSelectionViewModel_MembersInjector(Provider<AlgoliaManager> algoliaManagerProvider,
      Provider<Client> algoliaClientProvider) {
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.algoliaClientProvider = algoliaClientProvider;
  }

  public static MembersInjector<FoodSelectionViewModel> create(
      Provider<AlgoliaManager> algoliaManagerProvider, Provider<Client> algoliaClientProvider) {
    return new FoodSelectionViewModel_MembersInjector(algoliaManagerProvider, algoliaClientProvider);
  }

  @Override
  public void injectMembers(FoodSelectionViewModel instance) {
    // The manager is set before the client, and each provider is asked again on every
    // injectMembers call.
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
    injectAlgoliaClient(instance, algoliaClientProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionViewModel.algoliaManager")
  public static void injectAlgoliaManager(FoodSelectionViewModel instance,
      AlgoliaManager algoliaManager) {
    // Writes the field straight onto the instance, so the field must be reachable from this
    // package.
    instance.algoliaManager = algoliaManager;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.activity.calorie.foodSelection.FoodSelectionViewModel.algoliaClient")
  public static void injectAlgoliaClient(FoodSelectionViewModel instance, Client algoliaClient) {
    instance.algoliaClient = algoliaClient;
  }
}
