/*
 * Fills the injectable fields of an IntroActivityViewModel that already exists, rather than
 * building one. It holds the same three Providers as IntroActivityViewModel_Factory. On
 * injectMembers it pulls one value from each and hands them to BaseViewModel_MembersInjector in
 * the same order the factory uses: Gson, then Handler, then RestApiService.
 */
package com.torvotec.mindfulness.viewmodels;

import android.os.Handler;

import com.google.gson.Gson;
import com.torvotec.mindfulness.base.BaseViewModel_MembersInjector;
import com.torvotec.mindfulness.networking.RestApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroActivityViewModel_MembersInjector implements MembersInjector<IntroActivityViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Handler> uiHandlerProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  public IntroActivityViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Handler> uiHandlerProvider, Provider<RestApiService> mRestApiServiceProvider) {
    this.mGsonProvider = mGsonProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
  }

  public static MembersInjector<IntroActivityViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Handler> uiHandlerProvider,
      Provider<RestApiService> mRestApiServiceProvider) {
    return new IntroActivityViewModel_MembersInjector(mGsonProvider, uiHandlerProvider, mRestApiServiceProvider);
  }

  @Override
  public void injectMembers(IntroActivityViewModel instance) {
    // Each call asks every Provider again, so injecting the same instance twice may overwrite its
    // fields with new values.
    BaseViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseViewModel_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    BaseViewModel_MembersInjector.injectMRestApiService(instance, mRestApiServiceProvider.get());
  }
}
