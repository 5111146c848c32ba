/*
 * Dagger factory that exposes BaseModule.provideContext as a Factory<Context>. Its scope metadata
 * names AppScope, but the factory stores no instance and calls the module on every get().
 */
package com.nortalia.module.base.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.nortalia.module.base.networking.di.annotation.AppScope")
public final class BaseModule_ProvideContextFactory implements Factory<Context> {
  private final BaseModule module;

  public BaseModule_ProvideContextFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Context get() {
    return provideContext(module);
  }

  public static BaseModule_ProvideContextFactory create(BaseModule module) {
    return new BaseModule_ProvideContextFactory(module);
  }

  @Nullable
  public static Context provideContext(BaseModule module) {
    return module.provideContext();
  }
}
