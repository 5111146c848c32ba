/*
 * Dagger factory that returns the module's Fragment by calling provideFragment on each get. The
 * factory stores no result, and the metadata marks the binding ViewScope. The module returns the
 * instance it was built with, so a module constructed with null fails in checkNotNullFromProvides
 * with a NullPointerException.
 */
package com.nortalia.torvotec.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.nortalia.torvotec.module.annotation.ViewScope")
public final class FragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
