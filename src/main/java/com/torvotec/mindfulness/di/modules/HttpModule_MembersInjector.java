/*
 * Sets the gson field of an existing HttpModule. injectMembers takes one Gson from the stored
 * provider per call and writes it through the static injectGson, which a component can also call
 * directly with a value it already holds.
 */
package com.torvotec.mindfulness.di.modules;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HttpModule_MembersInjector implements MembersInjector<HttpModule> {
  private final Provider<Gson> gsonProvider;

  // The provider is stored and not queried until injectMembers.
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

  // Writes the field directly with no null check, so a null gson is stored as is.
  @InjectedFieldSignature("com.torvotec.mindfulness.di.modules.HttpModule.gson")
  public static void injectGson(HttpModule instance, Gson gson) {
    instance.gson = gson;
  }
}
