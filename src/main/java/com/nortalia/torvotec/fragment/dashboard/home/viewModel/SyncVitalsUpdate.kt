/*
 * Rebuilds the vitals list in the home UI state with one vital and its sync status, and sets the
 * snackbar message.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.fragment.dashboard.home.flows.SyncStatus
import com.nortalia.torvotec.fragment.dashboard.home.flows.VitalData
import kotlinx.coroutines.flow.update

fun updateVitalList(
    model: HomeViewModel,
    vitalData: VitalData,
    syncStatus: SyncStatus,
    snackMessage: String?
) {
    // Flips the same flag as updateActivityList, so observers see a changed state after each call.
    model._uiState.update { currentState ->
        currentState.copy(
            vitalsData = model.updatedVitalList(
                list = model._uiState.value.vitalsData.toMutableList(),
                activityData = vitalData,
                syncStatus = syncStatus
            ),
            isActivityLisUpdate = !currentState.isActivityLisUpdate,
            snapMessage = snackMessage
        )
    }
}
