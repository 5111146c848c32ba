/*
 * Supplies an (Int, UserProfileItem) callback that ignores both arguments and does nothing.
 */
package com.nortalia.torvotec.activity.profile.ui

import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem

internal object ProfileScreenContentItemLambda : (Int, UserProfileItem) -> Unit {
    override fun invoke(index: Int, item: UserProfileItem) {
    }
}
