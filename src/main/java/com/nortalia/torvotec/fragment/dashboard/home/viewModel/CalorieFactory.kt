/*
 * Supplies a fresh CalorieImpl on each call, as a no-argument function object.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.torvotec.core.database.util.CalorieImpl

internal object CalorieFactory : () -> CalorieImpl {
    override fun invoke(): CalorieImpl = CalorieImpl()
}
