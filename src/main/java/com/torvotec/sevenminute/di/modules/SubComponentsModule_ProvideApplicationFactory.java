/*
 * Exposes SubComponentsModule.provideApplication as a Factory of Application. Both get() and the
 * static provideApplication call the module on every request and throw NullPointerException if it
 * returns null.
 */
package com.torvotec.sevenminute.di.modules;

import android.app.Application;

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
public final class SubComponentsModule_ProvideApplicationFactory implements Factory<Application> {
  // The module is supplied at creation; the factory itself keeps no Application, so reuse depends
  // on what the module returns.
  private final SubComponentsModule module;

  public SubComponentsModule_ProvideApplicationFactory(SubComponentsModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static SubComponentsModule_ProvideApplicationFactory create(SubComponentsModule module) {
    return new SubComponentsModule_ProvideApplicationFactory(module);
  }

  // Static entry point for callers that hold the module but not a factory object.
  public static Application provideApplication(SubComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
