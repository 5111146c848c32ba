/*
 * Fills the three injectable fields of a BaseViewModel (Gson, UI Handler and RestApiService). An
 * injector instance holds one Provider per field and pulls each of them on every injectMembers
 * call. The static setters let a component pass values it already holds, as
 * DaggerSevenMinuteComponent does.
 */
package com.torvotec.sevenminute.base;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvotec.sevenminute.networking.RestApiService;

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
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  // One provider per injected field; get() is called on each injection rather than once at
  // construction, so the provider's own scoping decides whether view models share an instance.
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
    // Fields are set in a fixed order: Gson, then Handler, then RestApiService, so a provider that
    // throws leaves the later fields unset.
    injectMGson(instance, mGsonProvider.get());
    injectUiHandler(instance, uiHandlerProvider.get());
    injectMRestApiService(instance, mRestApiServiceProvider.get());
  }

  // Assigns the field directly, so BaseViewModel.mGson cannot be private and must be reachable
  // from this package; the annotation records which field this setter targets.
  @InjectedFieldSignature("com.torvotec.sevenminute.base.BaseViewModel.mGson")
  public static void injectMGson(BaseViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.torvotec.sevenminute.base.BaseViewModel.uiHandler")
  public static void injectUiHandler(BaseViewModel instance, Handler uiHandler) {
    instance.uiHandler = uiHandler;
  }

  @InjectedFieldSignature("com.torvotec.sevenminute.base.BaseViewModel.mRestApiService")
  public static void injectMRestApiService(BaseViewModel instance, RestApiService mRestApiService) {
    instance.mRestApiService = mRestApiService;
  }
}
