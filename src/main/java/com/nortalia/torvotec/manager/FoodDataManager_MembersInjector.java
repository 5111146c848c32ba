/*
 * Dagger-generated injector that sets FoodDataManager's database field: create wraps a provider,
 * and injectMembers asks it for a TorvoTecDatabase and hands that to the static
 * injectMTorvoTecDatabase, which writes the field directly.
 */
package com.nortalia.torvotec.manager;

import com.nortalia.torvotec.database.TorvoTecDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDataManager_MembersInjector implements MembersInjector<FoodDataManager> {
  private final Provider<TorvoTecDatabase> mTorvoTecDatabaseProvider;

  public FoodDataManager_MembersInjector(
      Provider<TorvoTecDatabase> mTorvoTecDatabaseProvider) {
    this.mTorvoTecDatabaseProvider = mTorvoTecDatabaseProvider;
  }

  public static MembersInjector<FoodDataManager> create(
      Provider<TorvoTecDatabase> mTorvoTecDatabaseProvider) {
    return new FoodDataManager_MembersInjector(mTorvoTecDatabaseProvider);
  }

  @Override
  public void injectMembers(FoodDataManager instance) {
    // A value is requested from the provider on every call, so the binding's scope decides whether
    // separate managers share one database object.
    injectMTorvoTecDatabase(instance, mTorvoTecDatabaseProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.torvotec.manager.FoodDataManager.mTorvoTecDatabase")
  public static void injectMTorvoTecDatabase(FoodDataManager instance,
      TorvoTecDatabase mTorvoTecDatabase) {
    // A direct field write, so mTorvoTecDatabase must stay non-private.
    instance.mTorvoTecDatabase = mTorvoTecDatabase;
  }
}
