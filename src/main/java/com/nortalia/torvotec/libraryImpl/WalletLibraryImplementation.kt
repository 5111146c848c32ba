/*
 * A singleton registers itself with WalletApplication on first reference and serves as the wallet
 * module's callback target. It delegates logout, app update, email verification and support to
 * CommonLibraryImp. Its navigate functions let app code open the point statement, vouchers and
 * redeem screens through the wallet's IntentUtils.
 */
package com.nortalia.torvotec.libraryImpl

import android.app.Activity
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.dataModel.VantagePointHistory
import com.nortalia.module.wallet.interfaces.WalletImplementer
import com.nortalia.module.wallet.utils.IntentUtils

object WalletLibraryImplementation : WalletImplementer {

    init {
        // Because this runs on first reference, the first navigate call also registers the object
        // if nothing has touched it before.
        WalletApplication.initWallet(this)
    }

    override fun updateAppRate(vantagePointHistory: VantagePointHistory?) {
    }

    override fun doLogout() {
        CommonLibraryImp.doLogout()
    }

    override fun doUpdateApp() {
        CommonLibraryImp.doUpdateApp()
    }

    override fun doVerifyEmail() {
        CommonLibraryImp.doVerifyEmail()
    }

    override fun openSupport(activity: Activity) {
        CommonLibraryImp.openSupport(activity)
    }

    fun navigateToPointStatement(activity: Activity) {
        IntentUtils.startPointStatement(activity)
    }

    fun navigateToMyVoucher(activity: Activity) {
        IntentUtils.startMyVouchers(activity)
    }

    fun navigateToRedeem(activity: Activity) {
        IntentUtils.navigateToRedeem(activity)
    }
}
