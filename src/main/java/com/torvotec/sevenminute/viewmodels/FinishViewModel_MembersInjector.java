/*
 * Sets the Gson, UI handler and REST service on a FinishViewModel that has already been
 * constructed, passing each value through the base view model's injector. It does the same field
 * injection as the factory, but for instances created elsewhere.
 */
package com.torvotec.sevenminute.viewmodels;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvotec.sevenminute.base.BaseViewModel_MembersInjector;
import com.torvotec.sevenminute.networking.RestApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FinishViewModel_MembersInjector implements MembersInjector<FinishViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Handler> uiHandlerProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  public FinishViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    this.mGsonProvider = mGsonProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  /**
   * Declared to return the interface, so callers depend only on MembersInjector.
   */
  public static MembersInjector<FinishViewModel> create(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    return new FinishViewModel_MembersInjector(mGsonProvider, uiHandlerProvider, mRestApiServiceProvider);
  }

  @Override
  public void injectMembers(FinishViewModel instance) {
    // Values are fetched from the providers at injection time, so injecting the same instance
    // again replaces its fields with whatever the providers return then.
    BaseViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseViewModel_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    BaseViewModel_MembersInjector.injectMRestApiService(instance, mRestApiServiceProvider.get());
  }
}
