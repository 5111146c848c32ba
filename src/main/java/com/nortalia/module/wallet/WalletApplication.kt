/*
 * Process-wide singleton that builds the wallet module's Dagger graphs and serves the base graph
 * through BaseComponentProvider. initWallet has to run before the other members are used. It
 * stores the host's WalletImplementer, rebuilds the base component and injects it, then builds the
 * wallet component from a network component and the base component and injects itself again.
 */
package com.nortalia.module.wallet

import android.app.Application
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.di.BaseComponentProvider
import com.nortalia.module.base.di.component.BaseComponent
import com.nortalia.module.base.di.component.DaggerBaseComponent
import com.nortalia.module.base.di.module.BaseModule
import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.nortalia.module.base.utils.InjectUtils
import com.nortalia.module.wallet.di.component.DaggerNetworkComponent
import com.nortalia.module.wallet.di.component.DaggerWalletComponent
import com.nortalia.module.wallet.di.component.NetworkComponent
import com.nortalia.module.wallet.di.component.WalletComponent
import com.nortalia.module.wallet.di.module.HttpModule
import com.nortalia.module.wallet.di.module.WalletModule
import com.nortalia.module.wallet.interfaces.WalletImplementer

object WalletApplication : Application(), BaseComponentProvider {

    /**
     * Set only by initComponents, so it stays null until initWallet has run.
     */
    var appComponent: WalletComponent? = null
        private set

    private var baseComponent: BaseComponent? = null
    /**
     * Reading this before initWallet throws UninitializedPropertyAccessException, and that
     * includes reads through getWalletImplementer.
     */
    lateinit var walletImplementer: WalletImplementer

    // Kotlin callers also read these two through their getter names
    @JvmName("appComponentValue") fun getAppComponent(): WalletComponent? = appComponent
    @JvmName("walletImplementerValue") fun getWalletImplementer(): WalletImplementer = walletImplementer

    private fun initBaseComponent() {
        baseComponent = DaggerBaseComponent.builder().baseModule(BaseModule(this)).build()
        baseComponent?.inject(this)
    }

    private fun initComponents() {
        // The component is built only on the first initWallet call; later calls reuse it even
        // though the base component is rebuilt each time.
        if (appComponent == null) {
            val networkComponent: NetworkComponent =
                DaggerNetworkComponent.builder().httpModule(HttpModule(BaseApplication.mApplication))
                    .networkModule(NetworkModule(BaseApplication.mApplication)).build()

            appComponent =
                DaggerWalletComponent.builder().networkComponent(networkComponent).walletModule(
                    WalletModule(this)
                ).baseComponent(
                    InjectUtils.provideBaseComponent(this)
                ).build()
        }
        // Injection runs on every call, whether or not the component was just built.
        appComponent?.inject(this)
    }

    fun initWallet(implementer: WalletImplementer) {
        walletImplementer = implementer
        // The base component is built first, so it already exists when initComponents passes this
        // to InjectUtils.provideBaseComponent.
        initBaseComponent()
        initComponents()
    }

    override fun provideBaseComponent(): BaseComponent? {
        return this.baseComponent
    }
}
