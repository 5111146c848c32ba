/*
 * Subcomponent made through WalletComponent.plus that fills in a WalletBaseViewModel's injected
 * members from InteractorModule and the parent's bindings, under InteractorScope.
 */
package com.nortalia.module.wallet.di.component.subComponent;

import com.nortalia.module.wallet.di.module.InteractorModule;
import com.nortalia.module.wallet.di.scopes.InteractorScope;
import com.nortalia.module.wallet.networking.WalletBaseViewModel;

import dagger.Subcomponent;

@InteractorScope
@Subcomponent(modules = InteractorModule.class)
public interface InteractorComponent {
    void inject(WalletBaseViewModel walletBaseViewModel);
}
