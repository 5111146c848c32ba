/*
 * Rebuilds the activity list in the home UI state with one item and its sync status, and sets the
 * snackbar message.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.home.flows.SyncStatus
import kotlinx.coroutines.flow.update

fun updateActivityList(
    model: HomeViewModel,
    activityData: ActivityData,
    syncStatus: SyncStatus,
    snackMessage: String?
) {
    // The flag is flipped on each call, so every update produces a state that differs from the one
    // before.
    model._uiState.update { currentState ->
        currentState.copy(
            activitiesData = model.updatedList(
                list = model._uiState.value.activitiesData.toMutableList(),
                activityData = activityData,
                syncStatus = syncStatus
            ),
            isActivityLisUpdate = !currentState.isActivityLisUpdate,
            snapMessage = snackMessage
        )
    }
}
