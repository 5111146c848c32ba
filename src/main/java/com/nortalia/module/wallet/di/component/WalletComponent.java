/*
 * WalletScope Dagger component that depends on NetworkComponent and BaseComponent and adds
 * WalletModule's application and context. plus takes an InteractorModule and returns the
 * InteractorComponent subcomponent, which sees this component's bindings.
 */
package com.nortalia.module.wallet.di.component;

import com.nortalia.module.base.di.component.BaseComponent;
import com.nortalia.module.wallet.WalletApplication;
import com.nortalia.module.wallet.di.component.subComponent.InteractorComponent;
import com.nortalia.module.wallet.di.module.InteractorModule;
import com.nortalia.module.wallet.di.module.WalletModule;
import com.nortalia.module.wallet.di.scopes.WalletScope;

import dagger.Component;

@WalletScope
@Component(dependencies = {NetworkComponent.class, BaseComponent.class}, modules = WalletModule.class)
public interface WalletComponent {
    void inject(WalletApplication walletApplication);

    InteractorComponent plus(InteractorModule interactorModule);
}
