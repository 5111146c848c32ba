/*
 * Click handler for a profile list item: it resets the view model, stores the clicked index and
 * item in the shared selection state, then opens the dialog by setting its visibility flag.
 */
package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.runtime.MutableState

import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel

class ProfileItemSelected(
    private val model: UserProfileViewModel,
    private val selectedItem: MutableState<ProfileScreenItemState>,
    private val dialogVisible: MutableState<Boolean>,
) : (Int, UserProfileItem) -> Unit {
    override fun invoke(index: Int, item: UserProfileItem) {
        model.reset()
        // Writes fields of the object held by selectedItem; the MutableState's value itself is not
        // replaced.
        selectedItem.value.index = index
        selectedItem.value.item = item
        dialogVisible.value = true
    }
}
