/*
 * Supplies the feed networking objects: an ApolloClient aimed at the feed GraphQL endpoint with a
 * disk HTTP cache, and a FeedApiService created from a Retrofit instance. Building the module
 * needs a Context, because the constructor uses it to obtain the base component for a base network
 * component that injects FeedApplication.INSTANCE.
 */
package com.nortalia.module.feed.di.module;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.http.ApolloHttpCache;
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.di.component.DaggerBaseNetworkComponent;
import com.nortalia.module.base.networking.networkUtils.HttpUtil;
import com.nortalia.module.base.utils.InjectUtils;
import com.nortalia.module.feed.FeedApplication;
import com.nortalia.module.feed.networking.FeedApiService;
import com.google.gson.Gson;

import dagger.Provides;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class HttpModule {

  /**
   * Filled only through HttpModule_MembersInjector; the provider methods below do not read it.
   */
  @Inject
  Gson gson;

  /**
   * The Context is used only to obtain the base component, and the injection target is
   * FeedApplication.INSTANCE, so this constructor writes none of this module's fields.
   */
  public HttpModule(Context mContext) {
    DaggerBaseNetworkComponent.builder().baseComponent(InjectUtils.INSTANCE.provideBaseComponent(
        mContext)).build().inject(FeedApplication.INSTANCE);
  }

  @Provides
  ApolloClient createApolloClient(OkHttpClient okHttpClient) {
    // The cache lives in an apolloCache folder under the application's files directory, capped at
    // 1024 * 1024 = 1,048,576 bytes.
    File cacheDirectory =
        new File(BaseApplication.INSTANCE.getMApplication().getFilesDir(), "apolloCache");
    DiskLruHttpCacheStore cacheStore = new DiskLruHttpCacheStore(cacheDirectory, 1024 * 1024L);
    // The endpoint is the shared base URL with /api/feed/graphql appended, and all requests go
    // through the injected OkHttpClient.
    return ApolloClient.builder()
        .serverUrl(HttpUtil.INSTANCE.getBaseUrl() + "/api/feed/graphql")
        .httpCache(new ApolloHttpCache(cacheStore))
        .okHttpClient(okHttpClient)
        .build();
  }

  /**
   * Retrofit builds the implementation of the FeedApiService interface from the given instance's
   * configuration.
   */
  @Provides
  FeedApiService createFeedApiService(Retrofit retrofit) {
    return retrofit.create(FeedApiService.class);
  }
}
