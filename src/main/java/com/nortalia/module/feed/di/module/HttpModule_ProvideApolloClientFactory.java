/*
 * Produces an ApolloClient from an HttpModule and a Provider<OkHttpClient>. get() pulls an
 * OkHttpClient from the provider and hands both to the static provideApolloClient.
 * DaggerNetworkComponent calls provideApolloClient directly, with an OkHttpClient it built itself.
 */
package com.nortalia.module.feed.di.module;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HttpModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvideApolloClientFactory(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // A client is requested from the provider on every get(), and nothing is cached in this
    // factory.
    return provideApolloClient(module, okHttpClientProvider.get());
  }

  public static HttpModule_ProvideApolloClientFactory create(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvideApolloClientFactory(module, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException if createApolloClient returns null, so no caller of this factory
   * ever receives null.
   */
  public static ApolloClient provideApolloClient(HttpModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.createApolloClient(okHttpClient));
  }
}
