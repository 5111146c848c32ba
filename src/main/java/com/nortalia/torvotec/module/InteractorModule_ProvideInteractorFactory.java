/*
 * Dagger factory that returns the InteractorModule's stored object as Object on each get, through
 * the static provideInteractor helper. It keeps no copy, and the metadata marks it
 * InteractorScope. If the module holds null, checkNotNullFromProvides throws a
 * NullPointerException.
 */
package com.nortalia.torvotec.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.nortalia.torvotec.module.annotation.InteractorScope")
public final class InteractorModule_ProvideInteractorFactory implements Factory<Object> {
  private final InteractorModule module;

  public InteractorModule_ProvideInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  public static InteractorModule_ProvideInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideInteractorFactory(module);
  }

  public static Object provideInteractor(InteractorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }

  @Override
  public Object get() {
    return provideInteractor(module);
  }
}
