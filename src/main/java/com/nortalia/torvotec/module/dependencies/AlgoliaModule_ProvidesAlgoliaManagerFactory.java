/*
 * Supplies the AlgoliaManager binding: get() hands the stored AlgoliaModule to the static
 * providesAlgoliaManager, which calls the module's provideAlgoliaManager and rejects null with a
 * NullPointerException. Nothing is cached here, so every get() returns a new manager.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.algolia.AlgoliaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlgoliaModule_ProvidesAlgoliaManagerFactory
    implements Factory<AlgoliaManager> {
  private final AlgoliaModule module;

  public AlgoliaModule_ProvidesAlgoliaManagerFactory(AlgoliaModule module) {
    this.module = module;
  }

  @Override
  public AlgoliaManager get() {
    return providesAlgoliaManager(module);
  }

  public static AlgoliaModule_ProvidesAlgoliaManagerFactory create(AlgoliaModule module) {
    return new AlgoliaModule_ProvidesAlgoliaManagerFactory(module);
  }

  /**
   * Callable without a factory instance, for components that invoke the module method inline.
   */
  public static AlgoliaManager providesAlgoliaManager(AlgoliaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaManager());
  }
}
