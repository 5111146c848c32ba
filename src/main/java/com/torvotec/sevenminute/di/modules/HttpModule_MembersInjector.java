/*
 * Sets the gson field on an HttpModule, either from a Provider held by an injector object or
 * through the static injectGson for callers that already hold a Gson. DaggerNetworkComponent
 * creates its default HttpModule with new HttpModule() and does not pass it through this injector.
 */
package com.torvotec.sevenminute.di.modules;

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

  // Assigns the field directly, so HttpModule.gson cannot be private and must be reachable from
  // this package.
  @InjectedFieldSignature("com.torvotec.sevenminute.di.modules.HttpModule.gson")
  public static void injectGson(HttpModule instance, Gson gson) {
    instance.gson = gson;
  }
}
