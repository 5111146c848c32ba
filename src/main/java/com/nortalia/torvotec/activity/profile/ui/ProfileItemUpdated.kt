/*
 * Update handler: it resets the view model, stores the index and item in the shared selection
 * state, reports them to the view model, then shows the dialog.
 */
package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.runtime.MutableState

import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel

class ProfileItemUpdated(
    private val model: UserProfileViewModel,
    private val selectedItem: MutableState<ProfileScreenItemState>,
    private val dialogVisible: MutableState<Boolean>,
) : (Int, UserProfileItem) -> Unit {
    override fun invoke(index: Int, item: UserProfileItem) {
        model.reset()
        selectedItem.value.index = index
        selectedItem.value.item = item
        // Reads back from selectedItem, so the view model receives the values written just above.
        model.itemUpdated(selectedItem.value.index, selectedItem.value.item)
        dialogVisible.value = true
    }
}
