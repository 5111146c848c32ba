/*
 * Factory for Context within WalletScope that forwards each get to WalletModule.provideContext
 * through the static provideContext.
 */
package com.nortalia.module.wallet.di.module;

import android.content.Context;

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
public final class WalletModule_ProvideContextFactory implements Factory<Context> {
  private final WalletModule module;

  public WalletModule_ProvideContextFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public @Nullable Context get() {
    return provideContext(module);
  }

  public static WalletModule_ProvideContextFactory create(WalletModule module) {
    return new WalletModule_ProvideContextFactory(module);
  }

  // The result is marked Nullable and no null check wraps the call, so a null Context from the
  // module is returned as is to the injection site.
  public static @Nullable Context provideContext(WalletModule instance) {
    return instance.provideContext();
  }
}
