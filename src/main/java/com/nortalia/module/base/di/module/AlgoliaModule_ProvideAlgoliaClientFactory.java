/*
 * Dagger factory that exposes AlgoliaModule.provideAlgoliaClient as a Factory<Client>. get() holds
 * no cached value: each call goes through the static provideAlgoliaClient back into the module.
 */
package com.nortalia.module.base.di.module;

import com.algolia.search.saas.Client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlgoliaModule_ProvideAlgoliaClientFactory implements Factory<Client> {
  private final AlgoliaModule module;

  public AlgoliaModule_ProvideAlgoliaClientFactory(AlgoliaModule module) {
    this.module = module;
  }

  @Override
  public Client get() {
    return provideAlgoliaClient(module);
  }

  public static AlgoliaModule_ProvideAlgoliaClientFactory create(AlgoliaModule module) {
    return new AlgoliaModule_ProvideAlgoliaClientFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, because this binding is not marked
   * nullable.
   */
  public static Client provideAlgoliaClient(AlgoliaModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAlgoliaClient());
  }
}
