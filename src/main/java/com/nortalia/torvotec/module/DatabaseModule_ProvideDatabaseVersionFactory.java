/*
 * Dagger factory for the DatabaseInfo-qualified Integer. Each get calls the module's
 * provideDatabaseVersion again and caches nothing, since the binding is unscoped. The module boxes
 * a final int field, so the result is never null and checkNotNullFromProvides passes it through.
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
public final class DatabaseModule_ProvideDatabaseVersionFactory implements Factory<Integer> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseVersionFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideDatabaseVersion(module);
  }

  public static DatabaseModule_ProvideDatabaseVersionFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseVersionFactory(module);
  }

  public static Integer provideDatabaseVersion(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseVersion());
  }
}
