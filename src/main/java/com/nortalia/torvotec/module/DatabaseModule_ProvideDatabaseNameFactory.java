/*
 * Dagger factory for the DatabaseInfo-qualified String. Each get calls the module's
 * provideDatabaseName again and caches nothing, since the binding is unscoped. The static helper
 * can be called without a factory instance, and checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package com.nortalia.torvotec.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "com.nortalia.torvotec.module.annotation.DatabaseInfo"
)
@ScopeMetadata
public final class DatabaseModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseNameFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }

  public static DatabaseModule_ProvideDatabaseNameFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseNameFactory(module);
  }

  public static String provideDatabaseName(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseName());
  }
}
