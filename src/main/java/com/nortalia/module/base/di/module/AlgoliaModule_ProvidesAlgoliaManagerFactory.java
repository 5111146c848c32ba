/*
 * Dagger factory that exposes AlgoliaModule.providesAlgoliaManager as a Factory<AlgoliaQuery>.
 * Because the module method constructs a new AlgoliaQuery and nothing here caches it, every get()
 * yields a distinct instance.
 */
package com.nortalia.module.base.di.module;

import com.nortalia.module.base.algolia.AlgoliaQuery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlgoliaModule_ProvidesAlgoliaManagerFactory implements Factory<AlgoliaQuery> {
  private final AlgoliaModule module;

  public AlgoliaModule_ProvidesAlgoliaManagerFactory(AlgoliaModule module) {
    this.module = module;
  }

  @Override
  public AlgoliaQuery get() {
    return providesAlgoliaManager(module);
  }

  public static AlgoliaModule_ProvidesAlgoliaManagerFactory create(AlgoliaModule module) {
    return new AlgoliaModule_ProvidesAlgoliaManagerFactory(module);
  }

  /**
   * A null return from the module fails here with a NullPointerException rather than reaching the
   * caller.
   */
  public static AlgoliaQuery providesAlgoliaManager(AlgoliaModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAlgoliaManager());
  }
}
