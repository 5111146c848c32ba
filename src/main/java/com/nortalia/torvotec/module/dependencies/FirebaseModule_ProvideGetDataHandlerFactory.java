/*
 * Supplies GetDataHandler from FirebaseModule: get() calls the static helper with the stored
 * module, and the helper runs provideGetDataHandler and rejects a null return with a
 * NullPointerException. The module's persistence setup runs in its constructor, so it has already
 * happened before this factory can exist.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.firebase.handler.GetDataHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseModule_ProvideGetDataHandlerFactory implements Factory<GetDataHandler> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideGetDataHandlerFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public GetDataHandler get() {
    return provideGetDataHandler(module);
  }

  public static FirebaseModule_ProvideGetDataHandlerFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideGetDataHandlerFactory(module);
  }

  /**
   * Static entry point that lets callers skip creating the factory.
   */
  public static GetDataHandler provideGetDataHandler(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDataHandler());
  }
}
