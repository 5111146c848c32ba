/*
 * Dagger module for the networking layer: it builds three Retrofit instances, told apart by @Named
 * qualifiers, and creates the service interfaces from them. The two cloud-function Retrofits share
 * an OkHttpClient bound elsewhere in the graph and differ only in base URL. The FitBit Retrofit
 * gets its own client carrying the FitBit headers interceptor. Constructing the module also
 * injects the object returned by GlobalAppData.getInstance(). No provider here is scoped, so each
 * request builds new objects.
 */
package com.nortalia.torvotec.module.dependencies;

import android.content.Context;

import com.nortalia.module.base.networking.di.component.DaggerBaseNetworkComponent;
import com.nortalia.module.base.utils.InjectUtils;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.networking.firebase.FirebaseUtil;
import com.nortalia.torvotec.networking.httputil.CentralApiService;
import com.nortalia.torvotec.networking.httputil.CentralApiServiceVFit;
import com.nortalia.torvotec.networking.httputil.FitBitApiService;
import com.nortalia.torvotec.networking.httputil.FitBitUtil;
import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.nortalia.torvotec.networking.httputil.interceptor.FitBitHeadersInterceptor;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class HttpModule {

    /**
     * Set only through HttpModule_MembersInjector; the provider methods below receive Gson as a
     * parameter instead of reading this field.
     */
    @Inject
    Gson gson;

    /**
     * Kept for the module's lifetime and handed to each FitBitHeadersInterceptor it creates.
     */
    private Context mContext;

    public HttpModule(Context context){
        mContext = context;

        // Builds a base network component from the base component for this context and at once
        // injects GlobalAppData, so those members are set before any provider in this module can
        // run.
        DaggerBaseNetworkComponent.builder()
                .baseComponent(InjectUtils.INSTANCE.provideBaseComponent(
                        mContext))
                .build()
                .inject(GlobalAppData.getInstance());
    }

    /**
     * Base URL is read from FirebaseUtil each time this runs, so a new Retrofit picks up the value
     * current at that moment.
     */
    @Provides
    @Named("CloudFunction")
    Retrofit provideCentralRetrofit(Gson gson, OkHttpClient okHttpClient){

        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(FirebaseUtil.getInstance().getUsCentralBaseUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * Matches the CloudFunction provider except that the base URL comes from
     * getUsCentralBaseUrlVFit.
     */
    @Provides
    @Named("CloudFunctionVFit")
    Retrofit provideCentralRetrofitVFit(Gson gson, OkHttpClient okHttpClient){

        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(FirebaseUtil.getInstance().getUsCentralBaseUrlVFit())
                .client(okHttpClient)
                .build();
    }

    /**
     * Builds a dedicated OkHttpClient instead of the shared one. Interceptors run in the order
     * added, so the FitBit headers are already on the request when the logging interceptor sees
     * it.
     */
    @Named("FitBit")
    @Provides
    Retrofit provideFitBitRetrofit(Cache cache, Gson gson, FitBitHeadersInterceptor fitBitHeadersInterceptor,
        HttpLoggingInterceptor loggingInterceptor){

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(fitBitHeadersInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();

        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(FitBitUtil.getInstance().getFitBitBaseUrl())
                .client(okHttpClient)
                .build();
    }

    @Provides
    RestApiService provideRestApiService(Retrofit retrofit){
        return retrofit.create(RestApiService.class);
    }

    /**
     * Each FitBit Retrofit built gets a new interceptor created with the module's Context.
     */
    @Provides
    FitBitHeadersInterceptor provideFitBitHeadersInterceptor(){
        return new FitBitHeadersInterceptor(mContext);
    }

    @Provides
    CentralApiService provideCentralApiService(@Named("CloudFunction")Retrofit retrofit){
        return retrofit.create(CentralApiService.class);
    }

    @Provides
    CentralApiServiceVFit provideCentralApiServiceVFit(@Named("CloudFunctionVFit")Retrofit retrofit){
        return retrofit.create(CentralApiServiceVFit.class);
    }

    @Provides
    FitBitApiService provideFitBitApiService(@Named("FitBit")Retrofit retrofit){
        return retrofit.create(FitBitApiService.class);
    }

}
