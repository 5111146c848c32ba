/*
 * Exposes SubComponentsModule.provideContext as a Factory of Context. Both get() and the static
 * provideContext call the module on every request and reject a null result with
 * NullPointerException.
 */
package com.torvotec.sevenminute.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubComponentsModule_ProvideContextFactory implements Factory<Context> {
  // The factory keeps only the module, never a Context, so whether one Context is shared is
  // decided inside the module.
  private final SubComponentsModule module;

  public SubComponentsModule_ProvideContextFactory(SubComponentsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SubComponentsModule_ProvideContextFactory create(SubComponentsModule module) {
    return new SubComponentsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SubComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
