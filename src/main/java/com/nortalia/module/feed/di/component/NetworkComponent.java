/*
 * Builds the network objects from HttpModule and NetworkModule; only the four types listed here
 * are visible to FeedComponent, which names this component as a dependency.
 */
package com.nortalia.module.feed.di.component;

import com.apollographql.apollo.ApolloClient;
import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.feed.di.module.HttpModule;
import com.nortalia.module.feed.networking.FeedApiService;
import com.google.gson.Gson;

import dagger.Component;

import okhttp3.OkHttpClient;

@Component(modules = {HttpModule.class, NetworkModule.class})
public interface NetworkComponent {
    Gson getGson();

    OkHttpClient getOkHttpClient();

    FeedApiService getAuthApiService();

    ApolloClient getApolloClient();
}
