/*
 * Assembles the feed dependency graph on top of a NetworkComponent. The Builder collects a
 * BaseComponent and a NetworkComponent, and build() checks that both are set before it creates
 * FeedComponentImpl. The getters of FeedComponentImpl forward to the network component and reject
 * null results. FeedComponentImpl.plus creates an InteractorComponentImpl that keeps a reference
 * back to its parent. Its inject methods fill fields of FeedIntegratorImpl and FeedBaseViewModel
 * with the ApolloClient and FeedApiService fetched from that same network component. Nothing is
 * cached here, so every getter and every injection asks the network component again.
 */
package com.nortalia.module.feed.di.component;

import com.apollographql.apollo.ApolloClient;
import com.nortalia.module.base.di.component.BaseComponent;
import com.nortalia.module.feed.FeedApplication;
import com.nortalia.module.feed.di.component.subComponent.InteractorComponent;
import com.nortalia.module.feed.di.module.FeedModule;
import com.nortalia.module.feed.di.module.InteractorModule;
import com.nortalia.module.feed.interactor.FeedIntegratorImpl;
import com.nortalia.module.feed.interactor.FeedIntegratorImpl_MembersInjector;
import com.nortalia.module.feed.networking.FeedApiService;
import com.nortalia.module.feed.networking.FeedBaseViewModel;
import com.nortalia.module.feed.networking.FeedBaseViewModel_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerFeedComponent {
  /**
   * Holds no state; instances are reached only through the static builder().
   */
  private DaggerFeedComponent() {
  }

  public static Builder builder() {
    return new DaggerFeedComponent.Builder();
  }

  public static final class Builder {
    private NetworkComponent networkComponent;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * A null argument still throws here, although nothing from the module is stored.
     */
    @Deprecated
    public Builder feedModule(FeedModule feedModule) {
      // The module's bindings are not used by this component, so it is ignored
      Preconditions.checkNotNull(feedModule);
      return this;
    }

    /**
     * A null component is rejected at once, not later in build().
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if baseComponent or networkComponent
     * was never set; the setters may be called in any order.
     */
    public FeedComponent build() {
      Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(this.networkComponent, NetworkComponent.class);
      return new DaggerFeedComponent.FeedComponentImpl(this.baseComponent, this.networkComponent);
    }
  }

  /**
   * Subcomponent returned by plus(); it reads every dependency through the parent's
   * networkComponent field.
   */
  private static final class InteractorComponentImpl implements InteractorComponent {
    private final DaggerFeedComponent.FeedComponentImpl feedComponentImpl;

    private final DaggerFeedComponent.InteractorComponentImpl interactorComponentImpl = this;

    /**
     * The InteractorModule argument is accepted but not stored, and the two injections below do
     * not read it.
     */
    private InteractorComponentImpl(DaggerFeedComponent.FeedComponentImpl feedComponentImpl,
        InteractorModule interactorModule) {
      this.feedComponentImpl = feedComponentImpl;
    }

    @Override
    public void inject(FeedIntegratorImpl feedIntegratorImpl) {
      injectFeedIntegratorImpl(feedIntegratorImpl);
    }

    @Override
    public void inject(FeedBaseViewModel feedBaseViewModel) {
      injectFeedBaseViewModel(feedBaseViewModel);
    }

    private FeedIntegratorImpl injectFeedIntegratorImpl(FeedIntegratorImpl instance) {
      // Fetches an ApolloClient from the network component on every injection; a null from
      // getApolloClient throws NullPointerException before the field is written.
      FeedIntegratorImpl_MembersInjector.injectMApolloClient(instance, Preconditions.checkNotNullFromComponent(this.feedComponentImpl.networkComponent.getApolloClient()));
      return instance;
    }

    private FeedBaseViewModel injectFeedBaseViewModel(FeedBaseViewModel instance) {
      // getAuthApiService supplies the FeedApiService that ends up in the view model's
      // mRestApiService field, with the same null check as above.
      FeedBaseViewModel_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(this.feedComponentImpl.networkComponent.getAuthApiService()));
      return instance;
    }
  }

  private static final class FeedComponentImpl implements FeedComponent {
    private final NetworkComponent networkComponent;

    /**
     * Self-reference handed to each InteractorComponentImpl created by plus().
     */
    private final DaggerFeedComponent.FeedComponentImpl feedComponentImpl = this;

    /**
     * Only networkComponent is kept; baseComponent is required by the builder but is not read
     * after construction.
     */
    private FeedComponentImpl(BaseComponent baseComponent, NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public void inject(FeedApplication feedApplication) {
      // This does nothing.
    }

    @Override
    public InteractorComponent plus(InteractorModule interactorModule) {
      // A null module throws here, although the subcomponent does not keep it; each call returns a
      // new subcomponent.
      Preconditions.checkNotNull(interactorModule);
      return new DaggerFeedComponent.InteractorComponentImpl(this.feedComponentImpl, interactorModule);
    }

    /**
     * Each getter delegates to the network component and throws NullPointerException on a null
     * result, so callers never receive null.
     */
    @Override
    public ApolloClient getApolloClient() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getApolloClient());
    }

    @Override
    public FeedApiService getAuthApiService() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getAuthApiService());
    }

    @Override
    public Gson getGson() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getGson());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getOkHttpClient());
    }
  }
}
