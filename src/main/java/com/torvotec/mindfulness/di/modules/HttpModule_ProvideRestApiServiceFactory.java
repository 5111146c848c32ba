/*
 * Supplies RestApiService by calling HttpModule.provideRestApiService with a Retrofit. The
 * instance form resolves the Retrofit from its provider on each get(). The static form takes a
 * Retrofit that is ready, which is how DaggerNetworkComponent uses it. Both paths throw
 * NullPointerException instead of returning a null service.
 */
package com.torvotec.mindfulness.di.modules;

import com.torvotec.mindfulness.networking.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HttpModule_ProvideRestApiServiceFactory implements Factory<RestApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRestApiServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Asks retrofitProvider on every call, so a provider that does not cache yields a new Retrofit,
  // and a new service, each time.
  @Override
  public RestApiService get() {
    return provideRestApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRestApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  // Shared by get() and by components that build the Retrofit themselves, so the null check holds
  // on both paths.
  public static RestApiService provideRestApiService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiService(retrofit));
  }
}
