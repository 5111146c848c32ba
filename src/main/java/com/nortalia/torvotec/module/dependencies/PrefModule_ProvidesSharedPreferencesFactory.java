/*
 * Supplies SharedPreferences to the Dagger graph. get() passes the stored PrefModule to the static
 * providesSharedPreferences, which calls the module's getSharedPreferences() and rejects a null
 * result.
 */
package com.nortalia.torvotec.module.dependencies;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrefModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final PrefModule module;

  public PrefModule_ProvidesSharedPreferencesFactory(PrefModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module);
  }

  public static PrefModule_ProvidesSharedPreferencesFactory create(PrefModule module) {
    return new PrefModule_ProvidesSharedPreferencesFactory(module);
  }

  /**
   * Any exception from the module, such as the PrefUtil check failing, passes straight through to
   * the caller. A null return throws a NullPointerException.
   */
  public static SharedPreferences providesSharedPreferences(PrefModule module) {
    return Preconditions.checkNotNullFromProvides(module.getSharedPreferences());
  }
}
