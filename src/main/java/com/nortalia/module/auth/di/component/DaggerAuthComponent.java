/*
 * Assembles the auth dependency graph: a builder collects an AuthModule, a BaseComponent and a
 * NetworkComponent, and produces an AuthComponent only when all three were supplied. The component
 * gets the API services and Gson from the NetworkComponent on every call. The Application comes
 * from a single cached provider built from AuthModule. Its plus method opens a child
 * InteractorComponent that shares that cached Application and the same NetworkComponent, and uses
 * them to fill the fields of an AuthBaseViewModel.
 */
package com.nortalia.module.auth.di.component;

import android.app.Application;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.di.component.subComponent.InteractorComponent;
import com.nortalia.module.auth.di.module.AuthModule;
import com.nortalia.module.auth.di.module.AuthModule_ProvideApplicationFactory;
import com.nortalia.module.auth.di.module.InteractorModule;
import com.nortalia.module.auth.networking.AuthApiService;
import com.nortalia.module.auth.networking.AuthBaseViewModel;
import com.nortalia.module.auth.networking.AuthBaseViewModel_MembersInjector;
import com.nortalia.module.auth.networking.CentralApiService;
import com.nortalia.module.base.di.component.BaseComponent;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AuthModule authModule;

    private BaseComponent baseComponent;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * Throws an exception naming the missing class if any of the three setters was not called, so
     * a half-configured builder never yields a component.
     */
    public AuthComponent build() {
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new AuthComponentImpl(authModule, baseComponent, networkComponent);
    }

    public Builder authModule(AuthModule authModule) {
      // Null is rejected when the setter is called rather than at build, so the failure points at
      // the caller that passed it.
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }

  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private final NetworkComponent networkComponent;

    /**
     * Holds AuthModule's Application behind DoubleCheck, so provideApplication runs at most once
     * per component and later calls reuse the first result; the child component reads this field
     * directly.
     */
    private Provider<Application> provideApplicationProvider;

    private AuthComponentImpl(AuthModule authModule, BaseComponent baseComponent,
        NetworkComponent networkComponentParam) {
      this.networkComponent = networkComponentParam;
      initialize(authModule, baseComponent, networkComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModule, final BaseComponent baseComponent,
        final NetworkComponent networkComponentParam) {
      this.provideApplicationProvider = DoubleCheck.provider(AuthModule_ProvideApplicationFactory.create(authModule));
    }

    @Override
    public void inject(AuthApplication authApplication) {
    }

    @Override
    public AuthApiService getAuthApiService() {
      // Nothing is cached here: each call goes through the NetworkComponent, whose shown
      // implementation builds a new client and Retrofit every time, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(networkComponent.getAuthApiService());
    }

    @Override
    public CentralApiService getCentralApiService() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getCentralApiService());
    }

    @Override
    public Gson getGson() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getGson());
    }

    @Override
    public InteractorComponent plus(InteractorModule interactorModule) {
      Preconditions.checkNotNull(interactorModule);
      // Each call returns a new child that keeps a reference to this component rather than copies
      // of its parts, so every child sees the same cached Application.
      return new InteractorComponentImpl(authComponentImpl, interactorModule);
    }
  }

  private static final class InteractorComponentImpl implements InteractorComponent {
    private final InteractorComponentImpl interactorComponentImpl = this;

    private final AuthComponentImpl authComponentImpl;

    private InteractorComponentImpl(AuthComponentImpl authComponentImpl,
        InteractorModule interactorModuleParam) {
      this.authComponentImpl = authComponentImpl;
    }

    @Override
    public void inject(AuthBaseViewModel mAuthBaseViewModel) {
      injectAuthBaseViewModel(mAuthBaseViewModel);
    }

    /**
     * Fills three fields in order: the Application from the shared cached provider, then an
     * AuthApiService and a CentralApiService, each fetched fresh from the NetworkComponent; it
     * returns the same instance it was given.
     */
    private AuthBaseViewModel injectAuthBaseViewModel(AuthBaseViewModel instance) {
      AuthBaseViewModel_MembersInjector.injectMContext(instance, authComponentImpl.provideApplicationProvider.get());
      AuthBaseViewModel_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(authComponentImpl.networkComponent.getAuthApiService()));
      AuthBaseViewModel_MembersInjector.injectMCentralApiService(instance, Preconditions.checkNotNullFromComponent(authComponentImpl.networkComponent.getCentralApiService()));
      return instance;
    }
  }
}
