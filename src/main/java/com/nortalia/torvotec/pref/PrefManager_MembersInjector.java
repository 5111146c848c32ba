/*
 * Fills PrefManager's sharedPreferences field from a Provider. create wraps a provider in an
 * injector. injectMembers asks the provider for a value on each call and assigns it through the
 * static injectMSharedPreferences helper.
 */
package com.nortalia.torvotec.pref;

import android.content.SharedPreferences;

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
public final class PrefManager_MembersInjector implements MembersInjector<PrefManager> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public PrefManager_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<PrefManager> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new PrefManager_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PrefManager instance) {
    // The provider is queried per injection, so whether instances are shared depends on how it is
    // bound.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.torvotec.pref.PrefManager.mSharedPreferences")
  public static void injectMSharedPreferences(PrefManager instance,
      SharedPreferences mSharedPreferences) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.sharedPreferences = mSharedPreferences;
  }
}
