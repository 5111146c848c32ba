/*
 * Exposes SubComponentsModule.provideUIHandler as a Factory of Handler. Both get() and the static
 * provideUIHandler call the module anew each time, and they throw NullPointerException rather than
 * return null.
 */
package com.torvotec.mindfulness.di.modules;

import android.os.Handler;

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
public final class SubComponentsModule_ProvideUIHandlerFactory implements Factory<Handler> {
  // The same module instance serves every get() call.
  private final SubComponentsModule module;

  public SubComponentsModule_ProvideUIHandlerFactory(SubComponentsModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideUIHandler(module);
  }

  public static SubComponentsModule_ProvideUIHandlerFactory create(SubComponentsModule module) {
    return new SubComponentsModule_ProvideUIHandlerFactory(module);
  }

  // DaggerMindfulnessComponent calls this once per BaseViewModel injection, so each model gets
  // whatever Handler the module returns on that call.
  public static Handler provideUIHandler(SubComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIHandler());
  }
}
