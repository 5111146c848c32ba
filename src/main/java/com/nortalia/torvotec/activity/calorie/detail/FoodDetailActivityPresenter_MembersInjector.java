/*
 * Dagger-generated injector that fills a FoodDetailActivityPresenter's fields from providers. The
 * constructor and create take one provider per injected field: six for fields declared on
 * BasePresenterImpl and two for this presenter's Algolia client and manager. injectMembers
 * resolves each provider once per call, passes the base fields to
 * BasePresenterImpl_MembersInjector, and sets the two Algolia fields through its own static
 * helpers. The presenter's constructor requests injection and afterwards replaces the injected
 * manager with its own.
 */
package com.nortalia.torvotec.activity.calorie.detail;

import android.app.Application;

import com.algolia.search.saas.Client;
import com.nortalia.torvotec.module.base.BasePresenterImpl_MembersInjector;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;
import com.nortalia.torvotec.networking.httputil.CentralApiService;
import com.nortalia.torvotec.networking.httputil.CentralApiServiceVFit;
import com.nortalia.torvotec.networking.httputil.FitBitApiService;
import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodDetailActivityPresenter_MembersInjector implements MembersInjector<FoodDetailActivityPresenter> {
  /**
   * Each provider is resolved on every injectMembers call, not when the injector is built.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  private final Provider<CentralApiService> mCentralApiServiceProvider;

  private final Provider<CentralApiServiceVFit> mCentralApiServiceVFitProvider;

  private final Provider<FitBitApiService> mFitBitApiServiceProvider;

  private final Provider<AlgoliaManager> algoliaManagerProvider;

  private final Provider<Client> algoliaClientProvider;

  public FoodDetailActivityPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<Gson> mGsonProvider, Provider<RestApiService> mRestApiServiceProvider,
      Provider<CentralApiService> mCentralApiServiceProvider,
      Provider<CentralApiServiceVFit> mCentralApiServiceVFitProvider,
      Provider<FitBitApiService> mFitBitApiServiceProvider,
      Provider<AlgoliaManager> algoliaManagerProvider, Provider<Client> algoliaClientProvider) {
    this.mContextProvider = mContextProvider;
    this.mGsonProvider = mGsonProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
    this.mCentralApiServiceProvider = mCentralApiServiceProvider;
    this.mCentralApiServiceVFitProvider = mCentralApiServiceVFitProvider;
    this.mFitBitApiServiceProvider = mFitBitApiServiceProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.algoliaClientProvider = algoliaClientProvider;
  }

  public static MembersInjector<FoodDetailActivityPresenter> create(
      Provider<Application> mContextProvider, Provider<Gson> mGsonProvider,
      Provider<RestApiService> mRestApiServiceProvider,
      Provider<CentralApiService> mCentralApiServiceProvider,
      Provider<CentralApiServiceVFit> mCentralApiServiceVFitProvider,
      Provider<FitBitApiService> mFitBitApiServiceProvider,
      Provider<AlgoliaManager> algoliaManagerProvider, Provider<Client> algoliaClientProvider) {
    // Keeps the exact argument order of the constructor, which matches the field order used in
    // injectMembers.
    return new FoodDetailActivityPresenter_MembersInjector(mContextProvider, mGsonProvider,
        mRestApiServiceProvider, mCentralApiServiceProvider, mCentralApiServiceVFitProvider,
        mFitBitApiServiceProvider, algoliaManagerProvider, algoliaClientProvider);
  }

  @Override
  public void injectMembers(FoodDetailActivityPresenter instance) {
    // Base class fields are filled first, before this presenter's own fields.
    BasePresenterImpl_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenterImpl_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePresenterImpl_MembersInjector.injectMRestApiService(instance, mRestApiServiceProvider.get());
    BasePresenterImpl_MembersInjector.injectMCentralApiService(instance, mCentralApiServiceProvider.get());
    BasePresenterImpl_MembersInjector.injectMCentralApiServiceVFit(instance, mCentralApiServiceVFitProvider.get());
    BasePresenterImpl_MembersInjector.injectMFitBitApiService(instance, mFitBitApiServiceProvider.get());
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
    injectAlgoliaClient(instance, algoliaClientProvider.get());
  }

  /**
   * The annotation names the target field, which must stay public for this direct assignment to
   * compile.
   */
  @InjectedFieldSignature("com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivityPresenter.algoliaManager")
  public static void injectAlgoliaManager(FoodDetailActivityPresenter instance,
      AlgoliaManager algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.activity.calorie.detail.FoodDetailActivityPresenter.algoliaClient")
  public static void injectAlgoliaClient(FoodDetailActivityPresenter instance,
      Client algoliaClient) {
    instance.algoliaClient = algoliaClient;
  }
}
