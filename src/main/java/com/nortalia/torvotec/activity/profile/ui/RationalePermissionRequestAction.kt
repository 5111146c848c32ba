/*
 * Makes the same decision as PermissionRequestAction: if granted, it runs the stored action; on a
 * first attempt with no rationale due, it launches the system request; otherwise it gives the
 * rationale callback a settings message with RationaleOpenAppSettingsAction.
 */
package com.nortalia.torvotec.activity.profile.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.nortalia.torvotec.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
internal class RationalePermissionRequestAction(
  private val permissionState: PermissionState,
  private val rationaleAction: Function2<String, Function0<Unit>, Unit>,
  private val context: Context,
  private val showRationale: MutableState<Boolean>,
  private val settingsAction: MutableState<Function0<Unit>>,
  private val permissionAlreadyRequested: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    // Clears the rationale flag before branching, so any rationale already shown is dismissed on
    // every tap.
    showRationale.value = false
    if (permissionState.status.isGranted) {
      settingsAction.value.invoke()
    } else if (!permissionAlreadyRequested.value && !permissionState.status.shouldShowRationale) {
      // The system dialog is used only when no request was recorded and no rationale is due.
      permissionState.launchPermissionRequest()
    } else {
      // Otherwise offer to open the app settings.
      rationaleAction(
          context.getString(R.string.android_navigate_to_settings),
          RationaleOpenAppSettingsAction(context)
      )
    }
  }
}
