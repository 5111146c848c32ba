/*
 * Dagger members injector that fills the six injected fields of BasePresenterImpl. It is built
 * with one Provider per field, through either the constructor or create. injectMembers pulls a
 * value from each provider and hands it to the matching static inject method, which assigns the
 * field directly. Those static methods are public, so other generated code can set a single field
 * without an injector instance.
 */
package com.nortalia.torvotec.module.base;

import android.app.Application;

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

@QualifierMetadata
@DaggerGenerated
public final class BasePresenterImpl_MembersInjector implements MembersInjector<BasePresenterImpl> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * yields a new or a shared object depends on the binding's scope.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RestApiService> mRestApiServiceProvider;

  private final Provider<CentralApiService> mCentralApiServiceProvider;

  private final Provider<CentralApiServiceVFit> mCentralApiServiceVFitProvider;

  private final Provider<FitBitApiService> mFitBitApiServiceProvider;

  /**
   * Each parameter has a distinct Provider type argument, so passing the providers in the wrong
   * order fails to compile instead of miswiring a field.
   */
  public BasePresenterImpl_MembersInjector(Provider<Application> mContextProvider,
      Provider<Gson> mGsonProvider, Provider<RestApiService> mRestApiServiceProvider,
      Provider<CentralApiService> mCentralApiServiceProvider,
      Provider<CentralApiServiceVFit> mCentralApiServiceVFitProvider,
      Provider<FitBitApiService> mFitBitApiServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mGsonProvider = mGsonProvider;
    this.mRestApiServiceProvider = mRestApiServiceProvider;
    this.mCentralApiServiceProvider = mCentralApiServiceProvider;
    this.mCentralApiServiceVFitProvider = mCentralApiServiceVFitProvider;
    this.mFitBitApiServiceProvider = mFitBitApiServiceProvider;
  }

  public static MembersInjector<BasePresenterImpl> create(Provider<Application> mContextProvider,
      Provider<Gson> mGsonProvider, Provider<RestApiService> mRestApiServiceProvider,
      Provider<CentralApiService> mCentralApiServiceProvider,
      Provider<CentralApiServiceVFit> mCentralApiServiceVFitProvider,
      Provider<FitBitApiService> mFitBitApiServiceProvider) {
    // Static entry point, equivalent to calling the constructor with the same six providers.
    return new BasePresenterImpl_MembersInjector(mContextProvider, mGsonProvider, mRestApiServiceProvider, mCentralApiServiceProvider, mCentralApiServiceVFitProvider, mFitBitApiServiceProvider);
  }

  @Override
  public void injectMembers(BasePresenterImpl instance) {
    // Fields are assigned in this order: context, gson, then the four API services. Each
    // provider.get() runs at this point, so a provider that throws leaves the earlier fields set
    // and the later ones untouched.
    injectMContext(instance, mContextProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMRestApiService(instance, mRestApiServiceProvider.get());
    injectMCentralApiService(instance, mCentralApiServiceProvider.get());
    injectMCentralApiServiceVFit(instance, mCentralApiServiceVFitProvider.get());
    injectMFitBitApiService(instance, mFitBitApiServiceProvider.get());
  }

  /**
   * Direct assignment works because the fields are protected and this class shares their package,
   * so no reflection is involved.
   */
  @InjectedFieldSignature("com.nortalia.torvotec.module.base.BasePresenterImpl.mCentralApiService")
  public static void injectMCentralApiService(BasePresenterImpl instance,
      CentralApiService mCentralApiService) {
    instance.centralApiService = mCentralApiService;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.module.base.BasePresenterImpl.mCentralApiServiceVFit")
  public static void injectMCentralApiServiceVFit(BasePresenterImpl instance,
      CentralApiServiceVFit mCentralApiServiceVFit) {
    instance.centralApiServiceVFit = mCentralApiServiceVFit;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.module.base.BasePresenterImpl.mContext")
  public static void injectMContext(BasePresenterImpl instance, Application mContext) {
    instance.context = mContext;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.module.base.BasePresenterImpl.mFitBitApiService")
  public static void injectMFitBitApiService(BasePresenterImpl instance,
      FitBitApiService mFitBitApiService) {
    instance.fitBitApiService = mFitBitApiService;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.module.base.BasePresenterImpl.mGson")
  public static void injectMGson(BasePresenterImpl instance, Gson mGson) {
    // Overwrites any Gson already in the field, including the default that the BasePresenterImpl
    // constructor creates before injecting.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.module.base.BasePresenterImpl.mRestApiService")
  public static void injectMRestApiService(BasePresenterImpl instance,
      RestApiService mRestApiService) {
    instance.restApiService = mRestApiService;
  }
}
