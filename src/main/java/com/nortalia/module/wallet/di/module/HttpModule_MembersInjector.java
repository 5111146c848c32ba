/*
 * Sets the gson field of an HttpModule from a Gson provider. create wraps the provider, and
 * injectMembers takes one Gson from it and hands it to the static injectGson, which only writes
 * the field.
 */
package com.nortalia.module.wallet.di.module;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The provider is asked on every injection, so its own scope decides whether modules share one
    // Gson.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.wallet.di.module.HttpModule.gson")
  public static void injectGson(HttpModule instance, Gson gson) {
    instance.gson = gson;
  }
}
