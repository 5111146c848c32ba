/*
 * Dagger factory that returns the PresenterModule's stored object as Object on each get, through
 * the static providePresenter helper. It holds no copy, and the metadata marks it PresenterScope.
 * If the module holds null, checkNotNullFromProvides throws a NullPointerException.
 */
package com.nortalia.torvotec.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.nortalia.torvotec.module.annotation.PresenterScope")
public final class PresenterModule_ProvidePresenterFactory implements Factory<Object> {
  private final PresenterModule module;

  public PresenterModule_ProvidePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_ProvidePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePresenterFactory(module);
  }

  public static Object providePresenter(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }

  @Override
  public Object get() {
    return providePresenter(module);
  }
}
