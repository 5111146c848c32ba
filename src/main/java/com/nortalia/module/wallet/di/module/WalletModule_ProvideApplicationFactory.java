/*
 * Factory for Application within WalletScope. get forwards to WalletModule.provideApplication
 * through the static helper and passes the result through unchanged.
 */
package com.nortalia.module.wallet.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.nortalia.module.wallet.di.scopes.WalletScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletModule_ProvideApplicationFactory implements Factory<Application> {
  private final WalletModule module;

  public WalletModule_ProvideApplicationFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public @Nullable Application get() {
    return provideApplication(module);
  }

  public static WalletModule_ProvideApplicationFactory create(WalletModule module) {
    return new WalletModule_ProvideApplicationFactory(module);
  }

  // The result is marked Nullable and is not checked here, so a null from the module goes straight
  // to whatever injects the Application, unlike the rest-service factory's checked provision.
  public static @Nullable Application provideApplication(WalletModule instance) {
    return instance.provideApplication();
  }
}
