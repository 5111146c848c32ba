/*
 * Builds the wallet's injection graph on top of an existing NetworkComponent and BaseComponent.
 * Builder needs a WalletModule and both components before build. WalletComponentImpl holds a
 * once-only Context provider and the network component. plus makes an InteractorComponentImpl that
 * shares them and fills in a WalletBaseViewModel's context and REST service.
 */
package com.nortalia.module.wallet.di.component;

import android.content.Context;

import com.nortalia.module.base.di.component.BaseComponent;
import com.nortalia.module.wallet.WalletApplication;
import com.nortalia.module.wallet.di.component.subComponent.InteractorComponent;
import com.nortalia.module.wallet.di.module.InteractorModule;
import com.nortalia.module.wallet.di.module.WalletModule;
import com.nortalia.module.wallet.di.module.WalletModule_ProvideContextFactory;
import com.nortalia.module.wallet.networking.WalletBaseViewModel;
import com.nortalia.module.wallet.networking.WalletBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletComponent {
  private DaggerWalletComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WalletModule walletModule;

    private NetworkComponent networkComponent;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder walletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public WalletComponent build() {
      // Each missing requirement throws IllegalStateException, and the setters already reject
      // null.
      Preconditions.checkBuilderRequirement(walletModule, WalletModule.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new WalletComponentImpl(walletModule, networkComponent, baseComponent);
    }
  }

  private static final class WalletComponentImpl implements WalletComponent {
    private final WalletComponentImpl walletComponentImpl = this;

    private final NetworkComponent networkComponent;

    /**
     * Set in initialize and read by every InteractorComponentImpl created through plus.
     */
    private Provider<Context> provideContextProvider;

    private WalletComponentImpl(WalletModule walletModule, NetworkComponent networkComponentParam,
        BaseComponent baseComponentParam) {
      this.networkComponent = networkComponentParam;
      initialize(walletModule, networkComponentParam, baseComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletModule walletModule,
        final NetworkComponent networkComponentParam, final BaseComponent baseComponentParam) {
      // DoubleCheck calls the module's provideContext once and returns that value from then on,
      // giving one Context per component, as WalletScope requires.
      this.provideContextProvider = DoubleCheck.provider(WalletModule_ProvideContextFactory.create(walletModule));
    }

    /**
     * Has no body, so calling it injects nothing into the application.
     */
    @Override
    public void inject(WalletApplication walletApplication) {
    }

    @Override
    public InteractorComponent plus(InteractorModule interactorModule) {
      // A null module throws; the module is not kept, so the subcomponent draws everything from
      // its parent.
      Preconditions.checkNotNull(interactorModule);
      return new InteractorComponentImpl(walletComponentImpl, interactorModule);
    }
  }

  private static final class InteractorComponentImpl implements InteractorComponent {
    private final InteractorComponentImpl interactorComponentImpl = this;

    private final WalletComponentImpl walletComponentImpl;

    private InteractorComponentImpl(WalletComponentImpl walletComponentImpl,
        InteractorModule interactorModuleParam) {
      // Keeps the parent so injections read its scoped context and its network component.
      this.walletComponentImpl = walletComponentImpl;
    }

    @Override
    public void inject(WalletBaseViewModel walletBaseViewModel) {
      injectWalletBaseViewModel(walletBaseViewModel);
    }

    private WalletBaseViewModel injectWalletBaseViewModel(WalletBaseViewModel instance) {
      // The context comes from the scoped provider, so every view model injected from one
      // WalletComponent gets the same instance.
      WalletBaseViewModel_MembersInjector.injectMContext(instance, walletComponentImpl.provideContextProvider.get());
      // The service is requested again on each injection, and a null from the network component
      // throws NullPointerException here.
      WalletBaseViewModel_MembersInjector.injectMRestApiService(instance, Preconditions.checkNotNullFromComponent(walletComponentImpl.networkComponent.getWalletApiService()));
      return instance;
    }
  }
}
