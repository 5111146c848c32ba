/*
 * Menu action that closes the dropdown by clearing the shared expanded flag and then launches the
 * camera intent taken from the current ImageUploadManager.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.app.PendingIntent
import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState

import com.nortalia.torvotec.manager.ImageUploadManager

internal class LaunchCameraAction(
    private val expanded: MutableState<Boolean>,
    private val uploadManager: MutableState<ImageUploadManager>,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before launching, so the menu is already hidden even if the launch
        // below throws.
        expanded.value = false
        // Request code 0 and FLAG_IMMUTABLE are used because the PendingIntent only wraps the
        // intent so it can be sent as an IntentSenderRequest.
        launcher.launch(IntentSenderRequest.Builder(
            PendingIntent.getActivity(context, 0, uploadManager.value.getCameraIntent(), PendingIntent.FLAG_IMMUTABLE)
        ).build())
    }
}
