/*
 * Holds the badge to be shared in a StateFlow. setIntentData writes the Badge parcelable from the
 * launch extras into that state.
 */
package com.nortalia.torvotec.feedShare.badge.external

import android.os.Bundle
import com.nortalia.torvotec.model.badges.Badge
import com.nortalia.torvotec.module.base.BasePresenterImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShareBadgeExternallyViewModel : BasePresenterImpl() {

    data class SharedBadgeState(
        val badge: Badge? = null,
    )


    private var _uiState: MutableStateFlow<SharedBadgeState> = MutableStateFlow(SharedBadgeState())
    val uiState: StateFlow<SharedBadgeState> = _uiState.asStateFlow()

    fun setIntentData(bundle: Bundle?) {
        bundle ?: return
        /**
         * A missing BADGE key gives null, which overwrites any earlier badge.
         */
        val badge = bundle.getParcelable<Badge>("BADGE")
        _uiState.update { it.copy(badge = badge) }
    }

}
