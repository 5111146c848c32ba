/*
 * Fills the @Inject Gson field of an existing HttpModule: injectMembers pulls one Gson from the
 * provider and passes it to the static injectGson, which assigns the field directly. This works
 * because the field is package-private and this class is in the same package.
 */
package com.nortalia.torvotec.module.dependencies;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HttpModule_MembersInjector implements MembersInjector<HttpModule> {
  private final Provider<Gson> gsonProvider;

  public HttpModule_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<HttpModule> create(Provider<Gson> gsonProvider) {
    return new HttpModule_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(HttpModule instance) {
    // The provider is asked on every call, so whether the same Gson is reused depends on that
    // provider's scope.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation records the exact field that this method writes.
   */
  @InjectedFieldSignature("com.nortalia.torvotec.module.dependencies.HttpModule.gson")
  public static void injectGson(HttpModule instance, Gson gson) {
    instance.gson = gson;
  }
}
