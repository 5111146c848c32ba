/*
 * Dagger factory that returns the ServiceModule's stored object as Object on each get, through the
 * static provideService helper. It holds no copy, and the binding is marked ServiceScope. A null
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
@ScopeMetadata("com.nortalia.torvotec.module.annotation.ServiceScope")
public final class ServiceModule_ProvideServiceFactory implements Factory<Object> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_ProvideServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }

  public static Object provideService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }

  @Override
  public Object get() {
    return provideService(module);
  }
}
