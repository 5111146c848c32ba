/*
 * Sends the selectedCategoryId currently in topicsState back to onCategorySelected, then sets
 * showSheet to false, so the id is read and sent before the sheet flag changes.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.AllMarketPlaceTopicViewModel

internal class MarketPlaceSelectCategory(private val model: AllMarketPlaceTopicViewModel, private val topicsState: State<AllMarketPlaceTopicViewModel.AllTopicsState>, private val showSheet: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        model.onCategorySelected(topicsState.value.selectedCategoryId)
        showSheet.value = false
    }
}
