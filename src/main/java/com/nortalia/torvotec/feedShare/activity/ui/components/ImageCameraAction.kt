/*
 * Click handler that first runs the caller's onClick and then opens the camera through an
 * activity-result launcher. It wraps the manager's camera intent in an immutable PendingIntent and
 * sends it as an IntentSenderRequest.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.app.PendingIntent
import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState

import com.nortalia.torvotec.manager.ImageUploadManager

internal class ImageCameraAction(
    private val onClick: () -> Unit,
    private val uploadManager: MutableState<ImageUploadManager>,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val context: Context,
) : (() -> Unit) {
    override fun invoke() {
        onClick()
        // The state's value is read on every click, so the camera intent comes from whichever
        // manager the state holds at that moment.
        launcher.launch(IntentSenderRequest.Builder(
            PendingIntent.getActivity(context, 0, uploadManager.value.getCameraIntent(), PendingIntent.FLAG_IMMUTABLE)
        ).build())
    }
}
