/*
 * Click handler that runs the caller's onClick and then launches the system content picker,
 * limited to images, through an activity-result launcher.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

internal class ImageGalleryAction(
    private val onClick: () -> Unit,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val context: Context,
) : (() -> Unit) {
    override fun invoke() {
        onClick()
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        launcher.launch(IntentSenderRequest.Builder(
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        ).build())
    }
}
