/*
 * Adapts AuthModule.provideContext to a Provider of Context: get delegates to the static
 * provideContext, and create binds the factory to one module instance. The result is marked
 * nullable and is returned without a null check, unlike the HttpModule factories, which throw on
 * null.
 */
package com.nortalia.module.auth.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.nortalia.module.auth.di.scopes.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideContextFactory implements Factory<Context> {
  private final AuthModule module;

  public AuthModule_ProvideContextFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Context get() {
    return provideContext(module);
  }

  public static AuthModule_ProvideContextFactory create(AuthModule module) {
    return new AuthModule_ProvideContextFactory(module);
  }

  @Nullable
  public static Context provideContext(AuthModule instance) {
    return instance.provideContext();
  }
}
