/*
 * Factory that supplies WalletApiService by calling HttpModule.provideRestApiService with a
 * Retrofit taken from its provider.
 */
package com.nortalia.module.wallet.di.module;

import com.nortalia.module.wallet.networking.WalletApiService;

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
    "rawtypes"
})
public final class HttpModule_ProvideRestApiServiceFactory implements Factory<WalletApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRestApiServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiService get() {
    // The factory keeps no instance of its own, so each get fetches Retrofit again and has the
    // module create the service again.
    return provideRestApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRestApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  public static WalletApiService provideRestApiService(HttpModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because that provision is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiService(retrofit));
  }
}
