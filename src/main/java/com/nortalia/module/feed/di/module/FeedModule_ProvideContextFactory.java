/*
 * Exposes FeedModule.provideContext as a Factory<Context>, either as an instance bound to one
 * module or through the static provideContext call.
 */
package com.nortalia.module.feed.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@ScopeMetadata("com.nortalia.module.feed.di.scopes.FeedScope")
@QualifierMetadata
public final class FeedModule_ProvideContextFactory implements Factory<Context> {
  private final FeedModule module;

  public FeedModule_ProvideContextFactory(FeedModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Context get() {
    return provideContext(module);
  }

  public static FeedModule_ProvideContextFactory create(FeedModule module) {
    return new FeedModule_ProvideContextFactory(module);
  }

  @Nullable
  public static Context provideContext(FeedModule instance) {
    return instance.provideContext();
  }
}
