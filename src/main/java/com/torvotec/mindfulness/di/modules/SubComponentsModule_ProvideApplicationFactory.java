/*
 * Exposes SubComponentsModule.provideApplication as a Factory. Both get() and the static
 * provideApplication call the module anew each time, and they throw NullPointerException rather
 * than return a null Application.
 */
package com.torvotec.mindfulness.di.modules;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubComponentsModule_ProvideApplicationFactory implements Factory<Application> {
  // The same module instance serves every get() call.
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

  // The static form lets a component skip creating a factory object and pass its module directly.
  public static Application provideApplication(SubComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
