/*
 * Builds FinishViewModel objects for Dagger. get first creates an instance through the no-argument
 * constructor, then sets its Gson, UI handler and REST service through the base view model's
 * injector. Each get call asks all three providers again, so whether instances share these objects
 * depends on how the providers are scoped.
 */
package com.torvotec.sevenminute.viewmodels;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvotec.sevenminute.base.BaseViewModel_MembersInjector;
import com.torvotec.sevenminute.networking.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torvotec.sevenminute.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FinishViewModel_Factory implements Factory<FinishViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Handler> uiHandlerProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  public FinishViewModel_Factory(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    this.mGsonProvider = mGsonProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  @Override
  public FinishViewModel get() {
    // The instance must exist before injection, and it has none of its dependencies until the
    // three inject calls below have run.
    FinishViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseViewModel_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    BaseViewModel_MembersInjector.injectMRestApiService(instance, mRestApiServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static FinishViewModel_Factory create(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    return new FinishViewModel_Factory(mGsonProvider, uiHandlerProvider, mRestApiServiceProvider);
  }

  /**
   * Returns an instance with no fields injected, so callers must inject members separately.
   */
  public static FinishViewModel newInstance() {
    return new FinishViewModel();
  }
}
