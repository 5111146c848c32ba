/*
 * Fills a WalletBaseViewModel's mContext and mRestApiService fields from two providers. create
 * only pairs the providers; injectMembers fetches one value from each and writes them in order,
 * context first, through the static inject methods. Those methods assign the fields directly, so
 * the fields must be visible to this package.
 */
package com.nortalia.module.wallet.networking;

import android.content.Context;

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
public final class WalletBaseViewModel_MembersInjector implements MembersInjector<WalletBaseViewModel> {
  // Held unresolved until injectMembers runs, so nothing is fetched when the injector is built.
  private final Provider<Context> mContextProvider;

  private final Provider<WalletApiService> mRestApiServiceProvider;

  public WalletBaseViewModel_MembersInjector(Provider<Context> mContextProvider,
      Provider<WalletApiService> mRestApiServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  public static MembersInjector<WalletBaseViewModel> create(Provider<Context> mContextProvider,
      Provider<WalletApiService> mRestApiServiceProvider) {
    return new WalletBaseViewModel_MembersInjector(mContextProvider, mRestApiServiceProvider);
  }

  @Override
  public void injectMembers(WalletBaseViewModel instance) {
    // Both providers are queried on each injection; if the context provider throws,
    // mRestApiService is left unset.
    injectMContext(instance, mContextProvider.get());
    injectMRestApiService(instance, mRestApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.wallet.networking.WalletBaseViewModel.mContext")
  public static void injectMContext(WalletBaseViewModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.nortalia.module.wallet.networking.WalletBaseViewModel.mRestApiService")
  public static void injectMRestApiService(WalletBaseViewModel instance,
      WalletApiService mRestApiService) {
    instance.mRestApiService = mRestApiService;
  }
}
