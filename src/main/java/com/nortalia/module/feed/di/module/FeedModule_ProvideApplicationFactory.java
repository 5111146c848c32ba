/*
 * Exposes FeedModule.provideApplication as a Factory<Application>, either as an instance bound to
 * one module or through the static provideApplication call.
 */
package com.nortalia.module.feed.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@ScopeMetadata("com.nortalia.module.feed.di.scopes.FeedScope")
@QualifierMetadata
public final class FeedModule_ProvideApplicationFactory implements Factory<Application> {
  private final FeedModule module;

  public FeedModule_ProvideApplicationFactory(FeedModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Application get() {
    return provideApplication(module);
  }

  public static FeedModule_ProvideApplicationFactory create(FeedModule module) {
    return new FeedModule_ProvideApplicationFactory(module);
  }

  @Nullable
  public static Application provideApplication(FeedModule instance) {
    return instance.provideApplication();
  }
}
