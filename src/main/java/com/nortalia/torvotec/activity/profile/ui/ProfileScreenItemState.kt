package com.nortalia.torvotec.activity.profile.ui

import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem

// Holds the profile item currently being edited and its position in the list.
class ProfileScreenItemState internal constructor() {
    /**
     * Starts as an empty item at index 0. These are plain vars, not observable state.
     */
    var item: UserProfileItem = UserProfileItem()
    var index: Int = 0
}
