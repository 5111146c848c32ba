/*
 * Adapts AuthModule.provideApplication to a Provider of Application. The auth component calls
 * create and wraps the result in a caching provider. get then delegates to the static method,
 * which returns the module's value as is, null included, because it is marked nullable and no null
 * check is applied.
 */
package com.nortalia.module.auth.di.module;

import android.app.Application;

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
public final class AuthModule_ProvideApplicationFactory implements Factory<Application> {
  private final AuthModule module;

  public AuthModule_ProvideApplicationFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Application get() {
    // Asks the module on every call; any caching comes from the wrapper the component puts around
    // this factory.
    return provideApplication(module);
  }

  public static AuthModule_ProvideApplicationFactory create(AuthModule module) {
    return new AuthModule_ProvideApplicationFactory(module);
  }

  @Nullable
  public static Application provideApplication(AuthModule instance) {
    return instance.provideApplication();
  }
}
