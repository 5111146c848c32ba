/*
 * Supplies a shared handler that takes an index and a UserProfileItem and ignores both.
 */
package com.nortalia.torvotec.activity.profile.ui

import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem

internal object ProfileScreenContentLambda3 : Function2<Int, UserProfileItem, Unit> {
    // No-op default.
    override fun invoke(index: Int, item: UserProfileItem) {
    }
}
