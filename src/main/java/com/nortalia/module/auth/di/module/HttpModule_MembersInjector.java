/*
 * Sets HttpModule's injected gson field. injectMembers pulls one Gson from the held provider and
 * passes it to the static injectGson, which writes the field directly because both classes share a
 * package. A new Gson is requested from the provider on each injectMembers call.
 */
package com.nortalia.module.auth.di.module;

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
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.auth.di.module.HttpModule.gson")
  public static void injectGson(HttpModule instance, Gson gson) {
    // Overwrites any value already in the field; no null check is made on the Gson passed in.
    instance.gson = gson;
  }
}
