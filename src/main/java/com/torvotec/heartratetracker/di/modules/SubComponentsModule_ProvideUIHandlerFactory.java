/*
 * Supplies the Handler from SubComponentsModule.provideUIHandler, either through a Factory
 * instance or through the static method that the activity component's injection calls directly. It
 * has no scope, so each call returns whatever the module gives at that moment, and a null throws
 * instead of being injected.
 */
package com.torvotec.heartratetracker.di.modules;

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

  public static Handler provideUIHandler(SubComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIHandler());
  }
}
