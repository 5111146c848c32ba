/*
 * Refresh handler that only delegates to the view model's makeApiCalls.
 */
package com.nortalia.torvotec.activity.profile.ui

import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel

class ProfileScreenRefresh(
    private val model: UserProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        model.makeApiCalls()
    }
}
