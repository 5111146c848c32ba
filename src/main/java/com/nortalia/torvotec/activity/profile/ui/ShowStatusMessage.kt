/*
 * Shows a status model's message in the scaffold's snackbar for a short duration, suspending until
 * the snackbar is dismissed.
 */
package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.torvotec.core.models.StatusMessageModel

internal suspend fun showStatusMessage(
    scaffoldState: ScaffoldState,
    statusModel: StatusMessageModel,
) {
    // A null message falls back to an empty string.
    scaffoldState.snackbarHostState.showSnackbar(
        statusModel.statusMessage ?: "",
        duration = SnackbarDuration.Short,
    )
}
