/*
 * Dagger factory that builds TorvoTecDatabase from three providers: a context, a name and a
 * version. Every get() call reads all three providers and constructs a new helper. The singleton
 * scope named in the metadata is applied by the component that wraps this factory.
 */
package com.nortalia.torvotec.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.nortalia.torvotec.module.annotation.ApplicationContext", "com.nortalia.torvotec.module.annotation.DatabaseInfo"})
@DaggerGenerated
public final class TorvoTecDatabase_Factory implements Factory<TorvoTecDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  private final Provider<Integer> versionProvider;

  public TorvoTecDatabase_Factory(Provider<Context> contextProvider,
      Provider<String> nameProvider, Provider<Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public TorvoTecDatabase get() {
    // The Integer from versionProvider is unboxed to int, so a null version would throw a
    // NullPointerException.
    return newInstance(contextProvider.get(), nameProvider.get(), versionProvider.get());
  }

  public static TorvoTecDatabase_Factory create(Provider<Context> contextProvider,
      Provider<String> nameProvider, Provider<Integer> versionProvider) {
    return new TorvoTecDatabase_Factory(contextProvider, nameProvider, versionProvider);
  }

  // Builds the helper directly from plain values, without going through providers.
  public static TorvoTecDatabase newInstance(Context context, String name, int version) {
    return new TorvoTecDatabase(context, name, version);
  }
}
