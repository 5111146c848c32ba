/*
 * Provides one application object twice, once as Application and once as Context, each scoped to
 * WalletScope; a null application is provided as null.
 */
package com.nortalia.module.wallet.di.module

import android.app.Application
import android.content.Context
import com.nortalia.module.wallet.di.scopes.WalletScope
import dagger.Module
import dagger.Provides

/**
 * Hands out the application it was made with.
 */
@Module
class WalletModule(private val application: Application?) {

    @WalletScope
    @Provides
    fun provideApplication(): Application? = application

    @WalletScope
    @Provides
    fun provideContext(): Context? = application
}
