/*
 * Stores a selected profile item into the shared item state, leaving its index unchanged.
 */
package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.runtime.MutableState
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem

internal class ProfileScreenItemSelect(
    private val itemState: MutableState<ProfileScreenItemState>,
) : (UserProfileItem) -> Unit {

    override fun invoke(item: UserProfileItem) {
        // This sets a field on the held object rather than assigning value, so the write alone
        // triggers no recomposition.
        itemState.value.item = item
    }
}
