/*
 * Fills three fields of an AuthBaseViewModel from Dagger providers. The constructor, or create,
 * stores one provider per field. injectMembers then takes a value from each provider and passes it
 * to a static setter that assigns the field directly. The order is context, REST service, then
 * central service. The static setters can also be called on their own to set a single field.
 */
package com.nortalia.module.auth.networking;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthBaseViewModel_MembersInjector implements MembersInjector<AuthBaseViewModel> {
  private final Provider<Application> mContextProvider;

  private final Provider<AuthApiService> mRestApiServiceProvider;

  private final Provider<CentralApiService> mCentralApiServiceProvider;

  public AuthBaseViewModel_MembersInjector(Provider<Application> mContextProvider,
      Provider<AuthApiService> mRestApiServiceProvider,
      Provider<CentralApiService> mCentralApiServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
    this.mCentralApiServiceProvider = mCentralApiServiceProvider;
  }

  public static MembersInjector<AuthBaseViewModel> create(
      Provider<Application> mContextProvider, Provider<AuthApiService> mRestApiServiceProvider,
      Provider<CentralApiService> mCentralApiServiceProvider) {
    return new AuthBaseViewModel_MembersInjector(mContextProvider, mRestApiServiceProvider, mCentralApiServiceProvider);
  }

  @Override
  public void injectMembers(AuthBaseViewModel instance) {
    // Each provider's get runs at injection time, once per injectMembers call. Whether view models
    // share one service object therefore depends on how each provider is bound.
    injectMContext(instance, mContextProvider.get());
    injectMRestApiService(instance, mRestApiServiceProvider.get());
    injectMCentralApiService(instance, mCentralApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.module.auth.networking.AuthBaseViewModel.mContext")
  public static void injectMContext(AuthBaseViewModel instance, Application mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.nortalia.module.auth.networking.AuthBaseViewModel.mRestApiService")
  public static void injectMRestApiService(AuthBaseViewModel instance, AuthApiService mRestApiService) {
    instance.mRestApiService = mRestApiService;
  }

  @InjectedFieldSignature("com.nortalia.module.auth.networking.AuthBaseViewModel.mCentralApiService")
  public static void injectMCentralApiService(AuthBaseViewModel instance,
      CentralApiService mCentralApiService) {
    // Writes the view model's centralApiService field, whatever the parameter and the signature
    // annotation are named.
    instance.centralApiService = mCentralApiService;
  }
}
