/*
 * Declares the feed dependency graph, scoped to FeedScope and built from FeedModule plus what
 * NetworkComponent and BaseComponent expose. It injects FeedApplication and creates an
 * InteractorComponent through plus. It also exposes the Apollo, HTTP and Gson clients and
 * FeedApiService again, so components that depend on it can use them.
 */
package com.nortalia.module.feed.di.component;

import com.apollographql.apollo.ApolloClient;
import com.nortalia.module.base.di.component.BaseComponent;
import com.nortalia.module.feed.FeedApplication;
import com.nortalia.module.feed.di.component.subComponent.InteractorComponent;
import com.nortalia.module.feed.di.module.FeedModule;
import com.nortalia.module.feed.di.module.InteractorModule;
import com.nortalia.module.feed.di.scopes.FeedScope;
import com.nortalia.module.feed.networking.FeedApiService;
import com.google.gson.Gson;

import dagger.Component;

import okhttp3.OkHttpClient;

@FeedScope
@Component(dependencies = {NetworkComponent.class, BaseComponent.class}, modules = FeedModule.class)
public interface FeedComponent {
    void inject(FeedApplication feedApplication);

    InteractorComponent plus(InteractorModule interactorModule);

    ApolloClient getApolloClient();

    FeedApiService getAuthApiService();

    Gson getGson();

    OkHttpClient getOkHttpClient();
}
