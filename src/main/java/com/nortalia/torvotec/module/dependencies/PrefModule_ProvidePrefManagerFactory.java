/*
 * Supplies PrefManager to the Dagger graph by passing the stored PrefModule to the static
 * providePrefManager, which asks the module for its getPrefManager() singleton.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.pref.PrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrefModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
  private final PrefModule module;

  public PrefModule_ProvidePrefManagerFactory(PrefModule module) {
    this.module = module;
  }

  @Override
  public PrefManager get() {
    return providePrefManager(module);
  }

  public static PrefModule_ProvidePrefManagerFactory create(PrefModule module) {
    return new PrefModule_ProvidePrefManagerFactory(module);
  }

  /**
   * The checkNotNullFromProvides call throws a NullPointerException if PrefManager.getInstance()
   * yields null, so callers never receive null.
   */
  public static PrefManager providePrefManager(PrefModule module) {
    return Preconditions.checkNotNullFromProvides(module.getPrefManager());
  }
}
