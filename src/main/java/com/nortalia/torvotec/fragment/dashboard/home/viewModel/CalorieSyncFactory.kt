/*
 * Supplies a new CalorieSyncImpl on every call, usable wherever a no-argument function returning
 * one is expected.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.backgroundSync.CalorieSyncImpl

internal object CalorieSyncFactory : () -> CalorieSyncImpl {
    override fun invoke(): CalorieSyncImpl = CalorieSyncImpl()
}
