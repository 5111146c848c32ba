/*
 * Builds IntroActivityViewModel instances for Dagger. The three Providers given at construction
 * are kept, and each get() call creates a fresh view model with the no-argument constructor, then
 * sets its Gson, Handler and RestApiService through BaseViewModel_MembersInjector. create() and
 * the constructor are equivalent ways to make the factory.
 */
package com.torvotec.mindfulness.viewmodels;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvotec.mindfulness.base.BaseViewModel_MembersInjector;
import com.torvotec.mindfulness.networking.RestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torvotec.mindfulness.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroActivityViewModel_Factory implements Factory<IntroActivityViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Handler> uiHandlerProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  public IntroActivityViewModel_Factory(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    this.mGsonProvider = mGsonProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  @Override
  public IntroActivityViewModel get() {
    // The Providers are queried on every get(), so each instance receives whatever they return at
    // that moment; this class caches nothing.
    IntroActivityViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseViewModel_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    BaseViewModel_MembersInjector.injectMRestApiService(instance, mRestApiServiceProvider.get());
    return instance;
  }

  public static IntroActivityViewModel_Factory create(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    return new IntroActivityViewModel_Factory(mGsonProvider, uiHandlerProvider, mRestApiServiceProvider);
  }

  // Returns a view model with nothing injected, so a caller using it directly must set the fields
  // itself.
  public static IntroActivityViewModel newInstance() {
    return new IntroActivityViewModel();
  }
}
