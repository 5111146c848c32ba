/*
 * Writes a Gson from a Provider<Gson> into the gson field of an HttpModule. injectMembers asks the
 * provider for a Gson on each call and stores it through the static injectGson. injectGson can
 * also be called directly with a ready Gson.
 */
package com.nortalia.module.feed.di.module;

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
    // The provider is queried on every call, so two modules get distinct Gson objects unless the
    // provider returns a shared one.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.feed.di.module.HttpModule.gson")
  public static void injectGson(HttpModule instance, Gson gson) {
    instance.gson = gson;
  }
}
