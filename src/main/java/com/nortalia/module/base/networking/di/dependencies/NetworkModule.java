/*
 * Dagger module that assembles the app's HTTP stack from one optional Context. Dagger feeds
 * provideHttpCache and the three interceptor providers into provideOkHttpClient, which layers them
 * onto getBaseBuilder and pins HttpUtil's host certificate. That client and the Gson from
 * provideGson then go into provideRetrofit. When the context is null there is no disk cache and
 * logging stays off.
 */
package com.nortalia.module.base.networking.di.dependencies;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.nortalia.module.base.networking.interceptor.ApiHeadersInterceptor;
import com.nortalia.module.base.networking.interceptor.CachingControlInterceptor;
import com.nortalia.module.base.networking.networkUtils.HttpUtil;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    private Context mContext;

    public NetworkModule(Context application) {
        mContext = application;
    }

    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields lacking @Expose are skipped in both serialization and deserialization.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        // Maps a Java field such as userName to the JSON key user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        return gsonBuilder.create();
    }

    @Provides
    Cache provideHttpCache() {
        if (mContext != null) {
            // 10 * 1024 * 1024 = 10,485,760 bytes maximum, stored under the context's cache
            // directory.
            return new okhttp3.Cache(mContext.getCacheDir(), 10 * 1024 * 1024); //10 MB
        }
        // Through NetworkModule_ProvideHttpCacheFactory this null reaches
        // checkNotNullFromProvides, which throws.
        return null;
    }


    @Provides
    OkHttpClient provideOkHttpClient(Cache cache,
                                     CachingControlInterceptor cachingControlInterceptor,
                                     ApiHeadersInterceptor apiHeadersInterceptor,
                                     HttpLoggingInterceptor httpLoggingInterceptor) {

        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(HttpUtil.INSTANCE.getHostName(), HttpUtil.INSTANCE.getCertificate())
                .build();

        // The resulting chain holds two CachingControlInterceptor network interceptors: the one
        // added in getBaseBuilder and the injected one. Application interceptors run in the order
        // added, so the logger sees requests after apiHeadersInterceptor has handled them.
        return getBaseBuilder(cache)
                .addNetworkInterceptor(cachingControlInterceptor)
                .addInterceptor(apiHeadersInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .certificatePinner(certificatePinner)
                .build();
    }

    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {

        // Retrofit.Builder rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(HttpUtil.INSTANCE.getBaseUrl())
                .client(client)
                .build();
    }

    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggin = new HttpLoggingInterceptor();
        // BODY logs headers plus full request and response bodies; only debuggable builds use it.
        boolean debuggable = mContext != null
                && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggin.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return loggin;
    }

    /**
     * Shared settings: 120-second connect, read and write timeouts, retry on connection failure,
     * and the given cache, where null leaves caching off.
     */
    public OkHttpClient.Builder getBaseBuilder(Cache cache) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new CachingControlInterceptor())
                .cache(cache)
                .retryOnConnectionFailure(true)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);

        return builder;

    }

    @Provides
    ApiHeadersInterceptor provideApiHeadersInterceptor() {
        return new ApiHeadersInterceptor();
    }

    @Provides
    CachingControlInterceptor provideCachingControlInterceptor() {
        return new CachingControlInterceptor();
    }

}
