/*
 * Dagger-generated injector that fills BaseViewModel's uiHandler, mGson and mRestApiService fields
 * by direct assignment from three providers. injectMembers calls get() on each provider in that
 * fixed order every time it runs. The static inject methods let other generated code set one field
 * at a time.
 */
package com.torvotec.heartratetracker.base;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvotec.heartratetracker.networking.RestApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<Handler> uiHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  public BaseViewModel_MembersInjector(Provider<Handler> uiHandlerProvider,
      Provider<Gson> mGsonProvider, Provider<RestApiService> mRestApiServiceProvider) {
    this.uiHandlerProvider = uiHandlerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Handler> uiHandlerProvider,
      Provider<Gson> mGsonProvider, Provider<RestApiService> mRestApiServiceProvider) {
    return new BaseViewModel_MembersInjector(uiHandlerProvider, mGsonProvider, mRestApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each get() happens at this point, in order. If the Gson provider throws, uiHandler is
    // already set but mGson and mRestApiService stay unset.
    injectUiHandler(instance, uiHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMRestApiService(instance, mRestApiServiceProvider.get());
  }

  /**
   * The annotation records which field this setter targets. Because the write is a plain field
   * assignment from another class, the field cannot be private.
   */
  @InjectedFieldSignature("com.torvotec.heartratetracker.base.BaseViewModel.uiHandler")
  public static void injectUiHandler(BaseViewModel instance, Handler uiHandler) {
    instance.uiHandler = uiHandler;
  }

  @InjectedFieldSignature("com.torvotec.heartratetracker.base.BaseViewModel.mGson")
  public static void injectMGson(BaseViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.torvotec.heartratetracker.base.BaseViewModel.mRestApiService")
  public static void injectMRestApiService(BaseViewModel instance, RestApiService mRestApiService) {
    instance.mRestApiService = mRestApiService;
  }
}
