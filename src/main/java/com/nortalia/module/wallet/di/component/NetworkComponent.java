/*
 * Dagger component over HttpModule and NetworkModule that exposes only WalletApiService; it is
 * unscoped, so it holds no instance between requests.
 */
package com.nortalia.module.wallet.di.component;

import com.nortalia.module.base.networking.di.dependencies.NetworkModule;
import com.nortalia.module.wallet.di.module.HttpModule;
import com.nortalia.module.wallet.networking.WalletApiService;

import dagger.Component;

@Component(modules = {HttpModule.class, NetworkModule.class})
public interface NetworkComponent {
    WalletApiService getWalletApiService();
}
