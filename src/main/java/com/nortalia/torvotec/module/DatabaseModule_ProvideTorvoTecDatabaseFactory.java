package com.nortalia.torvotec.module;

import com.nortalia.torvotec.database.TorvoTecDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls provideTorvoTecDatabase on every get. The module returns its one stored instance, so
 * repeated calls share it. It has no qualifier, so unqualified TorvoTecDatabase requests resolve
 * here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideTorvoTecDatabaseFactory implements Factory<TorvoTecDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideTorvoTecDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public TorvoTecDatabase get() {
    return provideTorvoTecDatabase(module);
  }

  public static DatabaseModule_ProvideTorvoTecDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideTorvoTecDatabaseFactory(module);
  }

  public static TorvoTecDatabase provideTorvoTecDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTorvoTecDatabase());
  }
}
