/*
 * Each call passes the fixed id -1 to the view model's onCategorySelected, with no arguments
 * needed.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.AllMarketPlaceTopicViewModel

internal class MarketPlaceClearCategory(private val model: AllMarketPlaceTopicViewModel) : Function0<Unit> {
    override fun invoke() {
        model.onCategorySelected(-1)
    }
}
