/*
 * The host app implements this and the wallet module calls into it. updateAppRate takes a nullable
 * history, so an implementation has to cope with null.
 */
package com.nortalia.module.wallet.interfaces

import android.app.Activity
import com.nortalia.module.wallet.dataModel.VantagePointHistory

/**
 * What the host app does for the wallet: refresh its app rating after points change, the
 * error-dialog actions, and open its support chat.
 */
interface WalletImplementer {
    fun updateAppRate(vantagePointHistory: VantagePointHistory?)

    fun doLogout()

    fun doUpdateApp()

    fun doVerifyEmail()

    fun openSupport(activity: Activity)
}
