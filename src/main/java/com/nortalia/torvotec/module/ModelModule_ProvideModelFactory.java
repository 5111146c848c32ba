/*
 * Dagger factory that returns the ModelModule's stored object as Object on each get, through the
 * static provideModel helper. It keeps no copy, and the binding is marked ModelScope. A null
 * stored object makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.nortalia.torvotec.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.nortalia.torvotec.module.annotation.ModelScope")
public final class ModelModule_ProvideModelFactory implements Factory<Object> {
  private final ModelModule module;

  public ModelModule_ProvideModelFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelModule_ProvideModelFactory create(ModelModule module) {
    return new ModelModule_ProvideModelFactory(module);
  }

  public static Object provideModel(ModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }

  @Override
  public Object get() {
    return provideModel(module);
  }
}
