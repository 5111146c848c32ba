/*
 * Supplies a RestApiService by passing a Retrofit from the given provider to
 * HttpModule.provideRestApiService. get pulls a Retrofit on every call. The static method lets a
 * component call the module without creating a factory object. The scope metadata records
 * ViewModelScope, but caching is left to whatever wraps the factory, such as the DoubleCheck in
 * the network component.
 */
package com.torvotec.heartratetracker.di.modules;

import com.torvotec.heartratetracker.networking.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.torvotec.heartratetracker.di.scopes.ViewModelScope")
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

  @Override
  public RestApiService get() {
    return provideRestApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRestApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  public static RestApiService provideRestApiService(HttpModule instance, Retrofit retrofit) {
    // A null from the module method throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiService(retrofit));
  }
}
