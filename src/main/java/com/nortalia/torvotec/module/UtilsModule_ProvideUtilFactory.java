/*
 * Dagger factory that supplies the object returned by UtilsModule.provideUtils(). Both get() and
 * the static provideUtil delegate to the held module, and a null result throws right away instead
 * of being injected. The scope metadata ties the binding to UtilsScope.
 */
package com.nortalia.torvotec.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.nortalia.torvotec.module.annotation.UtilsScope")
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideUtilFactory implements Factory<Object> {
  private final UtilsModule module;

  public UtilsModule_ProvideUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideUtil(module);
  }

  public static UtilsModule_ProvideUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvideUtilFactory(module);
  }

  public static Object provideUtil(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtils());
  }
}
