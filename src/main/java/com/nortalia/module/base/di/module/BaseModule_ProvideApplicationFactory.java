/*
 * Dagger factory that exposes BaseModule.provideApplication as a Factory<Application>. The
 * AppScope named in @ScopeMetadata is only recorded here. The factory itself caches nothing, so
 * each get() asks the module again.
 */
package com.nortalia.module.base.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.nortalia.module.base.networking.di.annotation.AppScope")
public final class BaseModule_ProvideApplicationFactory implements Factory<Application> {
  private final BaseModule module;

  public BaseModule_ProvideApplicationFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Application get() {
    return provideApplication(module);
  }

  public static BaseModule_ProvideApplicationFactory create(BaseModule module) {
    return new BaseModule_ProvideApplicationFactory(module);
  }

  @Nullable
  public static Application provideApplication(BaseModule module) {
    return module.provideApplication();
  }
}
