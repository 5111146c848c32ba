/*
 * Menu action that hides the dropdown by setting the shared expanded flag to false and then opens
 * a content picker for any image type.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState

internal class PickFromGalleryAction(
    private val expanded: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        launcher.launch(IntentSenderRequest.Builder(
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        ).build())
    }
}
