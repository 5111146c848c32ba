/*
 * Exposes SubComponentsModule.provideContext as a Factory. Both get() and the static
 * provideContext call the module anew each time, and they throw NullPointerException rather than
 * return a null Context.
 */
package com.torvotec.mindfulness.di.modules;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubComponentsModule_ProvideContextFactory implements Factory<Context> {
  // The same module instance serves every get() call.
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

  // Usable without a factory instance, given the module directly.
  public static Context provideContext(SubComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
