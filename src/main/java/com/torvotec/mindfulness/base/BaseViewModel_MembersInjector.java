/*
 * Fills three fields of a BaseViewModel from providers: a Gson, a Handler and a RestApiService.
 * The constructor and create store the providers; injectMembers then fetches one value from each
 * provider and hands it to a static setter that assigns the field directly. The setters can also
 * be called alone to set a single field.
 */
package com.torvotec.mindfulness.base;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvotec.mindfulness.networking.RestApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Handler> uiHandlerProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  public BaseViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    this.mGsonProvider = mGsonProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    return new BaseViewModel_MembersInjector(mGsonProvider, uiHandlerProvider, mRestApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each call to injectMembers calls get on every provider once, in the order Gson, Handler,
    // RestApiService; whether instances share the values depends on the providers.
    injectMGson(instance, mGsonProvider.get());
    injectUiHandler(instance, uiHandlerProvider.get());
    injectMRestApiService(instance, mRestApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.torvotec.mindfulness.base.BaseViewModel.mGson")
  public static void injectMGson(BaseViewModel instance, Gson mGson) {
    // This is a direct field assignment, so the field must be visible from this package and cannot
    // be private.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.torvotec.mindfulness.base.BaseViewModel.uiHandler")
  public static void injectUiHandler(BaseViewModel instance, Handler uiHandler) {
    instance.uiHandler = uiHandler;
  }

  @InjectedFieldSignature("com.torvotec.mindfulness.base.BaseViewModel.mRestApiService")
  public static void injectMRestApiService(BaseViewModel instance,
      RestApiService mRestApiService) {
    instance.mRestApiService = mRestApiService;
  }
}
