/*
 * Dagger factory that returns the fragment's Activity by calling the module's provideActivity on
 * each get, and stores no result itself. The metadata marks it ViewScope. A fragment that is not
 * attached gives a null Activity, which checkNotNullFromProvides turns into a
 * NullPointerException.
 */
package com.nortalia.torvotec.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.nortalia.torvotec.module.annotation.ViewScope")
public final class FragmentModule_ProvideContextFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideContext(module);
  }

  public static FragmentModule_ProvideContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }

  public static Activity provideContext(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
