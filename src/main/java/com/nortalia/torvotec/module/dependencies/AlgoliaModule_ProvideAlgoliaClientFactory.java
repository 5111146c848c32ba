/*
 * Supplies the Client binding for AlgoliaModule: get() passes the stored module to the static
 * helper, which calls provideAlgoliaClient and turns a null result into a NullPointerException.
 * Nothing is cached, so each get() yields a new Client.
 */
package com.nortalia.torvotec.module.dependencies;

import com.algolia.search.saas.Client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlgoliaModule_ProvideAlgoliaClientFactory
    implements Factory<Client> {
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
   * Static so a component can call the module method directly without holding this factory.
   */
  public static Client provideAlgoliaClient(AlgoliaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaClient());
  }
}
